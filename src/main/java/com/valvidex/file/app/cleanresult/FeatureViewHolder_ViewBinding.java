/*
 * Binder for FeatureViewHolder. The constructor looks up the icon and three text views under the
 * item view with required lookups, which throw if one is missing, and assigns them to the holder.
 * unbind nulls the same four fields and detaches the binder from its holder.
 */
package com.valvidex.file.app.cleanresult;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvidex.file.StringDecoder;

public class FeatureViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; its null state marks the binder as already unbound.
   */
  private FeatureViewHolder target;

  @UiThread
  public FeatureViewHolder_ViewBinding(FeatureViewHolder target, View source) {
    this.target = target;

    // As in the holder, the icon id resolves through butterknife.R and the texts through the app's
    // R, so both must match the card layout.
    target.mAppIcon = Utils.findRequiredViewAsType(source, R.id.icon, StringDecoder.decode(""), ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, com.valvidex.file.manage.explore.R.id.ac8, StringDecoder.decode(""), TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, com.valvidex.file.manage.explore.R.id.abt, StringDecoder.decode(""), TextView.class);
    target.tvAction = Utils.findRequiredViewAsType(source, com.valvidex.file.manage.explore.R.id.abp, StringDecoder.decode(""), TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeatureViewHolder target = this.target;
    // Calling unbind twice throws here instead of silently clearing the fields again.
    if (target == null) throw new IllegalStateException(StringDecoder.decode(""));
    this.target = null;

    target.mAppIcon = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvAction = null;
  }
}

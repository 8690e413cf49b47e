/*
 * Binds and releases AppInfoViewHolder's view fields. The constructor fills each field from the
 * row view by id, and unbind clears them. After unbind the binding cannot be used again.
 */
package com.valvidex.file.app.appmanager.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvidex.file.StringDecoder;
import com.valvidex.file.manage.explore.R;

public class AppInfoViewHolder_ViewBinding implements Unbinder {
  private AppInfoViewHolder target;

  @UiThread
  public AppInfoViewHolder_ViewBinding(AppInfoViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing from source or the view is not of the requested
    // class. A layout mismatch therefore fails here at bind time, not later at first use.
    target.mAppIcon = Utils.findRequiredViewAsType(source, R.id.ev, StringDecoder.decode(""), ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.ey, StringDecoder.decode(""), TextView.class);
    target.mDate = Utils.findRequiredViewAsType(source, R.id.eu, StringDecoder.decode(""), TextView.class);
    target.mSize = Utils.findRequiredViewAsType(source, R.id.f5, StringDecoder.decode(""), TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.a2_, StringDecoder.decode(""), ProgressBar.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.f4, StringDecoder.decode(""), AppCompatCheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppInfoViewHolder target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException(StringDecoder.decode(""));
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.mAppIcon = null;
    target.mTitle = null;
    target.mDate = null;
    target.mSize = null;
    target.mProgressBar = null;
    target.checkBox = null;
  }
}

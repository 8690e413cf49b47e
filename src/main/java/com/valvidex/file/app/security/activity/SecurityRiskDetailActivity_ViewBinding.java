/*
 * Binds the four views of SecurityRiskDetailActivity onto its fields by id, and unbind clears them
 * again. Each binding instance can be unbound once.
 */
package com.valvidex.file.app.security.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvidex.file.StringDecoder;
import com.valvidex.file.manage.explore.R;

public class SecurityRiskDetailActivity_ViewBinding implements Unbinder {
  private SecurityRiskDetailActivity target;

  @UiThread
  public SecurityRiskDetailActivity_ViewBinding(SecurityRiskDetailActivity target) {
    // The one-argument form searches the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecurityRiskDetailActivity_ViewBinding(SecurityRiskDetailActivity target, View source) {
    this.target = target;

    // Each lookup is required: ButterKnife's Utils throws if the id is missing or the view has
    // another type.
    target.mRootContainer = Utils.findRequiredViewAsType(source, R.id.a3t, StringDecoder.decode(""), LinearLayout.class);
    target.mScanResult = Utils.findRequiredViewAsType(source, R.id.a6o, StringDecoder.decode(""), TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.ab2, StringDecoder.decode(""), Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, androidx.legacy.preference.R.id.recycler_view, StringDecoder.decode(""), RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecurityRiskDetailActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException(StringDecoder.decode(""));
    this.target = null;

    target.mRootContainer = null;
    target.mScanResult = null;
    target.mToolbar = null;
    target.mRecyclerView = null;
  }
}

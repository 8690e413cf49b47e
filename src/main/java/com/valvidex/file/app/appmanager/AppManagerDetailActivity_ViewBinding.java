/*
 * Binds the toolbar and floating action button of AppManagerDetailActivity by id, from the
 * window's decor view unless a source view is given. Each lookup requires a view of the expected
 * type. unbind nulls both fields and the stored target, so a later unbind throws
 * IllegalStateException.
 */
package com.valvidex.file.app.appmanager;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvidex.file.StringDecoder;
import com.valvidex.file.manage.explore.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class AppManagerDetailActivity_ViewBinding implements Unbinder {
  private AppManagerDetailActivity target;

  @UiThread
  public AppManagerDetailActivity_ViewBinding(AppManagerDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppManagerDetailActivity_ViewBinding(AppManagerDetailActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.lo, StringDecoder.decode(""), Toolbar.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.p2, StringDecoder.decode(""), FloatingActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppManagerDetailActivity target = this.target;
    // The target is cleared next, which makes any later unbind fail here.
    if (target == null) throw new IllegalStateException(StringDecoder.decode(""));
    this.target = null;

    target.mToolbar = null;
    target.fab = null;
  }
}

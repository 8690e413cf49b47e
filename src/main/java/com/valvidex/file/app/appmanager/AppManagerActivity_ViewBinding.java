/*
 * Binds the toolbar, progress bar, uninstall button and count label of AppManagerActivity by id,
 * using the window's decor view when no source is given. Each lookup requires the view to exist,
 * and three of them also check its type. unbind nulls those fields and drops the target.
 */
package com.valvidex.file.app.appmanager;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvidex.file.StringDecoder;
import com.valvidex.file.manage.explore.R;

public class AppManagerActivity_ViewBinding implements Unbinder {
  private AppManagerActivity target;

  @UiThread
  public AppManagerActivity_ViewBinding(AppManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppManagerActivity_ViewBinding(AppManagerActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.ab2, StringDecoder.decode(""), Toolbar.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.a2_, StringDecoder.decode(""), ProgressBar.class);
    target.unInstallBtn = Utils.findRequiredView(source, R.id.adk, StringDecoder.decode(""));
    target.unInstallSizeTv = Utils.findRequiredViewAsType(source, R.id.adl, StringDecoder.decode(""), TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppManagerActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException(StringDecoder.decode(""));
    this.target = null;

    target.mToolbar = null;
    target.progressBar = null;
    target.unInstallBtn = null;
    target.unInstallSizeTv = null;
  }
}

/*
 * Wires the launch activity's views and click handlers in the ButterKnife style. The constructor
 * looks up each required view by id, casts it to the expected type and stores it in the activity's
 * fields. It also routes clicks on four views to the activity's single onClick. unbind undoes this
 * by clearing those fields and detaching the four listeners, and it can run only once per binding.
 * The one-argument constructor searches the window's decor view, so the activity's layout must
 * already be set before binding.
 */
package com.valvidex.file.app.splash;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.valvidex.file.StringDecoder;
import com.valvidex.file.manage.explore.R;

public class StartLaunchActivity_ViewBinding implements Unbinder {
  private StartLaunchActivity target;

  /**
   * These are the views that were given click listeners, kept so unbind can detach them.
   */
  private View openBtnView, adNoticeView, viewA81, viewA6q;

  @UiThread
  public StartLaunchActivity_ViewBinding(StartLaunchActivity target) {
    // The whole window hierarchy serves as the lookup root for every id below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StartLaunchActivity_ViewBinding(final StartLaunchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the source hierarchy, so a layout that
    // drops one of these views fails at bind time rather than later with a null field.
    view = Utils.findRequiredView(source, R.id.a0z, StringDecoder.decode(""));
    target.openBtn = Utils.castView(view, R.id.a0z, StringDecoder.decode(""), ViewGroup.class);
    openBtnView = view;
    // The debouncing listener ignores a click that arrives before the previous click's posted
    // reset, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.loadingProgressbar = Utils.findRequiredViewAsType(source, R.id.xe, StringDecoder.decode(""), ProgressBar.class);
    target.start = Utils.findRequiredViewAsType(source, sg.bigo.ads.R.id.start, StringDecoder.decode(""), TextView.class);
    view = Utils.findRequiredView(source, R.id.bs, StringDecoder.decode(""));
    target.adNotice = Utils.castView(view, R.id.bs, StringDecoder.decode(""), TextView.class);
    adNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.scanResultDesc = Utils.findRequiredViewAsType(source, R.id.a6p, StringDecoder.decode(""), TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.j0, StringDecoder.decode(""), AppCompatCheckBox.class);
    target.continueTip = Utils.findRequiredViewAsType(source, R.id.kb, StringDecoder.decode(""), TextView.class);
    target.junkSize = Utils.findRequiredViewAsType(source, R.id.w6, StringDecoder.decode(""), TextView.class);
    target.junkScanningView = Utils.findRequiredViewAsType(source, R.id.w5, StringDecoder.decode(""), LottieAnimationView.class);
    target.privacyConfirmLayout = Utils.findRequiredViewAsType(source, R.id.a23, StringDecoder.decode(""), ViewGroup.class);
    target.actStartScanningLayout = Utils.findRequiredViewAsType(source, R.id.ao, StringDecoder.decode(""), ViewGroup.class);
    target.actStartScanResultLayout = Utils.findRequiredViewAsType(source, R.id.ap, StringDecoder.decode(""), ViewGroup.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.a2e, StringDecoder.decode(""), ProgressBar.class);
    // This view and the next only get listeners and are not stored on the activity. The clicked
    // view is passed along, so one onClick serves all four sources.
    view = Utils.findRequiredView(source, R.id.a81, StringDecoder.decode(""));
    viewA81 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.a6q, StringDecoder.decode(""));
    viewA6q = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StartLaunchActivity target = this.target;
    // A second unbind throws here because the first call has already set target to null.
    if (target == null) throw new IllegalStateException(StringDecoder.decode(""));
    this.target = null;

    // Setting the fields to null means the activity sees null instead of stale views after
    // unbinding.
    target.openBtn = null;
    target.loadingProgressbar = null;
    target.start = null;
    target.adNotice = null;
    target.scanResultDesc = null;
    target.checkBox = null;
    target.continueTip = null;
    target.junkSize = null;
    target.junkScanningView = null;
    target.privacyConfirmLayout = null;
    target.actStartScanningLayout = null;
    target.actStartScanResultLayout = null;
    target.progressbar = null;

    // Removing the listeners drops the anonymous listeners' references to the activity.
    openBtnView.setOnClickListener(null);
    openBtnView = null;
    adNoticeView.setOnClickListener(null);
    adNoticeView = null;
    viewA81.setOnClickListener(null);
    viewA81 = null;
    viewA6q.setOnClickListener(null);
    viewA6q = null;
  }
}

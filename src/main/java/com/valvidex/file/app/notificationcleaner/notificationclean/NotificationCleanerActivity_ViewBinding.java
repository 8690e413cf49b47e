/*
 * Binds the activity's recycler view, clean button and toolbar by id from the window's decor view
 * or from a given root. It attaches a debouncing click listener that forwards clean-button clicks
 * to onCleanBtnClick. unbind nulls the fields and the listener, and the binding only works once.
 */
package com.valvidex.file.app.notificationcleaner.notificationclean;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.legacy.preference.R;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvidex.file.StringDecoder;

public class NotificationCleanerActivity_ViewBinding implements Unbinder {
  private NotificationCleanerActivity target;

  private View cleanBtnView;

  @UiThread
  public NotificationCleanerActivity_ViewBinding(NotificationCleanerActivity target) {
    // With no root given, lookups start at the activity's decor view, so the content view must be
    // set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotificationCleanerActivity_ViewBinding(final NotificationCleanerActivity target,
                                                 View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, StringDecoder.decode(""), RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, com.valvidex.file.manage.explore.R.id.jf, StringDecoder.decode(""));
    // The button view is kept separately so that unbind can remove its listener after the
    // activity's field has been cleared.
    target.mCleanBtn = Utils.castView(view, com.valvidex.file.manage.explore.R.id.jf, StringDecoder.decode(""), TextView.class);
    cleanBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCleanBtnClick(p0);
      }
    });
    target.mToolbar = Utils.findRequiredViewAsType(source, com.valvidex.file.manage.explore.R.id.ab2, StringDecoder.decode(""), Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationCleanerActivity target = this.target;
    // The target is cleared before anything else, so a repeated unbind throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException(StringDecoder.decode(""));
    this.target = null;

    target.mRecyclerView = null;
    target.mCleanBtn = null;
    target.mToolbar = null;

    // Removing the listener drops the reference to the activity that the click listener holds.
    cleanBtnView.setOnClickListener(null);
    cleanBtnView = null;
  }
}

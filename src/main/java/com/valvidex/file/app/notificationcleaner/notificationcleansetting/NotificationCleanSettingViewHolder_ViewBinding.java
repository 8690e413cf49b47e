/*
 * Fills and clears the view fields of NotificationCleanSettingViewHolder for ButterKnife. The
 * constructor looks up each view by id in the row and casts it to its field's type, and unbind
 * resets the fields.
 */
package com.valvidex.file.app.notificationcleaner.notificationcleansetting;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvidex.file.StringDecoder;
import com.valvidex.file.manage.explore.R;

public class NotificationCleanSettingViewHolder_ViewBinding implements Unbinder {
  private NotificationCleanSettingViewHolder target;

  @UiThread
  public NotificationCleanSettingViewHolder_ViewBinding(NotificationCleanSettingViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: ButterKnife throws if the id is missing from the row or if the view
    // found is not of the given class.
    target.mAppIcon = Utils.findRequiredViewAsType(source, R.id.ev, StringDecoder.decode(""), ImageView.class);
    target.mAppName = Utils.findRequiredViewAsType(source, R.id.ey, StringDecoder.decode(""), TextView.class);
    target.mSwitchCompat = Utils.findRequiredViewAsType(source, R.id.a_e, StringDecoder.decode(""), CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationCleanSettingViewHolder target = this.target;
    // The target is cleared before its fields, so a second unbind call finds null and throws.
    if (target == null) throw new IllegalStateException(StringDecoder.decode(""));
    this.target = null;

    target.mAppIcon = null;
    target.mAppName = null;
    target.mSwitchCompat = null;
  }
}

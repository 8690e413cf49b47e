/*
 * Fills the holder's four view fields by finding each id under the row's root view and casting it
 * to the declared widget type, and sets them back to null on unbind. The holder stays the target
 * until unbind clears it.
 */
package com.valvidex.file.app.notificationcleaner.notificationclean;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvidex.file.StringDecoder;
import com.valvidex.file.manage.explore.R;

public class JunkNotificationViewHolder_ViewBinding implements Unbinder {
  private JunkNotificationViewHolder target;

  @UiThread
  public JunkNotificationViewHolder_ViewBinding(JunkNotificationViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent from the inflated row layout or has another
    // widget type, so the ids here must match the holder's annotations and the layout.
    target.mNotificationIcon = Utils.findRequiredViewAsType(source, R.id.a0i, StringDecoder.decode(""), ImageView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.a0r, StringDecoder.decode(""), TextView.class);
    target.mContentView = Utils.findRequiredViewAsType(source, R.id.a0d, StringDecoder.decode(""), TextView.class);
    target.mNotificationTime = Utils.findRequiredViewAsType(source, R.id.a0q, StringDecoder.decode(""), TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JunkNotificationViewHolder target = this.target;
    // The target is nulled before the fields are cleared, so a second unbind on the same binding
    // fails here instead of running again.
    if (target == null) throw new IllegalStateException(StringDecoder.decode(""));
    this.target = null;

    target.mNotificationIcon = null;
    target.mTitleView = null;
    target.mContentView = null;
    target.mNotificationTime = null;
  }
}

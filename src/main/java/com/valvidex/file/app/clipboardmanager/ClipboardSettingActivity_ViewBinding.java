/*
 * Binds the toolbar, the status text and the switch of ClipboardSettingActivity by id, and clears
 * those fields in unbind. The lookups throw if a view is missing or has another type. No click
 * listeners are attached, so unbind only nulls fields.
 */
package com.valvidex.file.app.clipboardmanager;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvidex.file.StringDecoder;
import com.valvidex.file.manage.explore.R;

public class ClipboardSettingActivity_ViewBinding implements Unbinder {
  private ClipboardSettingActivity target;

  @UiThread
  public ClipboardSettingActivity_ViewBinding(ClipboardSettingActivity target) {
    // Views are searched in the activity window's decor view, which holds the layout once
    // setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClipboardSettingActivity_ViewBinding(ClipboardSettingActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.ab2, StringDecoder.decode(""), Toolbar.class);
    target.tv_clipboardEnableText = Utils.findRequiredViewAsType(source, R.id.aci, StringDecoder.decode(""), TextView.class);
    target.clipboard_switch = Utils.findRequiredViewAsType(source, R.id.jr, StringDecoder.decode(""), SwitchCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClipboardSettingActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException(StringDecoder.decode(""));
    this.target = null;

    target.toolbar = null;
    target.tv_clipboardEnableText = null;
    target.clipboard_switch = null;
  }
}

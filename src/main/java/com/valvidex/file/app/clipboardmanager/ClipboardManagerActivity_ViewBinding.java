/*
 * Binds the clipboard manager screen's views to fields of a ClipboardManagerActivity, routes two
 * button clicks to it, and undoes all of that in unbind. Each view is looked up by id in the
 * source view with ButterKnife's required-view helpers, which throw if a view is missing or has
 * the wrong type. The select-all checkbox and the delete button are kept in fields so unbind can
 * detach their click listeners. After unbind the binding holds no target, and a second call
 * throws.
 */
package com.valvidex.file.app.clipboardmanager;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvidex.file.StringDecoder;
import com.valvidex.file.manage.explore.R;

public class ClipboardManagerActivity_ViewBinding implements Unbinder {
  private ClipboardManagerActivity target;

  private View view7f0a034d;

  private View view7f0a013c;

  @UiThread
  public ClipboardManagerActivity_ViewBinding(ClipboardManagerActivity target) {
    // With no source given, views are searched in the activity window's decor view, so the content
    // view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClipboardManagerActivity_ViewBinding(final ClipboardManagerActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.ab2, StringDecoder.decode(""), Toolbar.class);
    view = Utils.findRequiredView(source, R.id.vr, StringDecoder.decode(""));
    target.iv_selectAll = Utils.castView(view, R.id.vr, StringDecoder.decode(""), CheckBox.class);
    view7f0a034d = view;
    // ButterKnife's DebouncingOnClickListener filters out rapid repeat clicks before calling
    // onSelectAllClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectAllClick(v);
      }
    });
    target.tv_selectAll = Utils.findRequiredViewAsType(source, R.id.ad4, StringDecoder.decode(""), TextView.class);
    // The recycler view id is taken from the androidx legacy preference library's R class rather
    // than the app's.
    target.recyclerView = Utils.findRequiredViewAsType(source, androidx.legacy.preference.R.id.recycler_view, StringDecoder.decode(""), RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.hu, StringDecoder.decode(""));
    target.btn_delete = Utils.castView(view, R.id.hu, StringDecoder.decode(""), Button.class);
    view7f0a013c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDeleteClick(v);
      }
    });
    target.emptyContainer = Utils.findRequiredViewAsType(source, R.id.nd, StringDecoder.decode(""), LinearLayout.class);
    target.clipboardDataLayout = Utils.findRequiredViewAsType(source, R.id.jp, StringDecoder.decode(""), ViewGroup.class);
    target.tv_clipboard_empty = Utils.findRequiredViewAsType(source, R.id.ach, StringDecoder.decode(""), TextView.class);
    target.clipboard_size_tv = Utils.findRequiredViewAsType(source, R.id.jq, StringDecoder.decode(""), TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClipboardManagerActivity target = this.target;
    // Clearing target before the fields makes a repeated unbind fail here instead of touching the
    // fields again.
    if (target == null) throw new IllegalStateException(StringDecoder.decode(""));
    this.target = null;

    target.toolbar = null;
    target.iv_selectAll = null;
    target.tv_selectAll = null;
    target.recyclerView = null;
    target.btn_delete = null;
    target.emptyContainer = null;
    target.clipboardDataLayout = null;
    target.tv_clipboard_empty = null;
    target.clipboard_size_tv = null;

    // Detaching the listeners drops their references to the activity.
    view7f0a034d.setOnClickListener(null);
    view7f0a034d = null;
    view7f0a013c.setOnClickListener(null);
    view7f0a013c = null;
  }
}

/*
 * Finds the three row views of a ClipboardDataHolder by id and assigns them to its public fields.
 * unbind clears them again and can run only once per binding.
 */
package com.valvidex.file.app.clipboardmanager;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvidex.file.StringDecoder;
import com.valvidex.file.manage.explore.R;

public class ClipboardDataHolder_ViewBinding implements Unbinder {
    private ClipboardDataHolder target;

    @UiThread
    public ClipboardDataHolder_ViewBinding(ClipboardDataHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the row layout or the view is of a
        // different type, so a layout change fails at bind time, not at first use.
        target.iv_select = Utils.findRequiredViewAsType(source, R.id.vq, StringDecoder.decode(""), CheckBox.class);
        target.tv_clipText = Utils.findRequiredViewAsType(source, R.id.acg, StringDecoder.decode(""), TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.add, StringDecoder.decode(""), TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClipboardDataHolder target = this.target;
        // target is set to null on the first call, so a second unbind throws instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException(StringDecoder.decode(""));
        this.target = null;
        target.iv_select = null;
        target.tv_clipText = null;
        target.tv_time = null;
    }
}

/*
 * Binds the toolbar, the detail text and the delete button of a ClipboardDetailActivity, and
 * routes delete clicks to its onDeleteClick. unbind clears the fields and removes the click
 * listener.
 */
package com.valvidex.file.app.clipboardmanager;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvidex.file.StringDecoder;
import com.valvidex.file.manage.explore.R;

public class ClipboardDetailActivity_ViewBinding implements Unbinder {
    private ClipboardDetailActivity target;

    /**
     * The delete button is kept here so unbind can take its listener off again.
     */
    private View view7f0a013c;

    @UiThread
    public ClipboardDetailActivity_ViewBinding(ClipboardDetailActivity target) {
        // Uses the window's decor view as the root, so every id is looked up across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ClipboardDetailActivity_ViewBinding(final ClipboardDetailActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.ab2, StringDecoder.decode(""), Toolbar.class);
        target.tv_detail = Utils.findRequiredViewAsType(source, R.id.acq, StringDecoder.decode(""), TextView.class);
        view7f0a013c = Utils.findRequiredView(source, R.id.hu, StringDecoder.decode(""));
        // The debouncing listener drops clicks that arrive in quick succession, so a double tap
        // does not call onDeleteClick twice.
        view7f0a013c.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDeleteClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ClipboardDetailActivity target = this.target;
        // A second unbind throws because target was cleared on the first.
        if (target == null) throw new IllegalStateException(StringDecoder.decode(""));
        this.target = null;
        target.toolbar = null;
        target.tv_detail = null;

        // Removing the listener stops the button from keeping a reference to the activity through
        // the anonymous class.
        view7f0a013c.setOnClickListener(null);
        view7f0a013c = null;
    }
}

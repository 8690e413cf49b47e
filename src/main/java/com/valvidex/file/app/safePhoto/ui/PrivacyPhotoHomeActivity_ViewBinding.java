/*
 * Wires PrivacyPhotoHomeActivity's @BindView fields and its @OnClick handler to views under a
 * root. The constructor looks up each required view, and a view that is absent or of the wrong
 * type makes the lookup throw, while clicks on the two tab views are routed to the activity's
 * onClick through debounced listeners. unbind reverses all of this, clearing the activity's
 * fields, detaching the listeners and dropping its own references, and it may succeed only once.
 */
package com.valvidex.file.app.safePhoto.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvidex.file.StringDecoder;
import com.valvidex.file.manage.explore.R;

public class PrivacyPhotoHomeActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a second unbind call is detected.
     */
    private PrivacyPhotoHomeActivity target;

    /**
     * Kept only so unbind can detach the click listeners it set.
     */
    private View photoTabView;
    private View videoTabView;

    @UiThread
    public PrivacyPhotoHomeActivity_ViewBinding(PrivacyPhotoHomeActivity activity) {
        // Uses the window's decor view as the root, so any view in the activity's window can be
        // found.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public PrivacyPhotoHomeActivity_ViewBinding(final PrivacyPhotoHomeActivity activity, View view) {
        target = activity;

        activity.mViewPager = Utils.findRequiredViewAsType(view, R.id.a6c, StringDecoder.decode(""), ViewPager.class);

        activity.mPhotoTv = Utils.findRequiredViewAsType(view, R.id.a1t, StringDecoder.decode(""), TextView.class);
        activity.mPhotoLine = Utils.findRequiredView(view, R.id.a1r, StringDecoder.decode(""));

        activity.mVideoTv = Utils.findRequiredViewAsType(view, R.id.ae8, StringDecoder.decode(""), TextView.class);
        activity.mVideoLine = Utils.findRequiredView(view, R.id.ae3, StringDecoder.decode(""));

        photoTabView = Utils.findRequiredView(view, R.id.a1s, StringDecoder.decode(""));
        // DebouncingOnClickListener drops rapid repeat clicks before they reach doClick.
        photoTabView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });

        videoTabView = Utils.findRequiredView(view, R.id.ae7, StringDecoder.decode(""));
        videoTabView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PrivacyPhotoHomeActivity target = this.target;
        // A second call finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException(StringDecoder.decode(""));

        this.target = null;

        target.mViewPager = null;
        target.mPhotoTv = null;
        target.mPhotoLine = null;
        target.mVideoTv = null;
        target.mVideoLine = null;

        // Listeners are removed before the references are dropped so the views no longer call into
        // the activity.
        photoTabView.setOnClickListener(null);
        photoTabView = null;

        videoTabView.setOnClickListener(null);
        videoTabView = null;
    }
}

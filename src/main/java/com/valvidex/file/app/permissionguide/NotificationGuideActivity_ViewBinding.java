/*
 * Binds NotificationGuideActivity's four @BindView fields for ButterKnife, which finds this class
 * by the activity's name when ButterKnife.bind is called. The constructors look up each view by id
 * and assign it to the matching field, and unbind sets those fields back to null. Binding must
 * follow setContentView, or the lookups fail.
 */
package com.valvidex.file.app.permissionguide;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.valvidex.file.StringDecoder;
import com.valvidex.file.manage.explore.R;

public class NotificationGuideActivity_ViewBinding implements Unbinder {
    private NotificationGuideActivity target;

    @UiThread
    public NotificationGuideActivity_ViewBinding(NotificationGuideActivity target) {
        // With no source view given, lookups search the whole window through its decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NotificationGuideActivity_ViewBinding(NotificationGuideActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException if the id is missing or the view has
        // another type, and the string goes into that message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.ab2, StringDecoder.decode(""), Toolbar.class);
        target.allowBtn = Utils.findRequiredViewAsType(source, R.id.hw, StringDecoder.decode(""), TextView.class);
        target.animationView = Utils.findRequiredViewAsType(source, R.id.a0h, StringDecoder.decode(""), LottieAnimationView.class);
        target.tvResult = Utils.findRequiredViewAsType(source, R.id.ac5, StringDecoder.decode(""), TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        NotificationGuideActivity target = this.target;
        // A second unbind finds target null and throws, so each binding can be unbound only once.
        if (target == null) throw new IllegalStateException(StringDecoder.decode(""));
        this.target = null;

        target.toolbar = null;
        target.allowBtn = null;
        target.animationView = null;
        target.tvResult = null;
    }
}

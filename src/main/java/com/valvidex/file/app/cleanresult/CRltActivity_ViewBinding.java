/*
 * ButterKnife binder for CRltActivity. The constructor looks up each required view under the
 * source view (the decor view by default), assigns it to the activity's field and wires the close
 * icon to target.onClick. unbind clears the same fields and the click listener. The lookups throw
 * when a view is missing, so binding must follow setContentView.
 */
package com.valvidex.file.app.cleanresult;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.valvidex.file.StringDecoder;
import com.valvidex.file.manage.explore.R;

public class CRltActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, so a second unbind is detected.
     */
    private CRltActivity target;

    @UiThread
    public CRltActivity_ViewBinding(CRltActivity target) {
        // Uses the decor view as the root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CRltActivity_ViewBinding(final CRltActivity target, View source) {
        this.target = target;

        target.mRootContainer = Utils.findRequiredViewAsType(source, R.id.a3t, StringDecoder.decode(""), LinearLayout.class);
        target.mInfoContainer = Utils.findRequiredViewAsType(source, R.id.td, StringDecoder.decode(""), RelativeLayout.class);
        target.mIcYes = Utils.findRequiredViewAsType(source, R.id.se, StringDecoder.decode(""), LottieAnimationView.class);
        target.mScanResult = Utils.findRequiredViewAsType(source, R.id.a6m, StringDecoder.decode(""), TextView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.ab2, StringDecoder.decode(""), Toolbar.class);
        target.mAdContainer = Utils.findRequiredViewAsType(source, R.id.c0, StringDecoder.decode(""), ViewGroup.class);
        target.flWrapper = Utils.findRequiredViewAsType(source, R.id.qc, StringDecoder.decode(""), FrameLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, androidx.legacy.preference.R.id.recycler_view, StringDecoder.decode(""), RecyclerView.class);
        View view = Utils.findRequiredView(source, R.id.jw, StringDecoder.decode(""));
        target.close_btn = Utils.castView(view, R.id.jw, StringDecoder.decode(""), ImageView.class);
        // Kept so that unbind can detach the click listener.
        closeView = view;
        // The debouncing listener drops repeat clicks that arrive in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.adsAlertLayout = Utils.findRequiredViewAsType(source, R.id.c2, StringDecoder.decode(""), RelativeLayout.class);
        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.a3u, StringDecoder.decode(""), ViewGroup.class);
    }

    private View closeView;

    @Override
    @CallSuper
    public void unbind() {
        CRltActivity target = this.target;
        // A second unbind throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException(StringDecoder.decode(""));
        this.target = null;

        target.mRootContainer = null;
        target.mInfoContainer = null;
        target.mIcYes = null;
        target.mScanResult = null;
        target.mToolbar = null;
        target.mAdContainer = null;
        target.flWrapper = null;
        target.mRecyclerView = null;
        target.close_btn = null;
        target.adsAlertLayout = null;
        target.rootLayout = null;

        // Detaching the listener drops the view's reference to the activity via the anonymous
        // listener.
        closeView.setOnClickListener(null);
        closeView = null;
    }
}

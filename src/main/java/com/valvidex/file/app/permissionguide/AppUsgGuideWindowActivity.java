/*
 * Shows a guide screen with the text passed in the launching intent and animates an image, then
 * turns a Switch on when the animation ends. The animation depends on the image's measured height,
 * so it cannot be built in onCreate; a one-shot pre-draw listener builds and starts the
 * ObjectAnimator, and onDestroy cancels it if it was ever created. Two clickable views and the Up
 * button close the screen, and onPause suppresses the transition animation when leaving.
 */
package com.valvidex.file.app.permissionguide;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.valvidex.file.app.base.BaseActivity;
import com.valvidex.file.StringDecoder;
import com.valvidex.file.manage.explore.R;
import com.valvidex.file.utils.ActivityUtils;

import unnamed.Logger2;

public class AppUsgGuideWindowActivity extends BaseActivity {

    /**
     * Created in the pre-draw listener, so it stays null if the image is never drawn; onDestroy
     * checks for that.
     */
    private ObjectAnimator animator;
    /**
     * Measured image height in pixels, zero until the first pre-draw pass.
     */
    private int imageHeight = 0;
    /**
     * Intent extra key for the string shown in the tips text view; a missing extra gives null,
     * which TextView shows as empty text.
     */
    public static final String EXTRA_TEXT = StringDecoder.decode("");

    static {
        StringDecoder.decode("");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setStatusBarTransparent(true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.g5);
        String text = getIntent().getStringExtra(EXTRA_TEXT);

        TextView tipsTv = findViewById(R.id.r8);
        tipsTv.setText(text);

        findViewById(R.id.k2).setOnClickListener(v -> {
            Tracker.onClick(v);
            finish();
        });
        ImageView imageView = findViewById(R.id.ra);
        Switch toggle = findViewById(R.id.r9);

        // Measured sizes are not known yet in onCreate; a pre-draw listener runs after layout,
        // when getMeasuredHeight is valid.
        imageView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                Logger2.logDebug(StringDecoder.decode(""), StringDecoder.decode(""));
                // Removed first so the animation is built and started only once, not before every
                // frame.
                imageView.getViewTreeObserver().removeOnPreDrawListener(this);
                imageHeight = imageView.getMeasuredHeight();
                // Both bounds use int division before widening to float: for a 201 px image the
                // first property runs from -100 to 50, since -201 / 2 truncates toward zero.
                PropertyValuesHolder holder = PropertyValuesHolder.ofFloat(StringDecoder.decode(""), -imageHeight / 2, imageHeight / 4);
                // The second property runs from 0 to 1 over the same 1000 ms, in step with the
                // first.
                PropertyValuesHolder holder2 = PropertyValuesHolder.ofFloat(StringDecoder.decode(""), 0.0F, 1.0F);
                animator = ObjectAnimator.ofPropertyValuesHolder(imageView, holder, holder2);
                animator.setDuration(1000);
                animator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // onAnimationEnd also fires after cancel(), so the cancel in onDestroy
                        // checks the switch as well.
                        toggle.setChecked(true);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                });
                animator.start();
                // Returning true lets the current frame draw.
                return true;
            }
        });

        findViewById(R.id.r5).setOnClickListener(v -> {
            Tracker.onClick(v);
            finish();
        });

        // Returning true consumes every touch on this view, so touches do not reach the views
        // beneath it.
        findViewById(R.id.gy).setOnTouchListener((v, event) -> true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The animator is null if onPreDraw never ran.
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // Home finishes only while the activity is alive; otherwise it falls through to the
        // default handling.
        if (itemId == android.R.id.home) {
            // Respond to the action bar's Up/Home button
            if (!ActivityUtils.isActivityDead(this)) {
                finish();
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        // Runs after finish or a new start has queued a transition, and the zeros make that
        // transition play without animation.
        overridePendingTransition(0, 0);
        super.onPause();
    }
}

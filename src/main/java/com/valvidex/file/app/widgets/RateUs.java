/*
 * Shows a star-rating dialog and acts on the chosen score, and keeps the preference counters and
 * flags that decide whether the dialog should appear. onCreateView picks one of two layouts from
 * the app config. In the newer layout a star tap plays a per-score Lottie animation and enables
 * Submit; in the older layout a tap rates at once. Both routes end in gotoRate, which marks the
 * app rated, launches an intent for the score, reports it, dismisses the dialog and sets the
 * never-show-again flag that showRateUsDialogIfMeetsConditions checks.
 */
package com.valvidex.file.app.widgets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.airbnb.lottie.LottieAnimationView;
import com.bytedance.applog.tracker.Tracker;
import com.valvidex.file.StringDecoder;
import com.valvidex.file.manage.explore.R;
import com.valvidex.file.utils.ActivityUtils;
import com.valvidex.file.utils.DeviceUtils;
import com.safedk.android.utils.Logger;

import unnamed.EventReporter;
import unnamed.AppConfig;
import unnamed.LogUtils;
import unnamed.PrefsManager;

public class RateUs extends DialogFragment {
    public static final String TAG = StringDecoder.decode("");
    public static final String PREFS_NAME = StringDecoder.decode("");
    public static final String PREFS_KEY_NOTIFICATION_CLEAN_TIMES = StringDecoder.decode("");
    public static final String PREFS_KEY_OPEN_APP_TIMES = StringDecoder.decode("");
    public static final String PREFS_KEY_NOT_SHOW_AGAIN = StringDecoder.decode("");
    public static final String PREFS_KEY_NOT_SHOW_WHEN_EXIT = StringDecoder.decode("");
    private CustomRatingBar ratingBar;
    private TextView tvSubmit;
    /**
     * Last star count chosen. It stays 0 until the first tap; Submit accepts only 1 to 5, while
     * the cancel event reports whatever value it holds.
     */
    private int selectPosition;
    private ImageView ivCancel;
    /**
     * Set once in onCreateView. It decides between tap-to-rate and tap-then-submit, and which
     * event name gotoRate reports.
     */
    private boolean isShowNewDialog;
    private LottieAnimationView animView;
    private static final int COUNT_WHEN_DIALOG_SHOW = 4;

    private void gotoRate(int selectPosition) {
        // Recorded before any activity is started, so the rating is marked even if a launch below
        // throws.
        PrefsManager.getInstance().markRated();
        // A score outside 1 to 5 launches nothing but still reaches the reporting, the dismissal
        // and the never-show-again flag.
        switch (selectPosition) {
            case 5://5 stars
                onFiveStars();
                break;
            case 4://4 stars
                onNotFiveStars(4);
                break;
            case 3://3 stars
                onNotFiveStars(3);
                break;
            case 2://2 stars
                onNotFiveStars(2);
                break;
            case 1://1 stars
                onNotFiveStars(1);
                break;
        }
        if (isShowNewDialog){
            EventReporter.reportEvent(getContext(), StringDecoder.decode(""), "" + selectPosition);
        }else {
            EventReporter.reportEvent(getContext(), StringDecoder.decode(""), "" + selectPosition);
        }
        getDialog().dismiss();
        // onFiveStars and onNotFiveStars already set this flag; setting it here also covers scores
        // that took neither branch.
        setNotShowAgain();
    }

    /**
     * The Bundle is empty, and nothing in this class reads the arguments.
     */
    public static RateUs newInstance() {
        RateUs f = new RateUs();
        Bundle args = new Bundle();
        f.setArguments(args);
        return f;
    }

    /**
     * Reads, increments and writes back the open counter. For example, a stored 3 becomes 4, and a
     * missing key starts from 0 and becomes 1.
     */
    public void addAppOpenTimes() {
        int count = PrefsManager.getInstance().getInt(PREFS_KEY_OPEN_APP_TIMES, 0);
        count += 1;
        LogUtils.d(TAG, StringDecoder.decode("") + count);
        PrefsManager.getInstance().putInt(PREFS_KEY_OPEN_APP_TIMES, count);
    }

    /**
     * True when the stored clean count leaves no remainder by three, such as 0, 3 or 6. A count of
     * 4 leaves 1 and gives false.
     */
    public boolean isNotifClean3Times() {
        int count = PrefsManager.getInstance().getIntOnly(PREFS_KEY_NOTIFICATION_CLEAN_TIMES);
        if (count % 3 == 0)
            return true;
        else
            return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.lk);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v;
        // Read before inflation so that the listeners set up below and gotoRate all see the same
        // style for this dialog.
        isShowNewDialog = AppConfig.isRateNewStyle();
        if (isShowNewDialog)
            v = inflater.inflate(R.layout.dl, container, false);
        else
            v = inflater.inflate(R.layout.dk, container, false);

        ratingBar = v.findViewById(R.id.a2p);

        ivCancel = v.findViewById(R.id.a2k);
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tracker.onClick(view);
                EventReporter.reportEvent(getContext(), StringDecoder.decode(""), "" + selectPosition);
                getDialog().dismiss();
            }
        });
        // In the new layout a tap only records the score, enables Submit and plays the matching
        // animation. In the old layout the tap submits straight away.
        ratingBar.setOnRatingChangeListener(new CustomRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChanged(int ratingCount) {
                Log.d(StringDecoder.decode(""), StringDecoder.decode("") + ratingCount);
                selectPosition = ratingCount;
                if (isShowNewDialog) {
                    // tvSubmit is assigned later in this method, but this runs only on a user tap,
                    // when it has already been set if the layout has it.
                    if (tvSubmit != null)
                        tvSubmit.setEnabled(true);
                    showRatingAnim(ratingCount);

                } else {
                    gotoRate(ratingCount);
                }
            }
        });

        if (isShowNewDialog) {
            animView = v.findViewById(R.id.a2l);
            // Plays the four-star animation as the starting display before any tap.
            showRatingAnim(4);

            // Submit
            tvSubmit = v.findViewById(R.id.ad7);
            if (tvSubmit != null) {
                tvSubmit.setOnClickListener(view -> {
                    Tracker.onClick(view);
                    // Blocks a submit while selectPosition is still 0, that is, before any star
                    // was tapped.
                    if (selectPosition > 0 && selectPosition <= 5) {
                        gotoRate(selectPosition);
                    }
                });
            }
            // Starts disabled; the rating listener enables it on the first tap.
            tvSubmit.setEnabled(false);
        } else
            startAnim();

        // A view event is reported each time the dialog's view is created, for both layouts.
        EventReporter.reportView(getContext(),StringDecoder.decode(""));
        return v;
    }

    private void showRatingAnim(int score) {
        // Wraps a positive out-of-range score into 1 to 5: 0 gives 1, 7 gives 3 and 10 gives 1.
        if (score < 1 || score > 5) {
            score = score % 5 + 1;
        }
        try {
            // The asset name is a fixed prefix, the score and a fixed suffix, so each star count
            // has its own animation file.
            StringBuffer fileName = new StringBuffer(StringDecoder.decode(""))
                    .append(score).append(StringDecoder.decode(""));
            // Skipped when the layout has no animation view, as in the old style, or when the host
            // activity is finishing.
            if (animView != null && !ActivityUtils.isActivityFinished(getActivity())) {
                animView.setAnimation(fileName.toString());
                // Plays once per call, so each new tap replaces the previous animation.
                animView.setRepeatCount(0);
                animView.playAnimation();
            }
        } catch (Exception e) {
        }
    }

    private void onFiveStars() {
        setNotShowAgain();
        Context context = getContext();
        // The URI ends with this app's own package name, so the target opens the entry for this
        // app.
        Uri uri = Uri.parse(StringDecoder.decode("") + context.getPackageName());
        Intent goToMarket = new Intent(StringDecoder.decode(""), uri);
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        // If no activity handles the first intent, a second intent built with the same package
        // name is tried. A failure there propagates to the caller.
        try {
            startActivitySafe(context, goToMarket);
        } catch (ActivityNotFoundException e) {
            startActivitySafe(context, new Intent(StringDecoder.decode(""),
                    Uri.parse(StringDecoder.decode("") + context.getPackageName())));
        }
    }

    public void setNotShowAgain() {
        PrefsManager.getInstance().putBoolean(PREFS_KEY_NOT_SHOW_AGAIN, true);
    }

    /**
     * rateVal is only logged; every score below five opens the same chooser.
     */
    private void onNotFiveStars(int rateVal) {
        LogUtils.d(TAG, StringDecoder.decode("") + rateVal);
        setNotShowAgain();
        Intent intent = new Intent(StringDecoder.decode(""));
        intent.setData(Uri.fromParts(StringDecoder.decode(""), StringDecoder.decode(""), null));
        String title = getContext().getResources().getString(R.string.gr);
        // Wraps the intent in a chooser so the user picks the handling app, with a title taken
        // from a string resource.
        Intent chooser = Intent.createChooser(intent, title);
        startActivitySafe(getContext(), chooser);
    }

    /**
     * Returns false for either of two country codes, compared case-insensitively. Otherwise it
     * returns true until setNotShowAgain has stored the flag. It never shows the dialog itself.
     */
    public boolean showRateUsDialogIfMeetsConditions(Context context) {
        LogUtils.d(TAG, StringDecoder.decode("") + DeviceUtils.getCountry(context));
        if (DeviceUtils.getCountry(context).equalsIgnoreCase(StringDecoder.decode("")))
            return false;
        if (DeviceUtils.getCountry(context).equalsIgnoreCase(StringDecoder.decode("")))
            return false;
        boolean notShowAgain = PrefsManager.getInstance().getBoolean(PREFS_KEY_NOT_SHOW_AGAIN, false);
        return !notShowAgain;
    }

    //ValueAnimator start to end,then update the view by the update value
    private void startAnim() {
        // Sweeps 0 to 5.5 in 800 ms, played twice because of one repeat. Truncating to int shows 0
        // to 5 stars, and the extra 0.5 keeps all five stars lit for about 73 ms of each pass.
        ValueAnimator anim = ValueAnimator.ofFloat(0, 5.5f);
        anim.setDuration(800);
        anim.setRepeatCount(1);
        anim.setInterpolator(new LinearInterpolator());

        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float changeValue = (Float) valueAnimator.getAnimatedValue();
                Log.d(StringDecoder.decode(""), StringDecoder.decode("") + changeValue);
                ratingBar.setRating((int) changeValue);
            }
        });
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Clears the demo stars so the dialog waits with no rating selected.
                ratingBar.setRating(0);
            }
        });
        anim.start();
    }

    public static void startActivitySafe(Context context, Intent intent){
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        // A null intent is ignored silently. Launch failures still propagate, and onFiveStars
        // relies on that to catch ActivityNotFoundException and try its second intent.
        if(intent == null)
            return ;

        context.startActivity(intent);
    }
}

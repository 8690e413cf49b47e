/*
 * A dialog that asks for a 1-to-5 star rating, in one of two layouts chosen by
 * SettingsHelper.isNewRatingStyle when the view is created. In the old style the bar plays a sweep
 * animation and a star tap is final: it goes straight to handleRating. In the new style a tap only
 * stores the rating, plays a matching Lottie animation and enables the submit button, which then
 * calls handleRating. handleRating sends 1 to 4 to a feedback chooser and 5 to a store intent,
 * logs an event, dismisses and records KEY_RATING_SHOWN. The close button only logs and dismisses.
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
import com.valvidex.file.utils.PreferenceStore;
import com.safedk.android.utils.Logger;

import unnamed.EventTracker2;
import unnamed.Logger2;
import unnamed.PrefsManager;
import unnamed.SettingsHelper;

public class RatingDialogFragment extends DialogFragment {

    public static final String TAG = StringDecoder.decode("");
    public static final String KEY_RATING_SHOWN;
    private CustomRatingBar ratingBar;
    private ImageView closeButton;
    private LottieAnimationView animationView;
    private TextView submitButton;
    /**
     * Last star tapped, 0 until then; read by the submit and close handlers.
     */
    private int currentRating;
    /**
     * Set in onCreateView; it decides the layout, what a star tap does and which event name
     * handleRating logs.
     */
    private boolean isNewStyle;

    static {
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        KEY_RATING_SHOWN = StringDecoder.decode("");
        StringDecoder.decode("");
    }

    /**
     * Handles a final rating. It records it through PrefsManager, routes 1 to 4 to sendFeedback
     * and 5 to openAppStore, and logs the rating under an event name that depends on the style. It
     * then dismisses and sets KEY_RATING_SHOWN. A value outside 1 to 5 takes neither route but is
     * still logged and dismissed.
     */
    private void handleRating(int rating) {
        PrefsManager.getInstance().markRated();
        switch (rating) {
            case 1:
                sendFeedback(1);
                break;
            case 2:
                sendFeedback(2);
                break;
            case 3:
                sendFeedback(3);
                break;
            case 4:
                sendFeedback(4);
                break;
            case 5:
                openAppStore();
                break;
        }
        if (isNewStyle) {
            EventTracker2.onEventWithValue(getContext(), StringDecoder.decode(""), rating + "");
        } else {
            EventTracker2.onEventWithValue(getContext(), StringDecoder.decode(""), rating + "");
        }
        getDialog().dismiss();
        PreferenceStore.getInstance().putBoolean(KEY_RATING_SHOWN, true);
    }

    /**
     * The arguments are an empty Bundle, and nothing in this class reads them.
     */
    public static RatingDialogFragment newInstance() {

        Bundle args = new Bundle();

        RatingDialogFragment fragment = new RatingDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds an intent whose Uri is a decoded prefix plus this app's package name. Its flags keep
     * it out of history and open it in its own task. If no activity handles it, a second intent
     * with another decoded prefix is tried; an ActivityNotFoundException from that second intent
     * is not caught here.
     */
    private void openAppStore() {
        markShown();
        Context context = getContext();
        final String appPackageName = context.getPackageName();
        Uri uri = Uri.parse(StringDecoder.decode("") + appPackageName);

        Intent intent = new Intent(StringDecoder.decode(""), uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivitySafely(context, intent);
        } catch (ActivityNotFoundException e2) {
            startActivitySafely(context,
                    new Intent(StringDecoder.decode(""),
                    Uri.parse(StringDecoder.decode("") + context.getPackageName())));
        }
    }

    /**
     * Opens a chooser titled by R.string.gy over an intent whose Uri comes from Uri.fromParts with
     * decoded parts; the rating itself appears only in the debug log.
     */
    private void sendFeedback(int rating) {
        Logger2.logDebug(TAG, StringDecoder.decode("") + rating);
        markShown();
        Intent intent = new Intent(StringDecoder.decode(""),
                Uri.fromParts(StringDecoder.decode(""), StringDecoder.decode(""), null));
        startActivitySafely(getContext(),
                Intent.createChooser(intent,
                getContext().getResources().getString(R.string.gy)));
    }

    /**
     * Picks an animation number from 1 to 5; values outside that range are folded with (rating %
     * 5) + 1, so 0 becomes 1 and 7 becomes 3.
     */
    private void playAnimation(int rating) {
        int animationId = rating;
        if (rating < 1 || rating > 5) {
            animationId = (rating % 5) + 1;
        }

        try {
            // The asset name is the decoded prefix, then the number, then the decoded suffix; any
            // exception from loading or playing is swallowed, leaving the view as it was.
            String fileName = new StringBuffer(StringDecoder.decode("")).append(animationId).append(StringDecoder.decode("")).toString();
            // Skipped when the layout has no animation view or the activity is gone, since this
            // also runs from a later star tap.
            if (animationView != null && !ActivityUtils.isActivityDead(getActivity())) {
                animationView.setAnimation(fileName);
                animationView.setRepeatCount(0);
                animationView.playAnimation();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Old-style intro that sweeps the bar from 0 to 5 stars, twice, then clears it.
     */
    private void startRatingAnimation() {
        // The float runs from 0 to 5.5 so the int cast holds at 5 for the last part of each pass;
        // at 3.7, for example, 3 stars show. A repeat count of 1 plays the 800 ms sweep twice.
        ValueAnimator animator = ValueAnimator.ofFloat(0, 5 + 0.5f);

        animator.setDuration(800);
        animator.setRepeatCount(1);
        animator.setInterpolator(new LinearInterpolator());

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animatedValue = (Float)animation.getAnimatedValue();
                Log.d(StringDecoder.decode(""), StringDecoder.decode("") + animatedValue);
                ratingBar.setRating((int)animatedValue);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                // After both passes the bar is reset so the user starts from no stars.
                ratingBar.setRating(0);
            }
        });
        animator.start();
    }

    public void markShown() {
        PreferenceStore.getInstance().putBoolean(KEY_RATING_SHOWN, true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is built, which is why it sits in onCreate rather
        // than in onCreateView.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.lf);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view;
        // Both layouts must provide the a2n bar and the a2i close button, since they are looked up
        // without a style check.
        isNewStyle = SettingsHelper.isNewRatingStyle();
        if (isNewStyle) {
            view = inflater.inflate(R.layout.dx, container, false);
        } else {
            view = inflater.inflate(R.layout.dw, container, false);
        }
        ratingBar = view.findViewById(R.id.a2n);
        closeButton = view.findViewById(R.id.a2i);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                // Logs the current rating, 0 if no star was tapped, and dismisses without calling
                // handleRating, so neither the rated flag nor KEY_RATING_SHOWN is written.
                EventTracker2.onEventWithValue(getContext(), StringDecoder.decode(""), currentRating + "");
                getDialog().dismiss();
            }
        });

        ratingBar.setOnRatingChangeListener(new CustomRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChanged(int rating) {
                Log.d(StringDecoder.decode(""), StringDecoder.decode("") + rating);
                // In the new style a tap is only a preview that enables submit; in the old style
                // it is final.
                currentRating = rating;
                if (isNewStyle) {
                    if (submitButton != null) {
                        submitButton.setEnabled(true);
                    }
                    playAnimation(rating);
                } else {
                    handleRating(rating);
                }
            }
        });
        if (isNewStyle) {
            animationView = view.findViewById(R.id.a2j);
            // The new-style dialog starts on animation 4 before any tap.
            playAnimation(4);
            submitButton = view.findViewById(R.id.adc);
            if (submitButton != null) {
                submitButton.setOnClickListener(v -> {
                    Tracker.onClick(v);
                    // Does nothing until a star has been chosen, while currentRating is still 0.
                    if (currentRating > 0 && currentRating <= 5) {
                        handleRating(currentRating);
                    }
                });
            }
            submitButton.setEnabled(false);
        } else {
            startRatingAnimation();
        }
        // Logged each time the view is created, whichever style is used.
        EventTracker2.onEvent(getContext(), StringDecoder.decode(""));
        return view;
    }

    /**
     * Logs a fixed line, returns for a null intent and otherwise starts the activity directly, so
     * an ActivityNotFoundException reaches the caller.
     */
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if(intent == null){
            return;
        }
        context.startActivity(intent);
    }
}

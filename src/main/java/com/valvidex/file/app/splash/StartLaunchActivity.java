/*
 * Runs a first-launch flow in stages. The user ticks a checkbox and taps a button, which starts a
 * loading bar. When the bar finishes, a countdown dialog appears; cancelling it asks for storage
 * permission, then a looping scan animation with its own progress bar plays, and finally a result
 * layout shows links into MainActivity. Boolean fields shared by every callback (scanStarted,
 * permissionGranted, adLoaded, dataReady) decide whether AdSdk requests and loads happen and when
 * each stage is cut short. Each progress stage uses the same two-phase pattern: a long first run
 * that can be cancelled and replaced by a 600 ms run from the current value to the end. onCreate
 * either forwards to SplashActivity and finishes, or binds the views and calls initViews before
 * any click can arrive.
 */
package com.valvidex.file.app.splash;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.bytedance.applog.tracker.Tracker;
import com.valvidex.file.StringDecoder;
import com.valvidex.file.app.base.BaseActivity;
import com.valvidex.file.app.largefile.CancelCountdownDialog;
import com.valvidex.file.app.main.MainActivity;
import com.valvidex.file.app.permission.PermissionUI;
import com.valvidex.file.app.service.StayService;
import com.valvidex.file.data.memorymodel.RunningAppManager;
import com.valvidex.file.manage.explore.R;
import com.valvidex.file.push.PushIntentHelper;
import com.valvidex.file.utils.ActivityUtils;
import com.valvidex.file.utils.InstallTracker;
import com.valvidex.file.utils.MemoryFormatter;
import com.valvidex.file.utils.PreferenceStore;
import com.valvidex.file.utils.StateHolder;
import com.valvidex.file.utils.StatusBarUtils;
import com.valvidex.file.utils.ToastUtils;
import com.safedk.android.utils.Logger;

import java.util.Arrays;

import unnamed.ConfigUtils;
import unnamed.EventTracker;
import unnamed.EventTracker2;
import unnamed.LocaleStrings;
import unnamed.Logger4;
import unnamed.NoOpAdCallback;
import unnamed.PrefsManager;
import unnamed.SettingsHelper;
import unnamed.AdSdk;

public class StartLaunchActivity extends BaseActivity
{

    @BindView(R.id.ao)
    ViewGroup actStartScanningLayout;
    @BindView(R.id.ap)
    ViewGroup actStartScanResultLayout;
    /**
     * Hidden by showScanning once the scanning stage begins.
     */
    @BindView(R.id.a23)
    ViewGroup privacyConfirmLayout;

    @BindView(R.id.a2e)
    ProgressBar progressbar;
    @BindView(R.id.xe)
    ProgressBar loadingProgressbar;

    @BindView(R.id.w5)
    LottieAnimationView junkScanningView;

    @BindView(R.id.a6p)
    TextView scanResultDesc;
    @BindView(R.id.a0z)
    ViewGroup openBtn;
    @BindView(R.id.w6)
    TextView junkSize;
    @BindView(R.id.bs)
    TextView adNotice;
    @BindView(R.id.j0)
    AppCompatCheckBox checkBox;
    @BindView(R.id.kb)
    TextView continueTip;
    @BindView(sg.bigo.ads.R.id.start)
    TextView start;

    private Handler handler = new Handler();
    /**
     * Each animator field holds only the latest run; starting a second phase overwrites it, and
     * the listeners call cancel through the field.
     */
    private ValueAnimator scanAnimator;
    private ValueAnimator idleAnimator;
    private ValueAnimator loadingAnimator;
    private Runnable pendingRunnable;

    /**
     * Last value set by the first scan run; the 600 ms second run starts from it so the bar does
     * not jump back.
     */
    private int junkProgress;
    /**
     * Last value of the loading bar; also the source of the percent text and the start point of
     * the second loading run.
     */
    private int progressValue = 0;

    /**
     * Set when AdSdk already has a value for its key or a requested one changes state; once true,
     * the scan may be shortened after 4000 ms.
     */
    private boolean dataReady;
    /**
     * Set by both the state-change and the error callback, so the loading bar stops waiting
     * whether the request succeeds or fails.
     */
    private boolean adLoaded;
    /**
     * Set on the first accepted tap of the open button and in the permission callback; it locks
     * the checkbox, blocks a second loading run and stops further interstitial requests.
     */
    private boolean scanStarted;
    /**
     * Becomes true only when ConfigUtils reports the decoded feature key as enabled, not from an
     * Android permission result; it gates every ad request and picks the 12000 or 4000 ms scan
     * length.
     */
    private boolean permissionGranted;

    private Unbinder unbinder;


    /**
     * Returns three quarters of the used memory plus 1 GiB, shown as the junk size in initViews.
     * Example: totalMem 4 GiB, availMem 2 GiB gives 2 GiB used, 1.5 GiB plus 1 GiB, so 2684354560
     * bytes. Returns 0 when no memory info is available.
     */
    private long computeCacheLimit() {
        ActivityManager.MemoryInfo memoryInfo = RunningAppManager.DEFAULT_INSTANCE.getMemoryInfo();
        if (memoryInfo != null) {
            return (long) ((memoryInfo.totalMem - memoryInfo.availMem) * 0.75) + 1073741824L;
        }
        return 0L;
    }

    /**
     * The empty body swallows the back press, so the user cannot leave this screen with the back
     * button.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Stores a true flag before asking for permission, so the flag is set even if the request
     * never returns.
     */
    private void requestStoragePermission() {

        PreferenceStore.getInstance().putBoolean(StringDecoder.decode(""), true);
        PermissionUI.requestPermissions(this, Arrays.asList(StringDecoder.decode("")), ((grantedList, deniedList, result) -> {


            // The callback ignores the granted and denied lists; the outcome depends only on
            // InstallTracker.isConfigAllowed().
            if (InstallTracker.isConfigAllowed()) {


                scanStarted = true;

                elapsedSince();

                // With a value ready, the ad is shown first and the scanning layout appears 500 ms
                // later without animation; the scan then starts only when the user taps that
                // layout.
                boolean canShowResult = permissionGranted && AdSdk.INSTANCE.hasValue(StartLaunchActivity.this, StringDecoder.decode(""));
                if (canShowResult) {
                    AdSdk.INSTANCE.loadWithListener(StartLaunchActivity.this, StringDecoder.decode(""), new SplashLaunchListener(StartLaunchActivity.this));
                    EventTracker2.logEventWithValue(StartLaunchActivity.this, StringDecoder.decode(""), StringDecoder.decode(""));


                    (new Handler()).postDelayed(() -> {

                        // The activity may finish during the 500 ms delay, so views are not
                        // touched after that.
                        if (ActivityUtils.isActivityDead(StartLaunchActivity.this))
                            return;

                        actStartScanningLayout.setOnClickListener(v -> {
                            Tracker.onClick(v);
                            markScanStart();
                            showScanning(true);
                            // Disabling clicks after the first tap keeps a second tap from
                            // starting another scan run and another set of animators.
                            actStartScanningLayout.setClickable(false);
                        });

                        showScanning(false);
                    }, 500L);


                } else {
                    // Without a ready value, the data request and the animated scan start right
                    // away.
                    markScanStart();
                    EventTracker2.logEventWithValue(StartLaunchActivity.this, StringDecoder.decode(""), StringDecoder.decode(""));
                    showScanning(true);
                }

            } else {
                // Schedules PermissionRetryTask 50 ms later. Only if scheduling throws does it
                // fall back to opening MainActivity and finishing, and any failure there is
                // swallowed.
                try {
                    (new Handler()).postDelayed(new PermissionRetryTask(StartLaunchActivity.this), 50L);
                }catch (Exception ignored){
                    try {
                        EventTracker2.logEvent(getApplicationContext(), StringDecoder.decode(""));
                        Intent intent = new Intent(StartLaunchActivity.this, MainActivity.class);
                        intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
                        safedkStartActivity(StartLaunchActivity.this, intent);
                        finish();
                    }catch (Exception ignored1){
                    }


                }


            }


        }));
    }

    /**
     * Must run after ButterKnife.bind, because every field it touches is a bound view.
     */
    private void initViews() {
        scanResultDesc.setText(LocaleStrings.getString(this, StringDecoder.decode("")));
        // May set permissionGranted and start the interstitial request before the user has tapped
        // anything.
        checkPermissionState();
        SpannableString content = new SpannableString(getString(R.string.qb));
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        adNotice.setText(content);
        // Joins the first two parts returned by formatSizeParts and inserts them into an HTML
        // string resource, so the resource's markup is rendered.
        String[] junkSizeParts = MemoryFormatter.formatSizeParts(this.computeCacheLimit());
        String formattedSize = "" + junkSizeParts[0] + junkSizeParts[1];
        junkSize.setText(Html.fromHtml(getString(R.string.jw, formattedSize)));
        // Before the loading starts, the checkbox only toggles the tip (hidden while checked).
        // Afterwards any uncheck is undone by setChecked(true); setting the same state again does
        // not fire the listener, so this cannot loop.
        checkBox.setOnCheckedChangeListener((button, isChecked) -> {
            Tracker.onCheckedChanged(button, isChecked);

            if (!scanStarted) {
                if (isChecked) {
                    EventTracker2.logEvent(getApplicationContext(), StringDecoder.decode(""));
                    continueTip.setVisibility(View.INVISIBLE);
                } else {
                    EventTracker2.logEvent(getApplicationContext(), StringDecoder.decode(""));
                    continueTip.setVisibility(View.VISIBLE);
                }
                return;
            }
            checkBox.setChecked(true);

        });

    }

    /**
     * Requests only before scanStarted; initViews and the LiveData observer may both call it.
     */
    private void loadInterstitialAd() {
        if (!scanStarted) {
            EventTracker2.logEvent(getApplicationContext(), StringDecoder.decode(""));
            AdSdk.INSTANCE.requestWithListener(this, StringDecoder.decode(""), new NoOpAdCallback() {
                @Override
                public void onAdStateChanged(String reason, String type) {
                    super.onAdStateChanged(reason, type);
                    adLoaded = true;
                }

                @Override
                public void onError(String reason, String type) {
                    super.onError(reason, type);
                    adLoaded = true;

                }
            });
        }
    }

    /**
     * Does nothing unless permissionGranted, so dataReady stays false and the scan runs its full
     * duration. Only the state-change callback sets dataReady; an error leaves the scan
     * unshortened. The stored timestamp is later read by elapsedSince.
     */
    final void markScanStart() {

        if (permissionGranted) {

            if (AdSdk.INSTANCE.hasValue(this, StringDecoder.decode(""))) {
                dataReady = true;
                return;
            }

            EventTracker2.logEvent(getApplicationContext(), StringDecoder.decode(""));
            PrefsManager.getInstance().setLong(StringDecoder.decode(""), System.currentTimeMillis());

            AdSdk.INSTANCE.requestWithListener(this, StringDecoder.decode(""), new NoOpAdCallback() {
                        @Override
                        public void onAdStateChanged(String reason, String type) {
                            super.onAdStateChanged(reason, type);
                            dataReady = true;

                        }
                    }
            );

        }
    }

    /**
     * Converts the time since the stored timestamp to whole seconds, truncating. Example: 10500 ms
     * gives 10, which is logged and sent as the event value.
     */
    private void elapsedSince() {
        long startTime = PrefsManager.getInstance().getLongValue(StringDecoder.decode(""));
        int elapsed = (int) ((System.currentTimeMillis() - startTime) / 1000);
        Logger4.log(Logger4.logTag, StringDecoder.decode("") + elapsed);
        EventTracker2.logEventWithValue(this, StringDecoder.decode(""), String.valueOf(elapsed));
    }

    private void showConfirmDialog() {
        // Dismissing the dialog through its cancel callback is the only path shown here that
        // reaches requestStoragePermission.
        CancelCountdownDialog cancelCountdownDialog = CancelCountdownDialog.Companion.newInstance();
        cancelCountdownDialog.setCancelCallback(() -> {
            EventTracker2.logEvent(getApplicationContext(), StringDecoder.decode(""));
            requestStoragePermission();
        });
        // the loading may end after the state is saved (app in background): the dialog then shows on return
        getSupportFragmentManager().beginTransaction().add(cancelCountdownDialog, StringDecoder.decode("")).commitAllowingStateLoss();
    }

    /**
     * With startAnimation false, only the layout and the Lottie asset are prepared; playback and
     * the progress bar wait for a later call with true. The Lottie view repeats infinitely, so it
     * keeps looping until it is cancelled.
     */
    final void showScanning(boolean startAnimation) {
        if (ActivityUtils.isActivityDead(this))
            return;

        this.privacyConfirmLayout.setVisibility(View.GONE);
        this.actStartScanningLayout.setVisibility(View.VISIBLE);

        if (junkScanningView != null) {
            junkScanningView.setAnimation(StringDecoder.decode(""));
            junkScanningView.setRepeatCount(LottieDrawable.INFINITE);

            if (startAnimation) {
                animateScanProgress(true);
                junkScanningView.playAnimation();
            }

            // A listener is added on each call, and the deferred path calls this method twice.
            junkScanningView.addAnimatorListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (!ActivityUtils.isActivityDead(StartLaunchActivity.this))
                        onScanComplete();
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
        }
        // Runs on every call, whether or not the animation was started.
        StayService.startServiceWhenIdle(this);
    }

    /**
     * Without permissionGranted, the result layout replaces the scanning layout at once.
     * Otherwise, when AdSdk has a value, the ad is loaded and the swap waits 800 ms; when it does
     * not, the swap happens immediately.
     */
    private void onScanComplete() {

        if (!permissionGranted) {
            this.actStartScanningLayout.setVisibility(View.GONE);
            this.actStartScanResultLayout.setVisibility(View.VISIBLE);
            return;
        }

        String oldJunkPath = StringDecoder.decode("");
        if (AdSdk.INSTANCE.hasValue(this, oldJunkPath)) {
            AdSdk.INSTANCE.load(this, oldJunkPath);

            EventTracker2.logEventWithValue(this, StringDecoder.decode(""),
                    StringDecoder.decode(""));

            new Handler().postDelayed(() -> {

                        if (ActivityUtils.isActivityDead(StartLaunchActivity.this))
                            return;

                        actStartScanningLayout.setVisibility(View.GONE);
                        actStartScanResultLayout.setVisibility(View.VISIBLE);

                    }
                    , 800);
        } else {
            EventTracker2.logEventWithValue(this, StringDecoder.decode(""), StringDecoder.decode(""));

            this.actStartScanningLayout.setVisibility(View.GONE);
            this.actStartScanResultLayout.setVisibility(View.VISIBLE);

        }
    }

    /**
     * The first run uses keyframes 0, 600 and 1000 over a configured delay that defaults to 6000
     * ms. Its two segments take equal time, so 600 is reached halfway. Once 1500 ms have passed
     * and adLoaded is true, it is replaced by a 600 ms run to 1000. Example: adLoaded at 2000 ms
     * of 6000 gives progress 400, which then rises to 1000 in 600 ms.
     */
    private void animateLoading(boolean fromScan) {
        if (fromScan) {

            loadingAnimator = ValueAnimator.ofInt(0, 600, 1000);
            loadingAnimator.setDuration(SettingsHelper.getDelay(StringDecoder.decode("") , 6000L));

            loadingAnimator.setInterpolator(new LinearInterpolator());
            loadingAnimator.addUpdateListener(animation -> {
                if (!ActivityUtils.isActivityDead(StartLaunchActivity.this)) {
                    // This check comes before the new value is read, so the second run starts from
                    // the previous frame's progressValue.
                    if (loadingAnimator.getCurrentPlayTime() > 1500 && adLoaded) {
                        loadingAnimator.cancel();
                        animateLoading(false);
                    } else {
                        progressValue = (Integer) animation.getAnimatedValue();
                        loadingProgressbar.setProgress(progressValue);

                        // Cancelling at 1000 ends the run after a single dialog call.
                        if (progressValue >= 1000) {
                            loadingAnimator.cancel();
                            showConfirmDialog();
                        }
                    }
                    // The label shows progressValue over 10 with integer division, e.g. 735
                    // becomes 73.
                    start.setText((progressValue / 10) + StringDecoder.decode(""));
                }
            });

        } else {
            // This run is never cancelled; it stops on its own at 1000, and the dialog opens on
            // the frame that reaches 1000.
            loadingAnimator = ValueAnimator.ofInt(progressValue, 1000);
            loadingAnimator.setDuration(600);

            loadingAnimator.setInterpolator(new LinearInterpolator());
            loadingAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {

                    if (ActivityUtils.isActivityDead(StartLaunchActivity.this)) {
                        return;
                    }

                    progressValue = (Integer) animation.getAnimatedValue();
                    loadingProgressbar.setProgress(progressValue);

                    if (progressValue >= 1000) {
                        showConfirmDialog();
                    }

                    start.setText((progressValue / 10) + StringDecoder.decode(""));

                }
            });
        }

        loadingAnimator.start();

    }

    /**
     * The first run goes 0, 600, 1000 over a configured length that defaults to 12000 ms when
     * permissionGranted and 4000 ms otherwise. If dataReady is still false, it runs to 1000 and
     * ends the scan. If dataReady is true, it jumps to the short run at 4000 ms. Example: at 4000
     * of 12000 ms the fraction is one third, giving 400, so the bar goes 400 to 1000 in 600 ms.
     */
    private void animateScanProgress(boolean fromScan) {
        if (fromScan) {
            progressbar.setVisibility(View.VISIBLE);

            scanAnimator = ValueAnimator.ofInt(0, 600, 1000);
            scanAnimator.setDuration(SettingsHelper.getDelay(StringDecoder.decode(""), permissionGranted ? 12000L : 4000L));
            scanAnimator.setInterpolator(new LinearInterpolator());
            scanAnimator.addUpdateListener(animation -> {
                if (!ActivityUtils.isActivityDead(StartLaunchActivity.this)) {

                    // Stored on every frame so the second run can start from it.
                    junkProgress = (Integer) animation.getAnimatedValue();
                    progressbar.setProgress(junkProgress);
                    if (!dataReady) {
                        if (junkProgress >= 1000) {
                            onScanComplete();
                            junkScanningView.cancelAnimation();
                        }
                    } else if(scanAnimator.getCurrentPlayTime() >= 4000){
                        // data is ready: finish the remaining progress quickly
                        scanAnimator.cancel();
                        animateScanProgress(false);
                    }

                }
            });
        } else {
            // Cancelling the first run before starting this one keeps both runs from writing to
            // the bar.
            scanAnimator = ValueAnimator.ofInt(junkProgress, 1000);
            scanAnimator.setDuration(600);
            scanAnimator.setInterpolator(new LinearInterpolator());
            scanAnimator.addUpdateListener(animation -> {


                // Read before the isActivityDead check, but used only when the activity is still
                // alive.
                int progress = (Integer) animation.getAnimatedValue();
                if (!ActivityUtils.isActivityDead(StartLaunchActivity.this)) {
                    progressbar.setProgress(progress);
                    if (progress >= 1000) {
                        this.onScanComplete();
                        junkScanningView.cancelAnimation();
                    }
                }

            });
        }
        scanAnimator.start();

    }


    /**
     * When the feature is not yet enabled, it watches StateHolder's LiveData, tied to this
     * activity's lifecycle, and checks again on each true value. Each later match calls
     * loadInterstitialAd again, which is skipped only after scanStarted.
     */
    private void checkPermissionState() {

        String permissionKey = StringDecoder.decode("");
        if (ConfigUtils.isFeatureEnabled(permissionKey)) {
            permissionGranted = true;
            loadInterstitialAd();
        } else {
            LiveData<Boolean> permissionLiveData = StateHolder.getStateLiveData();
            permissionLiveData.observe(this ,new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean isReady) {
                    if (isReady) {
                        if (ConfigUtils.isFeatureEnabled(permissionKey)) {
                            permissionGranted = true;
                            loadInterstitialAd();
                        }
                    }
                }
            });

        }
    }
    /**
     * Two buttons on the result screen each open MainActivity with their own extras and finish
     * this activity. openBtn starts the loading only when the checkbox is ticked, and only once.
     * adNotice opens an intent made from a decoded action and URI.
     */
    @OnClick({R.id.a81, R.id.a6q, R.id.a0z, R.id.bs})
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.a6q:
                EventTracker2.logEvent(getApplicationContext(), StringDecoder.decode(""));
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
                intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
                safedkStartActivity(this, intent);
                this.finish();
                return;

            case R.id.a81:
                EventTracker2.logEvent(getApplicationContext(), StringDecoder.decode(""));
                Intent intent2 = new Intent(this, MainActivity.class);
                intent2.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
                safedkStartActivity(this, intent2);
                this.finish();
                return;


            case R.id.a0z:
                EventTracker2.logEvent(getApplicationContext(), StringDecoder.decode(""));

                if (checkBox.isChecked()) {

                    // Further taps after the loading has started are ignored, so loadingAnimator
                    // is never replaced while it is running.
                    if (!scanStarted) {
                        scanStarted = true;
                        loadingProgressbar.setVisibility(View.VISIBLE);

                        animateLoading(true);
                    }

                } else {
                    ToastUtils.showToast(this.getApplicationContext(), this.getString(R.string.mx));
                }
                return;

            case R.id.bs:
                // Exceptions such as ActivityNotFoundException from a missing handler are
                // swallowed, so the tap then does nothing.
                try {
                    safedkStartActivity(this, new Intent(StringDecoder.decode(""), Uri.parse(StringDecoder.decode(""))));
                } catch (Exception ignored) {
                }
                return;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate, which is the order this base-class setting is applied in.
        setStatusBarTransparent(true);
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBar(this, true);

        // When the stored flag is true, this activity forwards to SplashActivity, copies push path
        // extras from the incoming intent and finishes before setContentView. In that case no
        // views are bound and unbinder stays null.
        if (PreferenceStore.getInstance().getBoolean(StringDecoder.decode(""), false)) {
            Intent intent = new Intent(this, SplashActivity.class);
            PushIntentHelper.putPathExtras(intent, this.getIntent());
            safedkStartActivity(this, intent);
            this.finish();
            return;
        }

        EventTracker2.logEvent(getApplicationContext(), StringDecoder.decode(""));
        setContentView(R.layout.aq);
        unbinder = ButterKnife.bind(this);
        // Must come after bind; initViews reads the bound views and may start ad requests through
        // checkPermissionState.
        this.initViews();

        EventTracker.track(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));

    }

    /**
     * Only the Lottie view and idleAnimator are cancelled here; the scan and loading listeners
     * rely on their own isActivityDead checks.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (this.junkScanningView != null && this.junkScanningView.isAnimating()) {
            this.junkScanningView.cancelAnimation();
        }
        if (this.idleAnimator != null) {
            this.idleAnimator.cancel();
        }
        // Drops a runnable only if one was stored in pendingRunnable; the handlers created inline
        // elsewhere in this class are not covered.
        if (handler != null && pendingRunnable != null) {
            handler.removeCallbacks(pendingRunnable);
        }
    }

    // Logs the call through SafeDK before starting the activity; a null intent is ignored.
    public static void safedkStartActivity(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }


}

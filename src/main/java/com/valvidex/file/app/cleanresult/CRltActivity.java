/*
 * Shows the result screen after a cleaning-type action: an animated check icon, a result message
 * and a short list of suggested feature cards. onCreate writes prefs for the launch type and may
 * forward to ClResultActivityForGuide. Otherwise it starts a running-app scan, reads the type and
 * message from the intent and builds the views. When the Lottie icon's animation ends, the screen
 * either runs an optional alert and ad load before the message or shows the message at once, and
 * showResultText shrinks the header into a compact row. The card list is built 150 ms later by
 * buildFeatureList from the scan results, prefs, battery level and settings.
 */
package com.valvidex.file.app.cleanresult;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.ChangeBounds;
import androidx.transition.Fade;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.valvidex.file.MyBaseApp;
import com.valvidex.file.StringDecoder;
import com.valvidex.file.app.base.ToolBarActivity;
import com.valvidex.file.app.battery.ClResultActivityForGuide;
import com.valvidex.file.app.battery.FunctionRecommendUtil;
import com.valvidex.file.data.memorymodel.MemoryScanCallback;
import com.valvidex.file.data.memorymodel.RunningAppInfo;
import com.valvidex.file.data.memorymodel.RunningAppManager;
import com.valvidex.file.manage.explore.R;
import com.valvidex.file.utils.ActivityUtils;
import com.valvidex.file.utils.DeviceUtils;
import com.valvidex.file.utils.NotificationUtils;
import com.valvidex.file.utils.StatusBarUtils;
import com.safedk.android.utils.Logger;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import unnamed.ConfigUtils;
import unnamed.EventTracker;
import unnamed.LocaleStrings;
import unnamed.MainSchedulerProvider;
import unnamed.PrefsManager;
import unnamed.SettingsHelper;
import unnamed.AdSdk;
import unnamed.ViewFader;

public class CRltActivity extends ToolBarActivity {

    /**
     * Intent extra keys read by readIntent, resolveTitle and handleIntentExtra; callers put the
     * type as an int and the message and title as strings.
     */
    public static final String typeExtra = StringDecoder.decode("");
    public static final String messageExtra = StringDecoder.decode("");
    public static final String titleExtra = StringDecoder.decode("");

    /**
     * Launch type from typeExtra; it selects the title, the message source, the prefs recorded and
     * which cards buildFeatureList leaves out, e.g. type 1 drops the running-app card and type 0
     * the scan card.
     */
    private int resultType;
    /**
     * Message shown in mScanResult; stays null for types 1 to 4 and 6 when the message extra is
     * absent, and for any type without a case.
     */
    private String resultText;
    /**
     * Set once showAdThenResult runs, so a later end of the icon animation goes straight to the
     * message; it also changes the flag passed on back press.
     */
    private boolean adShown;

    @BindView(R.id.ab2)
    Toolbar mToolbar;
    @BindView(R.id.a6m)
    TextView mScanResult;
    @BindView(R.id.a3t)
    LinearLayout mRootContainer;
    @BindView(R.id.td)
    RelativeLayout mInfoContainer;
    @BindView(R.id.se)
    LottieAnimationView mIcYes;
    @BindView(R.id.c0)
    ViewGroup mAdContainer;

    @BindView(R.id.qc)
    FrameLayout flWrapper;

    @BindView(androidx.legacy.preference.R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Holds the pending header transition so onStop can cancel it.
     */
    private Disposable timerDisposable;

    /**
     * Created only in setupRecycler, so it is null until the posted setup runs 150 ms after
     * initViews.
     */
    private CleanResultAdapter adapter;

    @BindView(R.id.jw)
    ImageView close_btn;

    @BindView(R.id.c2)
    RelativeLayout adsAlertLayout;

    @BindView(R.id.a3u)
    ViewGroup rootLayout;

    /**
     * An explicit titleExtra wins over the type; otherwise the title is picked per resultType, and
     * type 6 or any other value keeps R.string.ph. It reads resultType, so readIntent must run
     * first.
     */
    private String resolveTitle() {
        String toolbarTitle = getString(R.string.ph);

        if (getIntent() != null && getIntent().hasExtra(titleExtra)) {
            toolbarTitle = getIntent().getStringExtra(titleExtra);
        } else {
            switch (resultType) {
                case 0:
                    toolbarTitle = getString(R.string.ph);
                    break;
                case 1:
                    toolbarTitle = formatString(StringDecoder.decode(""));
                    break;
                case 2:
                    toolbarTitle = formatString(StringDecoder.decode(""));
                    break;
                case 3:
                    toolbarTitle = formatString(StringDecoder.decode(""));
                    break;
                case 4:
                    toolbarTitle = getString(R.string.k7);
                    break;
                case 5:
                    toolbarTitle = getString(R.string.px);
            }
        }

        return toolbarTitle;
    }

    /**
     * The type defaults to 0 when the extra is absent. Only type 0 falls back to R.string.ft for a
     * missing message, and type 5 ignores the extra and always uses R.string.lv.
     */
    private void readIntent() {

        Intent intent = getIntent();
        if (intent != null) {
            resultType = intent.getIntExtra(typeExtra, 0);

            switch (resultType) {
                case 0:
                    resultText = intent.getStringExtra(messageExtra);
                    if (resultText == null) resultText = getString(R.string.ft);

                    break;
                case 1:
                    resultText = intent.getStringExtra(messageExtra);

                    break;
                case 2:
                    resultText = intent.getStringExtra(messageExtra);

                    break;
                case 3:
                    resultText = intent.getStringExtra(messageExtra);

                    break;
                case 4:
                case 6:
                    resultText = intent.getStringExtra(messageExtra);

                    break;
                case 5:
                    resultText = getString(R.string.lv);
                    break;
            }
        }

        // Raises the stored launch count by one per screen until it reaches the threshold, e.g.
        // with a threshold of 3 the count goes 0, 1, 2, 3 and then stays.
        if (PrefsManager.getInstance().getLaunchCount() < SettingsHelper.getLaunchThreshold()) {
            PrefsManager.getInstance().incrementLaunchCount();
        }

        EventTracker.track(EventTracker.CATEGORY, EventTracker.ACTION, StringDecoder.decode(""));
    }

    /**
     * The composition is loaded synchronously on the main thread. The listener picks the next step
     * on every animation end: the ad path runs only when no ad has been shown and AdSdk reports a
     * value for the placement. Any exception is swallowed, and then neither path runs.
     */
    private void setupAnimation() {
        mIcYes.setComposition(LottieComposition.Factory.fromFileSync(this, StringDecoder.decode("")));

        mIcYes.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                try {
                    if (!adShown && AdSdk.INSTANCE.hasValue(CRltActivity.this, StringDecoder.decode(""))) {
                        checkAdsAndShow();
                    } else {
                        showResultText();
                    }
                } catch (Exception ignored) {

                }
            }
        });
    }

    /**
     * Binding must come before setupAnimation and setupToolbar, which use the bound views. The
     * title depends on resultType from readIntent.
     */
    private void initViews() {

        setContentView(R.layout.a9);
        ButterKnife.bind(this);
        setupAnimation();
        setupToolbar(mToolbar, resolveTitle());

        // Top padding equals the status bar height, because onCreate made the status bar
        // transparent.
        rootLayout.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0);

        mRecyclerView.postDelayed(this::setupRecycler, 150);
    }

    /**
     * With the alert enabled, the alert layout fades in and the ad loads only once the fade-in has
     * finished; otherwise the ad loads at once.
     */
    private void checkAdsAndShow() {

        if (SettingsHelper.isAdsAlertEnabled()) {
            ViewFader.fadeIn(adsAlertLayout, new ViewFader.FadeCallback() {
                @Override
                public void onHidden() {
                    super.onHidden();
                    adsAlertLayout.setVisibility(View.GONE);
                }

                @Override
                public void onShowStart() {
                    super.onShowStart();
                    adsAlertLayout.setVisibility(View.VISIBLE);
                }

                @Override
                public void onShown() {
                    super.onShown();
                    showAdThenResult();
                }
            });
        } else {
            showAdThenResult();
        }
    }

    /**
     * Marks adShown before loading, so a replayed animation skips this path. The message follows 1
     * s later unless the activity is dead by then.
     */
    private void showAdThenResult() {
        adShown = true;

        AdSdk.INSTANCE.load(this, StringDecoder.decode(""));
        mIcYes.postDelayed(new Runnable() {
            @Override
            public void run() {

                if (ActivityUtils.isActivityDead(CRltActivity.this)) return;

                showResultText();
            }
        }, 1000);
    }

    /**
     * A 10 ms timer observed on the main thread starts the transition on a later frame. The set
     * runs ChangeBounds, which excludes the text, then Fade, one after the other at 750 ms each,
     * about 1.5 s in all. beginDelayedTransition must come before the layout changes so that they
     * animate.
     */
    private void showResultText() {

        try {
            timerDisposable = Observable.timer(10L, TimeUnit.MILLISECONDS)
                    .observeOn(MainSchedulerProvider.mainThread())
                    .subscribe(aLong -> {

                        TransitionSet transitionSet = new TransitionSet();
                        transitionSet.addTransition(new ChangeBounds().excludeTarget(mScanResult, true))
                                .addTransition(new Fade())
                                .setOrdering(TransitionSet.ORDERING_SEQUENTIAL);
                        transitionSet.setDuration(750);
                        TransitionManager.beginDelayedTransition(mRootContainer, transitionSet);

                        // Shrinks the info container to 100 dp, and turns the icon into a 60 by 60
                        // dp image, left-aligned with a 10 dp margin and vertically centred.
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mInfoContainer.getLayoutParams();
                        layoutParams.height = DeviceUtils.dpToPx(CRltActivity.this, 100.0F);
                        mInfoContainer.setLayoutParams(layoutParams);

                        RelativeLayout.LayoutParams iconParams = (RelativeLayout.LayoutParams) mIcYes.getLayoutParams();
                        iconParams.height = DeviceUtils.dpToPx(CRltActivity.this, 60.0F);
                        iconParams.width = DeviceUtils.dpToPx(CRltActivity.this, 60.0F);
                        iconParams.leftMargin = DeviceUtils.dpToPx(CRltActivity.this, 10.0F);
                        iconParams.addRule(RelativeLayout.CENTER_VERTICAL);
                        iconParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);

                        mScanResult.setText(resultText);
                        mScanResult.setVisibility(View.VISIBLE);

                    });
        } catch (Exception ignored) {
        }
    }

    /**
     * Runs before the guide hand-off, so these prefs are written even when the screen forwards.
     * Only types 0, 1 and 5 write anything; the -1 default here never reaches readIntent, which
     * re-reads the type with a default of 0.
     */
    private void handleIntentExtra() {
        if (getIntent() != null && getIntent().hasExtra(CRltActivity.typeExtra)) {
            resultType = getIntent().getIntExtra(CRltActivity.typeExtra, -1);

            switch (resultType) {
                case 0:
                    PrefsManager.getInstance().recordLastCheck();
                    PrefsManager.getInstance().markPermissionAsked();
                    break;
                case 1:
                    PrefsManager.getInstance().markGuideShown();
                    break;
                case 5:
                    PrefsManager.getInstance().markPrivacyAccepted();
                    break;
            }

        }
    }

    /**
     * Builds the list once. scheduleLayoutAnimation makes the cards animate in on the first layout
     * after the adapter is set.
     */
    public void setupRecycler() {

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        adapter = new CleanResultAdapter(this, buildFeatureList());
        mRecyclerView.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(this, R.anim.aa));
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.scheduleLayoutAnimation();

    }

    /**
     * While the ad alert is visible, back does nothing. Otherwise it calls the recommendation
     * helper, passing true only when no ad was shown and the decoded feature flag is on.
     * super.onBackPressed runs only if that call throws, so closing the screen is left to
     * FunctionRecommendUtil.
     */
    @Override
    public void onBackPressed() {
        try {
            if (adsAlertLayout.getVisibility() != View.VISIBLE) {
                if (!adShown && ConfigUtils.isFeatureEnabled(StringDecoder.decode(""))) {
                    FunctionRecommendUtil.showRecommendation(this, true);
                } else {
                    FunctionRecommendUtil.showRecommendation(this, false);
                }
            }
        } catch (Exception ignored) {
            super.onBackPressed();
        }
    }

    /**
     * The close icon goes through the same back logic; the ViewBinding wires the click.
     */
    @OnClick(R.id.jw)
    public void onClick(View v) {
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        setStatusBarTransparent(true);
        super.onCreate(savedInstanceState);

        handleIntentExtra();

        // Hand off to the guide variant of the result screen
        if (SettingsHelper.shouldShowGuide()) {
            Intent launchIntent = getIntent();
            // Without an intent, a new one with type 1 is forwarded; otherwise the original intent
            // and all its extras go to the guide screen.
            if (launchIntent == null) {
                launchIntent = new Intent();
                launchIntent.putExtra(CRltActivity.typeExtra, 1);
            }
            launchIntent.setClass(this, ClResultActivityForGuide.class);
            safeStartActivity(this, launchIntent);
            // Finishing removes this screen from the back stack, so back from the guide screen
            // does not return here.
            finish();
            return;
        }

        // The scan starts before the views so that results may be in by the time buildFeatureList
        // reads them 150 ms after initViews. Its callbacks are empty, so the count is read
        // whenever the list is built.
        startRamScan();
        readIntent();
        initViews();
        // Runs after readIntent, so it gets the final resultType.
        FunctionRecommendUtil.markSelected(resultType);

    }

    // Counts the running apps that the boost card tells of (read by buildFeatureList)
    private void startRamScan() {
        RunningAppManager.SECONDARY_INSTANCE.initialize(this);
        RunningAppManager.SECONDARY_INSTANCE.setListener(new MemoryScanCallback() {
            @Override
            public void onScanStarted() {
            }

            @Override
            public void onAppScanned(RunningAppInfo appInfo) {
            }

            @Override
            public void onScanFinished() {
            }
        });
        RunningAppManager.SECONDARY_INSTANCE.refresh();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            if (!ActivityUtils.isActivityDead(this)) {
                onBackPressed();
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Plays on every onStart, so returning to the screen replays the icon and fires
        // onAnimationEnd again; by then adShown may route it straight to showResultText.
        mIcYes.playAnimation();
    }

    @Override
    protected void onStop() {
        // Cancels a header transition that has not yet started, if the screen stops within the 10
        // ms timer.
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }

        super.onStop();
    }

    /**
     * Builds candidate cards, each gated on settings and resultType, shuffles them, puts the
     * single-argument entry first and caps the result at five. Example: all five gated cards pass
     * plus the three fixed ones make 8; with the front entry that is 9, and the first 5 are kept,
     * so the front entry and 4 random cards. With only the fixed cards, 3 plus 1 makes 4, and all
     * are returned.
     */
    public List<CleanResultItem> buildFeatureList() {
        List<CleanResultItem> itemList = new ArrayList<>();

        // Gate checks for feature availability
        boolean cleanEnabled = SettingsHelper.isCleanFeatureEnabled();
        boolean scanEnabled = SettingsHelper.isScanFeatureEnabled();

        // Skipped for type 1 and inside the fresh window. It shows the running-app count when
        // positive, e.g. 7 apps gives "7" followed by the decoded suffix, and otherwise the title
        // text.
        if (cleanEnabled && resultType != 1 &&
                !PrefsManager.getInstance().isWithinFreshWindow()) {
            int ramCount = RunningAppManager.SECONDARY_INSTANCE.getResults().size();
            String title = formatString(StringDecoder.decode(""));
            String content;
            if (ramCount > 0) {
                content = ramCount + formatString(StringDecoder.decode(""));
            } else {
                content = title;
            }

            CleanResultItem item = new CleanResultItem(
                    content,
                    1,
                    R.drawable.u0,
                    formatString(StringDecoder.decode("")),
                    1
            );
            itemList.add(item);
        }

        long currentTime = new Date().getTime();
        long lastCheckTime = PrefsManager.getInstance().getLastCheckTime();
        long diff = currentTime - lastCheckTime;

        // Needs more than 3 minutes (180000 ms) since the last check. Type 0 never shows this
        // card, and it records the check time in handleIntentExtra.
        if (scanEnabled && resultType != 0 && diff > 3 * 60 * 1000) {
            String content = formatString(StringDecoder.decode(""));
            CleanResultItem item = new CleanResultItem(
                    content,
                    1,
                    R.drawable.u2,
                    formatString(StringDecoder.decode("")),
                    0
            );
            itemList.add(item);
        }

        int remainPercent = MyBaseApp.getBatteryLevel();

        // Shown only for battery levels 1 to 49; the level is put into the format string, e.g. 35
        // for 35 %.
        if (cleanEnabled && remainPercent > 0 && remainPercent < 50 && resultType != 3) {
            String content = String.format(formatString(StringDecoder.decode("")), remainPercent);
            CleanResultItem item = new CleanResultItem(
                    content,
                    1,
                    R.drawable.tz,
                    formatString(StringDecoder.decode("")),
                    6
            );
            itemList.add(item);
        }

        // Random value from 20 to 39; the card needs more than 30, so 9 of the 20 values (45 %)
        // pass.
        int mockCPUtemp = 20 + new Random().nextInt(20);

        if (cleanEnabled && mockCPUtemp > 30 && resultType != 2 &&
                SettingsHelper.isExtraFeatureEnabled()) {
            String content = formatString(StringDecoder.decode(""));
            CleanResultItem item = new CleanResultItem(
                    content,
                    1,
                    R.drawable.u1,
                    formatString(StringDecoder.decode("")),
                    7
            );
            itemList.add(item);
        }

        // Added only while notification listener access is not enabled for this app.
        if (!NotificationUtils.isNotificationListenerEnabled(this)) {
            String title = getString(R.string.r1);
            String content = LocaleStrings.getString(this, StringDecoder.decode(""));
            itemList.add(new CleanResultItem(title, 1, R.drawable.n_, content, 5));
        }

        // These three cards are always added, so the list is never empty before the shuffle.
        itemList.add(new CleanResultItem(getString(R.string.r4), 1, R.drawable.na, getString(R.string.r3), 8));
        itemList.add(new CleanResultItem(getString(R.string.qy), 1, R.drawable.n9, getString(R.string.qz), 9));
        itemList.add(new CleanResultItem(getString(R.string.qw), 1, R.drawable.n8, getString(R.string.qx), 12));
        // The shuffle comes before the insert, so the single-argument entry always stays at index
        // 0.
        Collections.shuffle(itemList);

        try {
            if (itemList.size() > 0) {
                itemList.add(0, new CleanResultItem(0));
            }
        } catch (Exception ignored) {
        }

        // subList returns a view backed by itemList, so the result holds at most 5 entries.
        if (itemList.size() >= 5) return itemList.subList(0, 5);

        return itemList;
    }

    // Logs the call before starting the activity; a null intent is ignored.
    public static void safeStartActivity(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}

/*
 * Guides the user to grant notification-listener access and, once it is granted, hands off to
 * NotificationCleanerActivity. The allow button calls openNotificationSettings, which launches an
 * intent for result, falls back to an explicit component, and shows an error dialog if both fail.
 * After a successful launch it starts AppUsgGuideWindowActivity after 300 ms and polls every 200
 * ms until access is on. The two disposables are shared state that onResume disposes, and the
 * overridden finish, reached from onResume, onNewIntent and Up, records the grant, sets the
 * feature flag in PrefsManager and opens the cleaner.
 */
package com.valvidex.file.app.permissionguide;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.bytedance.applog.tracker.Tracker;
import com.valvidex.file.app.base.BaseActivity;
import com.valvidex.file.app.notificationcleaner.notificationclean.NotificationCleanerActivity;
import com.valvidex.file.StringDecoder;
import com.valvidex.file.manage.explore.R;
import com.valvidex.file.utils.ActivityUtils;
import com.valvidex.file.utils.NotificationUtils;
import com.valvidex.file.utils.StatusBarUtils;
import com.safedk.android.utils.Logger;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import unnamed.EventTracker2;
import unnamed.Logger2;
import unnamed.MainSchedulerProvider;
import unnamed.PrefsManager;

public class NotificationGuideActivity extends BaseActivity implements View.OnClickListener {

    public static final String EXTRA_SOURCE = StringDecoder.decode("");
    public static final String EXTRA_STATE = StringDecoder.decode("");
    /**
     * initViews shows tvResult only when this is non-empty; INVISIBLE rather than GONE keeps its
     * layout space.
     */
    private String resultText = "";
    /**
     * One-shot 300 ms timer that opens the guide window; it is disposed by its own callback or by
     * onResume.
     */
    private Disposable guideDisposable;
    /**
     * A 200 ms poll for notification-listener access; it is disposed once access is seen, or in
     * onResume.
     */
    private Disposable restartDisposable;
    @BindView(R.id.ab2)
    Toolbar toolbar;
    @BindView(R.id.hw)
    TextView allowBtn;
    @BindView(R.id.a0h)
    LottieAnimationView animationView;
    @BindView(R.id.ac5)
    TextView tvResult;

    private static final String TAG = NotificationGuideActivity.class.getSimpleName();

    /**
     * Reads the composition synchronously from an asset file on the calling UI thread; a repeat
     * count of 1 plays it twice in total.
     */
    private void setupAnimation() {
        LottieComposition composition = LottieComposition.Factory.fromFileSync(this, StringDecoder.decode(""));
        animationView.setComposition(composition);
        animationView.setRepeatCount(1);
        animationView.playAnimation();
    }

    private String getTitleText() {
        return getString(R.string.s_);
    }

    private void openNotificationSettings() {
        EventTracker2.logOpenSettings(this);
        try {
            Intent intent = new Intent(StringDecoder.decode(""));
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Request code 2. startActivityForResult throws if nothing handles the intent, which
            // drops through to the explicit-component fallback.
            startActivityForResultSafely(this, intent, 2);
        } catch (Exception e) {
            try {
                Intent intent = new Intent();
                // Only the fallback intent sets NEW_TASK.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                intent.setComponent(new ComponentName(StringDecoder.decode(""), StringDecoder.decode("")));
                intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
                startActivityForResultSafely(this, intent, 2);
            } catch (Exception e2) {
                // Both launches failed: it records the failure, shows a dialog, and returns before
                // any guide or polling is scheduled.
                EventTracker2.logOpenSettingsFailed(this);
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage(R.string.mq)
                        .setPositiveButton(R.string.pc, (dialog, which) -> {
                            Tracker.onClick(dialog, which);
                            dialog.dismiss();
                        })
                        .create()
                        .show();
                return;
            }
        }

        // Builds the guide window's message, passing the app name from org.litepal's R as the only
        // format argument.
        final String text = getString(R.string.lz, getString(org.litepal.R.string.app_name));
        final Intent intent = new Intent(NotificationGuideActivity.this, AppUsgGuideWindowActivity.class);
        intent.putExtra(StringDecoder.decode(""), text);
        // Delivered on the main thread after 300 ms. The guide is skipped if this activity died in
        // the meantime, and the timer disposes itself after its single tick.
        guideDisposable = Observable.timer(300, TimeUnit.MILLISECONDS)
                .observeOn(MainSchedulerProvider.mainThread())
                .subscribe(t -> {
                    if (!ActivityUtils.isActivityDead(NotificationGuideActivity.this)) {
                        startActivitySafely(NotificationGuideActivity.this, intent);
                        // Passes an enter animation resource and 0 for the exit, so this screen
                        // leaves without animation.
                        overridePendingTransition(R.anim.am, 0);
                    }
                    guideDisposable.dispose();
                });
        // No observeOn is given, so ticks arrive on RxJava's default computation scheduler. The
        // first tick that sees access relaunches this activity and stops polling, and earlier
        // ticks do nothing.
        restartDisposable = Observable.interval(200, TimeUnit.MILLISECONDS)
                .subscribe(t -> {
                    if (isNotificationEnabled()) {
                        if (!ActivityUtils.isActivityDead(this)) {
                            Intent restartIntent = new Intent(NotificationGuideActivity.this, NotificationGuideActivity.class);
                            // CLEAR_TOP removes the activities above this one. Whether the
                            // existing instance gets onNewIntent or a new one is created,
                            // onNewIntent or onResume then finishes because access is now on.
                            restartIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivitySafely(this, restartIntent);
                        }
                        restartDisposable.dispose();
                    }
                });
    }

    private void handleIntent() {
        final Intent intent = getIntent();
        if (intent != null && intent.getStringExtra(EXTRA_SOURCE) != null) {
            intent.getIntExtra(EXTRA_STATE, 0);
        }
    }

    private void initViews() {
        // setContentView must come before ButterKnife.bind, which fills the @BindView fields
        // through NotificationGuideActivity_ViewBinding.
        setContentView(R.layout.ac);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getTitleText());
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        final ViewGroup root = findViewById(R.id.a3u);
        // onCreate made the status bar transparent, so padding equal to its height keeps the
        // content below it.
        root.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0);
        if (!"".equals(resultText)) {
            tvResult.setVisibility(View.VISIBLE);
            tvResult.setText(resultText);
        } else {
            tvResult.setVisibility(View.INVISIBLE);
        }
        allowBtn.setOnClickListener(this);
        setupAnimation();
    }

    private boolean isNotificationEnabled() {
        // A dead activity reports false, so a poll tick after destruction starts nothing;
        // otherwise NotificationUtils is asked with the base context.
        if (ActivityUtils.isActivityDead(this)) return false;
        return NotificationUtils.isNotificationListenerEnabled(getBaseContext());
    }

    @Override
    public void finish() {
        if (NotificationUtils.isNotificationListenerEnabled(this)) {
            EventTracker2.logPermissionGranted(this);  //通知权限授权完成
            EventTracker2.logEvent(StringDecoder.decode(""), StringDecoder.decode(""));
            PrefsManager.getInstance().setFeatureEnabled(true);
            Intent intent = new Intent(this, NotificationCleanerActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivitySafely(this, intent);
        }
        super.finish();
    }

    @Override
    public void onClick(View v) {
        Tracker.onClick(v);
        // Tracker sees every click, but only allowBtn starts the settings flow.
        if (v == allowBtn) {
            EventTracker2.logAllowClick(this);
            openNotificationSettings();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setStatusBarTransparent(true);
        super.onCreate(savedInstanceState);
        handleIntent();
        initViews();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Logger2.logDebug(TAG, StringDecoder.decode(""));
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // Up is routed through onBackPressed and skipped while already finishing, so it is not
        // handled twice.
        if (itemId == android.R.id.home && !isFinishing()) {
            // Respond to the action bar's Up/Home button
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Logger2.logDebug(TAG, StringDecoder.decode(""));
        // Returning to this screen cancels a pending guide launch and the poll, so neither fires
        // after the user is back.
        if (restartDisposable != null && !restartDisposable.isDisposed()) {
            restartDisposable.dispose();
        }
        if (guideDisposable != null && !guideDisposable.isDisposed()) {
            guideDisposable.dispose();
        }
        if (isNotificationEnabled() && !ActivityUtils.isActivityDead(this)) { //返回重新打开通知的开关
            // RESULT_OK is set before finish so the caller sees success; finish then runs the
            // grant hand-off.
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    // Logs the call through SafeDK and skips a null intent
    public static void startActivitySafely(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        // Exceptions from startActivity are not caught here, so callers that need a fallback wrap
        // the call, as openNotificationSettings does.
        activity.startActivity(intent);
    }

    // Logs the call through SafeDK and skips a null intent
    public static void startActivityForResultSafely(ComponentActivity activity, Intent intent, int requestCode) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/activity/ComponentActivity;->startActivityForResult(Landroid/content/Intent;I)V");
        if (intent == null) {
            return;
        }
        // The request code is passed through unchanged, and this class always uses 2.
        activity.startActivityForResult(intent, requestCode);
    }
}

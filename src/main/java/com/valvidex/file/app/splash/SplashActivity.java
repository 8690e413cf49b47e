/*
 * Shows a splash screen with a progress bar while a splash ad is requested, then either shows the
 * ad or forwards to MainActivity. onCreate reads the launch intent into skipAd and useNewAdFlow,
 * issues the ad request whose callbacks set adFinished, and starts the progress animation; when
 * the bar reaches 1000, showSplashAd picks one of two ad paths. openMainActivity copies
 * push-related extras from the launching intent onto the MainActivity intent and finishes this
 * activity. Ad callbacks and onResume share adLoaded, skipNextResume and the two timestamps to
 * decide when navigation happens.
 */
package com.valvidex.file.app.splash;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.bytedance.applog.tracker.Tracker;
import com.valvidex.file.app.base.BaseActivity;
import com.valvidex.file.app.main.MainActivity;
import com.valvidex.file.StringDecoder;
import com.valvidex.file.manage.explore.R;
import com.valvidex.file.utils.ActivityUtils;
import com.valvidex.file.utils.BitmapUtils;
import com.valvidex.file.utils.StatusBarUtils;
import com.valvidex.file.push.PushIntentHelper;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.EventTracker;
import unnamed.SettingsHelper;
import unnamed.EventTracker2;
import unnamed.ConfigUtils;
import unnamed.InstanceManager;
import unnamed.NoOpAdCallback;
import unnamed.PromoController;
import unnamed.AdSdk;
import unnamed.PreferenceStore;
import unnamed.Reporter;

public class SplashActivity extends BaseActivity {

    private static final String TAG = SplashActivity.class.getSimpleName();

	@BindView(R.id.ey)
	TextView appName;
	@BindView(R.id.a2e)
	ProgressBar progressbar;
	@BindView(R.id.a3u)
	ViewGroup rootLayout;
	@BindView(R.id.gm)
	ImageView bgImage;
	@BindView(R.id.bo)
	LottieAnimationView adComingLottie;
	@BindView(R.id.bz)
	ViewGroup adComingLayout;
	@BindView(R.id.gx)
	TextView bottomContent;
	/**
	 * Millisecond timestamps; adShownTime is set by the new-flow request callback's onAdClosed,
	 * adClosedTime by the loaded ad's onAdClicked, and their difference decides whether navigation
	 * is deferred to onResume.
	 */
	private long adShownTime = 0;
	private long adClosedTime = 0;
	/**
	 * Set when an ad click comes within 500 ms; the next onResume consumes it with getAndSet, so
	 * it triggers navigation only once.
	 */
	private AtomicBoolean skipNextResume = new AtomicBoolean(false);
	
	private Unbinder unbinder;
	
	/**
	 * Last value applied to the progress bar, from 0 to 1000; the finishing animation starts from
	 * it.
	 */
	private int progress;
	
	private ValueAnimator progressAnimator;
	/**
	 * Read once in initLaunchState from a feature flag; selects the AdSdk path (true) or the
	 * InstanceManager path (false) in both handleIntentFlow and showSplashAd.
	 */
	private boolean useNewAdFlow;
	/**
	 * Set by the old-flow onAdClosed callback; once true, ad clicks no longer navigate directly
	 * and onResume opens MainActivity instead.
	 */
	private boolean adLoaded;
	private boolean skipAd;
	/**
	 * Set by either ad callback (state change or error), or at once when skipAd is true; once set
	 * and past 3 s of progress, the slow animation is replaced by a 600 ms finish.
	 */
	private boolean adFinished;


	/**
	 * Logs the value of one launch extra when present; does nothing for a null intent or an absent
	 * extra.
	 */
	private void handleIntentLink() {
		if (getIntent() == null || !getIntent().hasExtra(StringDecoder.decode(""))) return;
		EventTracker2.logEventWithValue(this, StringDecoder.decode(""), getIntent().getStringExtra(StringDecoder.decode("")));
	}

	private boolean hasLaunchExtra() {
		return getIntent() != null && getIntent().hasExtra(StringDecoder.decode(""));
	}

	/**
	 * Copies path extras from this activity's launch intent onto target and returns the same
	 * instance so the call can be chained.
	 */
	private Intent attachPushData(Intent target) {
		PushIntentHelper.putPathExtras(target, this.getIntent());

		return target;
	}

	/**
	 * Each of the two extras falls back to an empty string when absent, so MainActivity receives
	 * both keys whenever a launch intent exists; finish() removes the splash from the back stack.
	 */
	private void openMainActivity() {
		Intent launchIntent = attachPushData(new Intent(this, MainActivity.class));
		if (getIntent() != null) {
			String pushDataKey = getIntent().hasExtra(StringDecoder.decode(""))
					? getIntent().getStringExtra(StringDecoder.decode("")) : "";
			String pushDataValue = getIntent().hasExtra(StringDecoder.decode(""))
					? getIntent().getStringExtra(StringDecoder.decode("")) : "";
			launchIntent.putExtra(StringDecoder.decode(""), pushDataKey);
			launchIntent.putExtra(StringDecoder.decode(""), pushDataValue);
		}
		startActivity(launchIntent);
		finish();
	}

	/**
	 * Must run before handleIntentFlow and startProgress, because it sets skipAd and useNewAdFlow,
	 * which they read. Each flow logs its first-run event once, guarded by a stored flag that is
	 * then set to true.
	 */
	private void initLaunchState() {
		Intent launchIntent = this.getIntent();

		if (launchIntent != null) {
			if (launchIntent.hasExtra(StringDecoder.decode(""))
					&& !TextUtils.isEmpty(launchIntent.getStringExtra(StringDecoder.decode("")))) {
				EventTracker2.logEvent(getApplicationContext(),
						launchIntent.getStringExtra(StringDecoder.decode("")));
			}
		}

		skipAd = shouldSkipAd();
		useNewAdFlow = ConfigUtils.isFeatureEnabled(StringDecoder.decode(""));

		if(useNewAdFlow) {
			if (!PreferenceStore.getInstance().readFlagAsInt(StringDecoder.decode(""), false)) {
				EventTracker2.logEvent(this, StringDecoder.decode(""));
				PreferenceStore.getInstance().setBooleanAsInt(StringDecoder.decode(""), true);
			}
		} else {
			if (!PreferenceStore.getInstance().readFlagAsInt(StringDecoder.decode(""), false)) {
				EventTracker2.logEvent(this, StringDecoder.decode(""));
				PreferenceStore.getInstance().setBooleanAsInt(StringDecoder.decode(""), true);
			}
		}

		Intent livePushIntent = getIntent();
		attachPushData(livePushIntent);
		if (livePushIntent != null) {
			// Message and task ids default to empty strings before they are reported.
			String messageId = livePushIntent.hasExtra(StringDecoder.decode(""))
					? livePushIntent.getStringExtra(StringDecoder.decode("")) : "";
			String taskId = livePushIntent.hasExtra(StringDecoder.decode(""))
					? livePushIntent.getStringExtra(StringDecoder.decode("")) : "";
			EventTracker.report(messageId, taskId, StringDecoder.decode(""));
		}
	}

	/**
	 * The slow animation runs only while the ad is unfinished; when skipAd has already set
	 * adFinished, the bar goes from 0 to 1000 in 600 ms.
	 */
	private void startProgress() {
		animateProgress(!adFinished);
	}

	/**
	 * Starts the ad request early so it can load while the progress bar runs; with skipAd it only
	 * marks the ad finished. It sends exactly one of three report events, depending on whether the
	 * intent carries the push extra, the launch extra, or neither.
	 */
	private void handleIntentFlow() {
		if (skipAd) {
			adFinished = true;
			return;
		}

		if (hasPushIntent()) {
			Reporter.sendBundleDefault(getApplicationContext(), StringDecoder.decode(""), null, null);
		} else if (hasLaunchExtra()) {
			Reporter.sendBundleDefault(getApplicationContext(), StringDecoder.decode(""), null, null);
		} else {
			Reporter.sendBundleDefault(getApplicationContext(), StringDecoder.decode(""), null, null);
		}

		if(useNewAdFlow) {
			if (SettingsHelper.isAdNoticeEnabled()) {
				bottomContent.setVisibility(View.VISIBLE);
			}
			// The new-flow callbacks set adFinished on a state change or an error; onAdClosed
			// records adShownTime, which showLottieAd's click timing uses later.
			AdSdk.INSTANCE.requestWithListener(SplashActivity.this, StringDecoder.decode(""), new NoOpAdCallback() {
				@Override
				public void onAdClosed(String reason, String type, String placement) {
					adShownTime = System.currentTimeMillis();
				}

				@Override
				public void onAdStateChanged(String reason, String type) {
					super.onAdStateChanged(reason, type);
					adFinished = true;
				}

				@Override
				public void onError(String reason, String type) {
					super.onError(reason, type);
					adFinished = true;
				}

			});
		} else {
			InstanceManager.getInstance(SplashActivity.this).showWithCallbackDefault(StringDecoder.decode(""), new NoOpAdCallback() {
				@Override
				public void onAdStateChanged(String reason, String type) {
					super.onAdStateChanged(reason, type);
					adFinished = true;
				}

				@Override
				public void onError(String reason, String type) {
					super.onError(reason, type);
					adFinished = true;
				}
			});
		}
	}

	private boolean hasPushIntent() {
		return getIntent() != null && getIntent().hasExtra(StringDecoder.decode(""));
	}

	/**
	 * Ads are skipped only for push launches when PromoController declines to show a promo.
	 */
	private boolean shouldSkipAd() {
		return hasPushIntent() && !PromoController.shouldShowPromo();
	}
	
	/**
	 * Called when the progress bar reaches 1000. In the new flow, a ready ad is shown through
	 * showLottieAd, after the ad-coming Lottie animation when the notice setting is on; with no
	 * ready ad, MainActivity opens directly. In the old flow, callbacks are registered with
	 * storeResult; if InstanceManager reports the type set, the ad is attached to rootLayout and a
	 * tap on the root opens MainActivity, otherwise MainActivity opens at once.
	 */
	private void showSplashAd() {
		if (skipAd) {
			openMainActivity();
			return;
		}
		if(useNewAdFlow) {
			if (AdSdk.INSTANCE.hasValue(SplashActivity.this, StringDecoder.decode(""))) {
				if (SettingsHelper.isAdNoticeEnabled()) {
					adComingLayout.setVisibility(View.VISIBLE);

					LottieComposition adComingLottieComposition = LottieComposition.Factory.fromFileSync(SplashActivity.this, StringDecoder.decode(""));
					// A repeat count of 1 plays the animation twice before onAnimationEnd fires
					// and the ad loads.
					adComingLottie.setRepeatCount(1);
					adComingLottie.setComposition(adComingLottieComposition);
					adComingLottie.addAnimatorListener(new AnimatorListenerAdapter() {
						@Override
						public void onAnimationEnd(Animator animation) {
							super.onAnimationEnd(animation);
							showLottieAd();
						}
					});
					adComingLottie.playAnimation();
				} else {
					showLottieAd();
				}
			} else {
				openMainActivity();
			}
		} else {
			AdSdk.INSTANCE.storeResult(SplashActivity.this, StringDecoder.decode(""), new NoOpAdCallback() {
				@Override
				public void onAdShown(String reason, String type) {
					super.onAdShown(reason, type);
					// Exceptions from reporting or posting are swallowed, so this callback does
					// not throw.
					try {
						if (hasPushIntent()) {
							PromoController.recordShown();
							Reporter.sendBundleDefault(getApplicationContext(), StringDecoder.decode(""), null, null);
						} else {
							Reporter.sendBundleDefault(getApplicationContext(), StringDecoder.decode(""), null, null);
						}
						// After 1 s, rootLayout is captured into a bitmap and set as bgImage's
						// background; the task stops early if the activity has died or the capture
						// or conversion returns null.
						rootLayout.postDelayed(() -> {
							if (ActivityUtils.isActivityDead(SplashActivity.this)) {
								return;
							}
							Bitmap bitmap = BitmapUtils.captureView(rootLayout);
							if (bitmap == null) {
								return;
							}
							Drawable drawable = BitmapUtils.toDrawable(SplashActivity.this, bitmap);
							if (drawable == null) {
								return;
							}
							bgImage.setVisibility(View.VISIBLE);
							bgImage.setBackground(drawable);
						}, 1000);
					} catch (Exception ignored) {
					}
				}

				@Override
				public void onAdClosed(String reason, String type, String placement) {
					super.onAdClosed(reason, type, placement);
					adLoaded = true;

				}

				@Override
				public void onAdClicked(String message, String type) {
					super.onAdClicked(message, type);
					// A click navigates directly only before onAdClosed has set adLoaded; after
					// that, onResume handles navigation.
					if (!adLoaded) {
						openMainActivity();
					}
				}
			});

			if (InstanceManager.getInstance(SplashActivity.this).isTypeSet(StringDecoder.decode(""))) {
				InstanceManager.getInstance(SplashActivity.this).detachFrom(StringDecoder.decode(""), rootLayout);
				rootLayout.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						Tracker.onClick(view);
						openMainActivity();
					}
				});

				return;
			}

			openMainActivity();
		}
	}

	/**
	 * Loads and shows the new-flow ad and makes any tap on rootLayout open MainActivity; failures
	 * during this setup are ignored, which leaves the splash on screen.
	 */
	private void showLottieAd() {
		try {
			AdSdk.INSTANCE.loadWithListener(SplashActivity.this, StringDecoder.decode(""), new NoOpAdCallback() {
				@Override
				public void onAdShown(String reason, String type) {
					super.onAdShown(reason, type);
					if (ActivityUtils.isActivityDead(SplashActivity.this)) {
						return;
					}
					if (hasPushIntent()) {
						PromoController.recordShown();
						Reporter.sendBundleDefault(getApplicationContext(), StringDecoder.decode(""), null, null);
					} else if (hasLaunchExtra()) {
						Reporter.sendBundleDefault(getApplicationContext(), StringDecoder.decode(""), null, null);
					} else {
						Reporter.sendBundleDefault(getApplicationContext(), StringDecoder.decode(""), null, null);
					}

					// Hides the ad-coming layer 1 s after the ad shows, unless the activity has
					// died in the meantime.
					new Handler().postDelayed(() -> {
						if (ActivityUtils.isActivityDead(SplashActivity.this)) {
							return;
						}
						adComingLayout.setVisibility(View.GONE);
					}, 1000);
				}

				@Override
				public void onAdClicked(String message, String type) {
					adClosedTime = System.currentTimeMillis();
					// For example, timestamps 500 ms or more apart open MainActivity now; a 300 ms
					// gap sets skipNextResume, so navigation waits for the next onResume.
					long duration = (adClosedTime - adShownTime);
					Log.v(TAG, StringDecoder.decode("") + duration);
					if (duration < 500) {
						skipNextResume.set(true);
					} else {
						openMainActivity();
					}
				}
			});
			
			rootLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Tracker.onClick(v);
					openMainActivity();
				}
			});
		} catch (Exception ignored) {
		}
	}
	
	/**
	 * With isStart true, animates 0 to 600 to 1000 over a configurable duration (16 s by default)
	 * as two linear halves, so at 3000 ms of the default run the value is 225. From 3 s on, once
	 * adFinished is set, that run is cancelled and replaced by the finishing run. With isStart
	 * false, it animates from the current progress to 1000 in 600 ms. Reaching 1000 in either mode
	 * calls showSplashAd.
	 */
	public void animateProgress(boolean isStart) {
		if (isStart) {
			progressAnimator = ValueAnimator.ofInt(0, 600, 1000);
			progressAnimator.setDuration(SettingsHelper.getLong(StringDecoder.decode(""), 16 * 1000L));
			progressAnimator.setInterpolator(new LinearInterpolator());
			progressAnimator.addUpdateListener((ValueAnimator valueAnimator) -> {
				if (ActivityUtils.isActivityDead(SplashActivity.this)) {
					return;
				}
				// The 3 s floor keeps the splash visible at least that long even when the ad
				// finishes sooner.
				if (progressAnimator.getCurrentPlayTime() > 3000 && adFinished) {
					progressAnimator.cancel();
					animateProgress(false);
					return;
				}
				progress = (int) valueAnimator.getAnimatedValue();
				progressbar.setProgress(progress);
				if (progress >= 1000) {
					// Cancelling stops further updates, so this animator calls showSplashAd once.
					progressAnimator.cancel();
					showSplashAd();
				}
			});
		} else {
			progressAnimator = ValueAnimator.ofInt(progress, 1000);
			progressAnimator.setDuration(600);
			progressAnimator.setInterpolator(new LinearInterpolator());
			progressAnimator.addUpdateListener((ValueAnimator valueAnimator) -> {
				// This local shadows the progress field, so the field keeps its last value from
				// the slow run.
				int progress = (int) valueAnimator.getAnimatedValue();
				if (ActivityUtils.isActivityDead(SplashActivity.this)) {
					return;
				}
				progressbar.setProgress(progress);
				if (progress >= 1000) {
					showSplashAd();
				}
			});
		}
		progressAnimator.start();
	}
	
	/**
	 * Back is ignored when the setting disables it and while the ad-coming layer is visible; if
	 * either check throws, default back handling runs.
	 */
	@Override
	public void onBackPressed() {
		try {
			if (SettingsHelper.isBackPressDisabled()) {
				return;
			}
			if (adComingLayout.getVisibility() != View.VISIBLE) {
				super.onBackPressed();
			}
		} catch (Exception e) {
			super.onBackPressed();
		}
	}
	
	/**
	 * Views are bound before initLaunchState and handleIntentFlow, which use bottomContent, and
	 * the ad request is issued before the progress animation starts.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setStatusBarTransparent(true);
		super.onCreate(savedInstanceState);

		setContentView(R.layout.ap);
		StatusBarUtils.applyStatusBar(this, true);

		unbinder = ButterKnife.bind(this);

		initLaunchState();
		handleIntentFlow();
		handleIntentLink();
		startProgress();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (unbinder != null) {
			unbinder.unbind();
		}
		// Cancelling stops any running progress animation after the views are unbound.
		if (progressAnimator != null) {
			progressAnimator.cancel();
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// On return, MainActivity opens when the old flow has set adLoaded, or when a quick click
		// has set skipNextResume; that flag is cleared as it is read.
		if (adLoaded) {
			openMainActivity();
		}
		if (skipNextResume.getAndSet(false)) {
			openMainActivity();
		}
	}
	
}

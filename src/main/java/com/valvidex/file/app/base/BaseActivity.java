/*
 * Shared base for the app's screens. onCreate applies optional status-bar transparency, locks
 * portrait, and runs promo, install-tracking and preference side effects. onStart and onStop keep
 * a stopped flag that the back and Up handlers check. Back on a screen whose local class name is
 * in exemptActivities opens a ScanStopDialog, and the screen is left only through that dialog's
 * stop listener. Subclasses choose status-bar mode and exit confirmation through setters, and
 * several alias methods forward to the same two helpers.
 */
package com.valvidex.file.app.base;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.valvidex.file.StringDecoder;
import com.valvidex.file.app.appspecialoptimize.activity.SFMApplicationClearActivity;
import com.valvidex.file.app.dupicatephoto.SFMSimilarActivity;
import com.valvidex.file.app.largefile.SFMLargeFileAct;
import com.valvidex.file.app.largefile.ScanStopDialog;
import com.valvidex.file.app.security.activity.SecurityResultActivity;
import com.valvidex.file.utils.InstallTracker;
import com.valvidex.file.utils.PreferenceStore;
import com.noober.background.BackgroundLibrary;

import java.util.Arrays;
import java.util.List;

import unnamed.ConfigUtils;
import unnamed.PromoController;
import unnamed.ResourceTextFormatter;
import unnamed.AdSdk;

public class BaseActivity extends AppCompatActivity {
    protected boolean statusBarTransparent;

    private String TAG = getClass().getSimpleName();
    /**
     * True between onStop and the next onStart. While it is set, back presses are ignored and Up
     * does not finish the screen.
     */
    protected boolean stopped = false;

    private final String primaryPrefKey = StringDecoder.decode("");
    private final String secondaryPrefKey = StringDecoder.decode("");

    private boolean exitConfirmEnabled = true;
    /**
     * Matched against getLocalClassName, so an entry counts only when the two strings are exactly
     * equal.
     */
    private List<String> exemptActivities = Arrays.asList(
            SecurityResultActivity.class.getCanonicalName(),
            SFMApplicationClearActivity.class.getCanonicalName(),
            SFMSimilarActivity.class.getCanonicalName(),
            SFMLargeFileAct.class.getCanonicalName()
    );

    private ScanStopDialog exitDialog;

    /**
     * Check if this activity is one of the exempt activities where we may show
     * an exit confirmation dialog when the user presses back.
     *
     * @return true when this Activity is exempt, false otherwise.
     */
    private boolean isExemptActivity() {
        return exemptActivities.contains(getLocalClassName());
    }

    private boolean isTransparentStatusBar() {
        return statusBarTransparent;
    }

    /**
     * Read once in onCreate, so a subclass must call setStatusBarTransparent before super.onCreate
     * for it to take effect. Below KitKat nothing changes.
     */
    private void applyTransparentStatusBar() {
        if (!isTransparentStatusBar()) return;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) return;
        Window window = getWindow();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lets content lay out under the status bar, then paints the bar transparent. The
            // system-bar-background flag is required for setStatusBarColor to apply.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            WindowManager.LayoutParams attributes = window.getAttributes();
            // KitKat has no setStatusBarColor, so the translucent-status flag is OR'ed into the
            // existing flags, keeping them.
            attributes.flags = attributes.flags | WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            window.setAttributes(attributes);
        }
    }

    private void showExitDialog() {

        exitDialog = ScanStopDialog.Companion.newInstance();
        // Calls super.onBackPressed directly, so confirming leaves the screen without passing back
        // through this class's override and reopening the dialog.
        exitDialog.setStopListener(() -> {
            if (ConfigUtils.isFeatureEnabled(StringDecoder.decode(""))) {
                AdSdk.INSTANCE.load(this, StringDecoder.decode(""));
            }
            super.onBackPressed();
        });
        exitDialog.show(getSupportFragmentManager(), StringDecoder.decode(""));
    }

    public boolean isExitConfirmEnabled() {
        return exitConfirmEnabled;
    }

    protected String formatString(String format, Object... args) {
        return ResourceTextFormatter.format(this, format, args);
    }

    @Override
    public void onBackPressed() {
        // Ignore back presses once the activity is stopped or finishing.
        if (stopped || isFinishing()) {
            return;
        }

        // An exempt screen with confirmation on returns after opening the dialog. Every other case
        // falls through to the default back behaviour.
        if (isExemptActivity()) {
            if (exitConfirmEnabled) {
                showExitDialog();
                return;
            }
        }

        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so the library's inflater hook is in place before any layout
        // is inflated.
        BackgroundLibrary.inject(this);

        // Portrait is requested on every release except Android 8.0, where a fixed orientation on
        // a translucent activity throws.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        super.onCreate(savedInstanceState);
        applyTransparentStatusBar();
        // These side effects run on every creation of any subclass, including recreation after a
        // configuration change.
        PromoController.showDailyPromo(getApplicationContext());

        InstallTracker.observeStart(this, getApplicationContext());

        PreferenceStore.getInstance().putBoolean(StringDecoder.decode(""), true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Up finishes the screen directly and skips the exit dialog. When the screen is
            // finishing or stopped, this case falls through to the superclass handler.
            case android.R.id.home:
                if (!isFinishing() && !stopped) {
                    finish();
                    return true;
                }
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        stopped = false;
    }

    @Override
    protected void onStop() {
        stopped = true;
        super.onStop();
    }

    protected void setStatusBarTransparent(boolean transparent) {
        statusBarTransparent = transparent;
    }

    // The screens' other names for setStatusBarTransparent and formatString.

    protected void setTranslucentStatusBar(boolean transparent) {
        setStatusBarTransparent(transparent);
    }

    protected void setStatusBarBlack(boolean transparent) {
        setStatusBarTransparent(transparent);
    }

    protected void setNeedDarkFont(boolean transparent) {
        setStatusBarTransparent(transparent);
    }

    protected String getStringArgs(String format, Object... args) {
        return formatString(format, args);
    }

    protected String formatText(String format, Object... args) {
        return formatString(format, args);
    }

    protected String getFormattedText(String format, Object... args) {
        return formatString(format, args);
    }

    public void setExitConfirmEnabled(boolean exitConfirmEnabled) {
        this.exitConfirmEnabled = exitConfirmEnabled;
    }

}

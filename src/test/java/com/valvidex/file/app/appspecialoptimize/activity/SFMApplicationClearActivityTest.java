package com.valvidex.file.app.appspecialoptimize.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;

import com.valvidex.file.app.cleanresult.CRltActivity;
import com.valvidex.file.app.splash.ScreenWalkTest;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import unnamed.ActionRouter;

/** App special clean from its tool item: the app's folders are scanned and the screen hands on to the result page. */
@RunWith(RobolectricTestRunner.class)
public class SFMApplicationClearActivityTest {

    @Test
    public void toolItemScansTheAppAndEndsOnTheResultPage() throws Exception {
        ShadowEnvironment.addExternalDir("sdcard");
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setPackagesForUid(Process.myUid(), app.getPackageName());
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ActionRouter.getInstance().open(host, SFMApplicationClearActivity.class.getName());
        Intent tool = shadowOf(host).getNextStartedActivity();
        SFMApplicationClearActivity screen =
                Robolectric.buildActivity(SFMApplicationClearActivity.class, tool).setup().get();
        // the app-folder table and category names are hidden strings: no folder is known, so nothing is found
        for (int i = 0; i < 300 && !screen.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }

        assertTrue(screen.isFinishing());
        assertEquals(CRltActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void accessGrantedFromTheAskBringsThisScreenBackInsteadOfASecondOne() {
        ShadowEnvironment.addExternalDir("sdcard");
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setPackagesForUid(Process.myUid(), app.getPackageName());
        ScreenWalkTest.storageAccess(app, AppOpsManager.MODE_ERRORED);
        SFMApplicationClearActivity screen = Robolectric.buildActivity(SFMApplicationClearActivity.class).setup().get();
        Dialog ask = ShadowDialog.getLatestDialog();
        ScreenWalkTest.storageAccess(app, AppOpsManager.MODE_ALLOWED);
        ask.findViewById(com.valvidex.file.manage.explore.R.id.hq).performClick();

        Intent again = shadowOf(screen).getNextStartedActivity();
        assertEquals(SFMApplicationClearActivity.class.getName(), again.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, again.getFlags());
    }
}

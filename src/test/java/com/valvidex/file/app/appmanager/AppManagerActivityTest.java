package com.valvidex.file.app.appmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.os.storage.StorageManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valvidex.file.app.appmanager.holder.AppInfoViewHolder;
import com.valvidex.file.manage.explore.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import unnamed.PrefsManager;
import unnamed.TagRegistry;

@RunWith(RobolectricTestRunner.class)
public class AppManagerActivityTest {
    private Application app;
    private AppManagerActivity activity;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        TagRegistry.getInstance(app).getTags().clear(); // a new process starts with nothing checked
        install("com.example.alpha", "Alpha", 1000L, 300L);
        install("com.example.beta", "Beta", 3000L, 100L);
        install("com.example.gamma", "Gamma", 2000L, 200L);
        // The sort chosen last time, by name (pref keys are all the hidden "").
        PrefsManager.getInstance().setIntPreference("", 0);
        activity = Robolectric.buildActivity(AppManagerActivity.class).setup().get();
        waitFor(() -> rows().size() == 3);
    }

    private void install(String packageName, String label, long installTime, long bytes) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.firstInstallTime = installTime;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(app.getPackageManager()).installPackage(info);
        StorageStats stats = ReflectionHelpers.callConstructor(StorageStats.class);
        ReflectionHelpers.setField(stats, "codeBytes", bytes);
        shadowOf(app.getSystemService(StorageStatsManager.class))
                .addStorageStats(StorageManager.UUID_DEFAULT, packageName, Process.myUserHandle(), stats);
    }

    private static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The listed rows of the test's apps, top to bottom. */
    private List<AppInfoViewHolder> rows() {
        RecyclerView list = activity.findViewById(R.id.uu);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        List<AppInfoViewHolder> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            AppInfoViewHolder row = (AppInfoViewHolder) list.findViewHolderForAdapterPosition(i);
            if (row != null && row.appInfo.info.packageName.startsWith("com.example.")) {
                rows.add(row);
            }
        }
        return rows;
    }

    private String order() {
        StringBuilder labels = new StringBuilder();
        for (AppInfoViewHolder row : rows()) {
            labels.append(row.mTitle.getText()).append(' ');
        }
        return labels.toString().trim();
    }

    @Test
    public void listsSortsAndUninstallsTheCheckedApps() {
        assertEquals(View.VISIBLE, activity.findViewById(R.id.uu).getVisibility());
        assertEquals("Alpha Beta Gamma", order());
        AppInfoViewHolder alpha = rows().get(0);
        assertEquals(300L, alpha.appInfo.size);
        assertEquals(alpha.appInfo.sizeText, alpha.mSize.getText().toString());
        assertEquals(alpha.appInfo.date, alpha.mDate.getText().toString());
        assertEquals(1000L, alpha.appInfo.installTime);

        activity.onOptionsItemSelected(new RoboMenuItem(R.id.a8f));
        assertEquals("Alpha Gamma Beta", order());
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.a8h));
        assertEquals("Beta Gamma Alpha", order());
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.a8i));
        assertEquals("Alpha Beta Gamma", order());

        View uninstall = activity.findViewById(R.id.adk);
        rows().get(0).checkBox.performClick();
        rows().get(1).checkBox.performClick();
        assertTrue(uninstall.isEnabled());
        uninstall.performClick();

        for (String packageName : new String[]{"com.example.alpha", "com.example.beta"}) {
            Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
            assertEquals(Intent.ACTION_UNINSTALL_PACKAGE, request.getAction());
            assertEquals(packageName, request.getData().getSchemeSpecificPart());
            shadowOf(app.getPackageManager()).deletePackage(packageName);
            app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.fromParts("package", packageName, null)));
            shadowOf(activity).receiveResult(request, Activity.RESULT_OK, null);
        }
        waitFor(() -> order().equals("Gamma"));
        assertFalse(uninstall.isEnabled());
    }

    @Test
    public void aDeclinedUninstallKeepsTheAppUncheckedAndMovesOn() {
        rows().get(0).checkBox.performClick();
        rows().get(2).checkBox.performClick();
        activity.findViewById(R.id.adk).performClick();

        Intent first = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("com.example.alpha", first.getData().getSchemeSpecificPart());
        shadowOf(activity).receiveResult(first, Activity.RESULT_CANCELED, null);
        Intent next = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("com.example.gamma", next.getData().getSchemeSpecificPart());

        assertEquals("Alpha Beta Gamma", order());
        assertFalse(rows().get(0).checkBox.isChecked());
        assertTrue(rows().get(2).checkBox.isChecked());
    }
}

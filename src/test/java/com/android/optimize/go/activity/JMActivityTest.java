package com.android.optimize.go.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Process;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.valvidex.file.app.cleanresult.CRltActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import unnamed.ClResultFragment;
import unnamed.CleanDataRepository;
import unnamed.FileItem;
import unnamed.FileScanState;

/** Junk clean from its screen: scan, the grouped list with sizes, clean, what is left, the result page. */
@RunWith(RobolectricTestRunner.class)
public class JMActivityTest {

    private static File write(File file, int size) throws IOException {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        return file;
    }

    private static boolean waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        return done.getAsBoolean();
    }

    private static FileItem find(String path) {
        for (FileScanState group : CleanDataRepository.INSTANCE.getScannedItems()) {
            for (FileItem item : group.getChildren()) {
                if (item.getPath().equals(path)) {
                    return item;
                }
            }
        }
        return null;
    }

    @Test
    public void scanListsJunkByTypeAndCleanDeletesTheCheckedFiles() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        ShadowEnvironment.addExternalDir("sdcard");
        File cache = write(new File(root, "Android/data/com.example.app/cache/c.bin"), 300).getParentFile();
        File temp = write(new File(root, "Download/a.tmp"), 20);
        File log = write(new File(root, "Download/app.log"), 40);
        File apk = write(new File(root, "Download/old.apk"), 200);
        File empty = new File(root, "Empty");
        empty.mkdirs();
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setPackagesForUid(Process.myUid(), app.getPackageName());
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);

        ActivityController<JMActivity> controller = Robolectric.buildActivity(JMActivity.class).setup();
        JMActivity activity = controller.get();

        // the six scanners report; the type names are hidden strings, so the first report already ends the scan
        assertTrue(waitFor(() -> CleanDataRepository.INSTANCE.getScannedItems().size() == 6
                && result(activity) != null && result(activity).getView() != null
                && ((TextView) result(activity).getView().findViewById(com.android.optimize.R.id.cl_btn)).length() > 0));
        assertEquals(300, find(cache.getAbsolutePath()).getSize());
        assertEquals(40, find(log.getAbsolutePath()).getSize());
        assertEquals(200, find(apk.getAbsolutePath()).getSize());
        assertEquals(20, find(temp.getAbsolutePath()).getSize());
        FileItem emptyItem = find(empty.getAbsolutePath());
        assertTrue(emptyItem.isDirectory());
        assertFalse(emptyItem.isChecked());

        result(activity).getView().findViewById(com.android.optimize.R.id.cl_btn).performClick();
        assertTrue(waitFor(activity::isFinishing));

        assertFalse(cache.exists());
        assertFalse(temp.exists());
        assertFalse(log.exists());
        assertFalse(apk.exists());
        assertTrue(empty.exists());
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(CRltActivity.class.getName(), result.getComponent().getClassName());
        assertTrue(result.hasExtra(CRltActivity.messageExtra));
    }

    private static ClResultFragment result(JMActivity activity) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment instanceof ClResultFragment) {
                return (ClResultFragment) fragment;
            }
        }
        return null;
    }
}

package com.valvidex.file.app.appspecialoptimize.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.valvidex.file.app.cleanresult.CRltActivity;
import com.valvidex.file.manage.explore.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AppCacheItem;
import unnamed.ClearDataRepository;
import unnamed.JunkFileScanner;

/** A category's detail screen: its files by date, the checked ones deleted, then the result page. */
@RunWith(RobolectricTestRunner.class)
public class SFMAppClearDetailLongItemActivityTest {

    private static AppCacheItem file(String name, int size) throws IOException {
        File f = new File(Environment.getExternalStorageDirectory(), "app/" + name);
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[size]);
        }
        String category = JunkFileScanner.INSTANCE.getLogCategory();
        return new AppCacheItem(category, f.getAbsolutePath(), f.getName(), size, f.lastModified(), "log", false);
    }

    @Test
    public void listsTheCategoryByDateAndDeletesTheCheckedFiles() throws Exception {
        AppCacheItem first = file("a.log", 100);
        AppCacheItem second = file("b.log", 50);
        List<AppCacheItem> items = new ArrayList<>();
        items.add(first);
        items.add(second);
        HashMap<String, List<AppCacheItem>> scan = new HashMap<>();
        scan.put(JunkFileScanner.INSTANCE.getLogCategory(), items);
        ClearDataRepository.INSTANCE.getLiveData().setValue(scan);

        Intent intent = new Intent().putExtra(JunkFileScanner.INSTANCE.getTag(), JunkFileScanner.INSTANCE.getLogCategory());
        SFMAppClearDetailLongItemActivity activity =
                Robolectric.buildActivity(SFMAppClearDetailLongItemActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        for (int i = 0; i < 100 && list.getAdapter() == null; i++) { // the category loads off the main thread
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);
        assertEquals(3, list.getAdapter().getItemCount()); // one date group and its two files
        View row = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.pp);
            if (name != null && "a.log".equals(name.getText().toString())) {
                row = list.getChildAt(i);
            }
        }
        assertNotNull(row);
        ((CheckBox) row.findViewById(org.litepal.R.id.checkbox)).performClick();

        activity.findViewById(R.id.cl_btn).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        for (int i = 0; i < 100 && shadowOf(activity).peekNextStartedActivity() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }

        assertFalse(new File(first.getFilePath()).exists());
        assertTrue(new File(second.getFilePath()).exists());
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(CRltActivity.class.getName(), result.getComponent().getClassName());
    }

    @Test
    public void aCategoryTheScanDidNotFindOpensAsAnEmptyList() throws Exception {
        ClearDataRepository.INSTANCE.getLiveData().setValue(new HashMap<String, List<AppCacheItem>>());

        Intent intent = new Intent().putExtra(JunkFileScanner.INSTANCE.getTag(), JunkFileScanner.INSTANCE.getLogCategory());
        SFMAppClearDetailLongItemActivity activity =
                Robolectric.buildActivity(SFMAppClearDetailLongItemActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        for (int i = 0; i < 100 && list.getAdapter() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        assertEquals(0, list.getAdapter().getItemCount());
    }
}

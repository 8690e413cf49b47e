package com.valvidex.file.app.largefile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valvidex.file.FakeMediaStore;
import com.valvidex.file.R;
import com.valvidex.file.app.cleanresult.CRltActivity;
import com.valvidex.file.data.largefile.LargeFileManager;
import com.valvidex.file.data.largefile.LargeFileManagerTest;
import com.valvidex.file.data.largefile.base.BaseLargeFile;
import com.valvidex.file.data.largefile.base.LargeFileCounter;
import com.valvidex.file.utils.MemoryFormatter;

import java.io.File;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import unnamed.FileLiveDataHolder;

@RunWith(RobolectricTestRunner.class)
public class SFMLargeFileActTest {
    private static final int MB = 1024 * 1024;

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void scanShowsTheLargeFilesAndDeleteOpensTheResultPage() throws Exception {
        LargeFileManagerTest.reset();
        ShadowEnvironment.addExternalDir("external");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        FakeMediaStore.install();
        File root = Environment.getExternalStorageDirectory();
        File movie = LargeFileManagerTest.write(new File(root, "my.movies"), "clip.mp4", 3 * MB);
        File song = LargeFileManagerTest.write(root, "song.mp3", 4 * MB);
        File small = LargeFileManagerTest.write(root, "small.jpg", MB);
        FakeMediaStore.add(true, movie);

        ActivityController<SFMLargeFileAct> controller = Robolectric.buildActivity(SFMLargeFileAct.class).setup();
        SFMLargeFileAct activity = controller.get();
        waitFor(() -> activity.findViewById(R.id.content_container).getVisibility() == View.VISIBLE);

        RecyclerView list = activity.findViewById(R.id.item_list);
        LargeFileAdapter adapter = (LargeFileAdapter) list.getAdapter();
        assertEquals(5, adapter.getGroupCount());
        assertEquals(2, adapter.getGroups().get(0).getItems().size());
        assertEquals(MemoryFormatter.formatSize(7L * MB),
                ((TextView) activity.findViewById(R.id.total_size_tv)).getText().toString());

        activity.findViewById(R.id.iv_select_all).performClick();
        assertTrue(((TextView) activity.findViewById(R.id.cl_btn)).getText().toString()
                .endsWith(MemoryFormatter.formatSize(7L * MB)));

        activity.findViewById(R.id.cl_btn).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(activity::isFinishing);
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(CRltActivity.class.getName(), result.getComponent().getClassName());

        assertFalse(movie.exists());
        assertFalse(song.exists());
        assertTrue(small.exists());
        assertFalse(FakeMediaStore.has(movie));
    }

    private static LargeFileManager.Snapshot snapshot(File... files) {
        ConcurrentHashMap<String, BaseLargeFile> others = new ConcurrentHashMap<>();
        for (File file : files) {
            BaseLargeFile entry = new BaseLargeFile();
            entry.setFilePath(file.getAbsolutePath());
            entry.setSize(file.length());
            others.put(entry.getFilePath(), entry);
        }
        HashMap<Integer, LargeFileCounter> stats = new HashMap<>();
        stats.put(4, new LargeFileCounter(4));
        HashMap<Integer, ConcurrentHashMap<String, BaseLargeFile>> byType = new HashMap<>();
        byType.put(4, others);
        return new LargeFileManager.Snapshot(stats, byType);
    }

    @Test
    public void aNewScanResultKeepsTheChosenFileChosenForTheClean() throws Exception {
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "big");
        File a = LargeFileManagerTest.write(dir, "a.bin", 3 * MB);
        File b = LargeFileManagerTest.write(dir, "b.bin", 2 * MB);
        File c = LargeFileManagerTest.write(dir, "c.bin", 4 * MB);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LargeFileListFragment page = LargeFileListFragment.Companion.newInstance(4);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        FileLiveDataHolder.instance.getLiveData().setValue(snapshot(a, b));
        RecyclerView list = page.requireView().findViewById(R.id.recyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(com.valvidex.file.manage.explore.R.id.j1).performClick(); // b, the smaller

        FileLiveDataHolder.instance.getLiveData().setValue(snapshot(a, b, c)); // c, the largest, comes first
        page.requireView().findViewById(R.id.btnClean).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> !b.exists());
        assertTrue(a.exists());
        assertTrue(c.exists());
    }

    @Test
    public void theStopDialogShownBeforeTheScreenTurnedStillCloses() throws Exception {
        LargeFileManagerTest.reset();
        ShadowEnvironment.addExternalDir("external");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        ActivityController<SFMLargeFileAct> controller = Robolectric.buildActivity(SFMLargeFileAct.class).setup();
        controller.get().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        controller.recreate();

        ScanStopDialog dialog = null;
        for (Fragment fragment : controller.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ScanStopDialog) dialog = (ScanStopDialog) fragment;
        }
        dialog.requireView().findViewById(R.id.tvStop).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isAdded());
    }
}

package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import com.valvidex.file.R;
import com.valvidex.file.app.widget.StorageUtils;
import com.valvidex.file.utils.MemoryFormatter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FileMgrFragmentTest {

    private static final int[] THUMBS = {R.id.files_recent_file_iv1, R.id.files_recent_file_iv2,
            R.id.files_recent_file_iv3, R.id.files_recent_file_iv4};

    private static List<Integer> thumbnails(FileMgrFragment page, int shown) throws InterruptedException {
        List<Integer> visible = new ArrayList<>();
        for (int tries = 0; tries < 100 && visible.size() != shown; tries++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            visible.clear();
            for (int id : THUMBS) visible.add(page.requireView().findViewById(id).getVisibility());
            visible.removeIf(v -> v != View.VISIBLE);
        }
        return visible;
    }

    @Test
    public void showsStorageAndRecentMedia() throws Exception {
        RecentFilesLoaderTest.place("DCIM/a.jpg", 10, 1_000_000L);
        RecentFilesLoaderTest.place("DCIM/b.png", 10, 2_000_000L);
        RecentFilesLoaderTest.place("Movies/c.mp4", 10, 3_000_000L);
        RecentFilesLoaderTest.place("Movies/d.mkv", 10, 4_000_000L);
        RecentFilesLoaderTest.place("Download/e.pdf", 10, 5_000_000L);
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        FileMgrFragment page = FileMgrFragment.newInstance(false);
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        assertEquals(4, thumbnails(page, 4).size());
        TextView storageText = page.requireView().findViewById(R.id.tv_storage_info);
        for (int tries = 0; tries < 100 && storageText.getText().length() == 0; tries++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        long[] storage = StorageUtils.getStorageUsage(controller.get());
        assertEquals(MemoryFormatter.formatSize(storage[0]) + "/" + MemoryFormatter.formatSize(storage[1]),
                storageText.getText().toString());

        // fewer recent files than thumbnails: the spare ones go
        new File(Environment.getExternalStorageDirectory(), "DCIM/a.jpg").delete();
        new File(Environment.getExternalStorageDirectory(), "DCIM/b.png").delete();
        controller.pause().resume();
        assertEquals(2, thumbnails(page, 2).size());
    }

    @Test
    public void drawerButtonOpensTheDrawer() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        FileMgrFragment page = FileMgrFragment.newInstance(true);
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        DrawerLayout drawer = page.requireView().findViewById(R.id.drawerLayout);

        page.requireView().findViewById(R.id.drawerImg).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(drawer.isDrawerVisible(Gravity.START));
    }
}

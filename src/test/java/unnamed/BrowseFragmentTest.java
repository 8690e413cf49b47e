package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.valvidex.file.R;
import com.valvidex.file.app.widget.StorageUtils;
import com.valvidex.file.utils.MemoryFormatter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BrowseFragmentTest {

    private static String shownPercent(BrowseFragment page) throws InterruptedException {
        TextView percent = page.requireView().findViewById(R.id.storage_percent);
        for (int tries = 0; tries < 100 && percent.getText().length() == 0; tries++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return percent.getText().toString();
    }

    @Test
    public void showsTheStorageAgainWhenItsViewIsRecreated() throws InterruptedException {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        long[] storage = StorageUtils.getStorageUsage(activity);
        String expected = MemoryFormatter.percentOf(storage[0], storage[1]) + "%";
        BrowseFragment page = BrowseFragment.newInstance(true);
        FragmentManager fm = activity.getSupportFragmentManager();
        fm.beginTransaction().add(android.R.id.content, page).commitNow();
        assertEquals(expected, shownPercent(page));

        // what the pager does with a page that leaves and comes back
        fm.beginTransaction().detach(page).commitNow();
        fm.beginTransaction().attach(page).commitNow();
        assertEquals(expected, shownPercent(page));
    }
}

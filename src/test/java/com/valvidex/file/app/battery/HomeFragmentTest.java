package com.valvidex.file.app.battery;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.valvidex.file.R;
import com.valvidex.file.app.widget.StorageUtils;
import com.valvidex.file.utils.MemoryFormatter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.StorageInfoProvider;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Test
    public void homeShowsTheRamAndStorageFigures() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeFragment home = HomeFragment.newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        TextView ram = home.requireView().findViewById(R.id.tv_ram_percent);
        for (int i = 0; i < 200 && ram.getText().length() == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        long[] storage = StorageUtils.getStorageUsage(activity);
        assertEquals(StorageInfoProvider.getMemoryUsagePercent() + "%", ram.getText().toString());
        assertEquals(MemoryFormatter.percentOf(storage[0], storage[1]) + "%",
                ((TextView) home.requireView().findViewById(R.id.tv_storage_percent)).getText().toString());

        // the page's view is made again (back stack, pager): its figures load again
        activity.getSupportFragmentManager().beginTransaction().detach(home).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(home).commitNow();
        TextView again = home.requireView().findViewById(R.id.tv_ram_percent);
        for (int i = 0; i < 200 && again.getText().length() == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(StorageInfoProvider.getMemoryUsagePercent() + "%", again.getText().toString());
    }

    @Test
    public void theOlderHomePageTakesThePagersVisibleHintBeforeItsView() {
        new com.valvidex.file.app.sp.HomeFragment().setUserVisibleHint(true); // its onResume loads the page later
    }
}

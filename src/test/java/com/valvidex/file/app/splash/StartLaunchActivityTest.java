package com.valvidex.file.app.splash;

import android.Manifest;
import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.file.handler.uinew.BrowseDetailFragment;
import com.valvidex.file.app.main.MainActivity;
import com.valvidex.file.app.permission.PermissionUI;
import com.valvidex.file.manage.explore.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import unnamed.AboutFragment;
import unnamed.BrowseFragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartLaunchActivityTest {

    @Test
    public void theLauncherGoesThroughSplashToMainActivityWithItsThreePages() {
        List<Activity> screens = Launch.fromLauncher();
        List<Class<?>> order = new ArrayList<>();
        for (Activity screen : screens) {
            order.add(screen.getClass());
        }
        assertEquals(List.of(StartLaunchActivity.class, SplashActivity.class, MainActivity.class), order);

        MainActivity main = (MainActivity) screens.get(2);
        assertEquals(3, ((ViewPager) main.findViewById(R.id.ae9)).getAdapter().getCount());
        List<Class<?>> pages = new ArrayList<>();
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            pages.add(page.getClass());
        }
        assertEquals(List.of(BrowseFragment.class, BrowseDetailFragment.class, AboutFragment.class), pages);
    }

    @Test
    public void permissionsGrantedBeforeAreHandedBackAsGranted() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        List<List<String>> granted = new ArrayList<>();
        PermissionUI.requestPermissions(app, List.of(Manifest.permission.READ_EXTERNAL_STORAGE),
                (grantedList, deniedList, result) -> granted.add(grantedList));
        assertEquals(List.of(List.of(Manifest.permission.READ_EXTERNAL_STORAGE)), granted);
    }
}

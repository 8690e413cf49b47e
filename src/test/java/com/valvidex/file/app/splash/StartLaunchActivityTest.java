package com.valvidex.file.app.splash;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.file.handler.uinew.BrowseDetailFragment;
import com.valvidex.file.app.main.MainActivity;
import com.valvidex.file.app.permission.PermissionUI;
import com.valvidex.file.manage.explore.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.AboutFragment;
import unnamed.ActivityTracker;
import unnamed.BrowseFragment;
import unnamed.EventTracker;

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

    @Test
    public void theLinkAndExtrasThatOpenedTheSplashReachTheMainScreen() {
        Application app = RuntimeEnvironment.getApplication();
        Intent push = new Intent(app, SplashActivity.class)
                .setData(Uri.parse("https://news.example/a")).putExtra("path", "/sdcard/Download");
        Activity splash = Robolectric.buildActivity(SplashActivity.class, push).setup().get();
        ShadowLooper.idleMainLooper(20, TimeUnit.SECONDS);

        Intent main = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(push.getData(), main.getData());
        assertEquals("/sdcard/Download", main.getStringExtra("path"));
    }

    @Test
    public void aReturnFromTheBackgroundStartsANewSession() throws Exception {
        // the counters are static and Robolectric keeps statics across tests: start from no screen shown
        for (String name : new String[]{"activeCount", "wasBackgrounded"}) {
            Field field = ActivityTracker.LifecycleCallbacks.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, name.equals("activeCount") ? (Object) 0 : (Object) false);
        }
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        screen.pause().stop();
        EventTracker.sessionId = "before";
        screen.restart().resume();
        assertEquals("", EventTracker.sessionId);
    }
}

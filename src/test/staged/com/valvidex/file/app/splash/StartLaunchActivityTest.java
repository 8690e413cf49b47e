package com.valvidex.file.app.splash;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.file.handler.uinew.BrowseDetailFragment;
import com.valvidex.file.app.main.MainActivity;
import com.valvidex.file.manage.explore.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.AboutFragment;
import unnamed.BrowseFragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartLaunchActivityTest {

    @Before
    public void setUp() {
        FirstRun.freshInstall();
    }

    @Test
    public void firstRunReachesMainActivityWithItsThreePagesAndALaterRunGoesThroughSplash() {
        Activity main = FirstRun.toMainActivity(FirstRun.launch());
        assertEquals(MainActivity.class, main.getClass());
        ShadowLooper.idleMainLooper();
        assertEquals(3, ((ViewPager) main.findViewById(R.id.ae9)).getAdapter().getCount());
        List<Class<?>> pages = new ArrayList<>();
        for (Fragment page : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            pages.add(page.getClass());
        }
        assertEquals(List.of(BrowseFragment.class, BrowseDetailFragment.class, AboutFragment.class), pages);

        StartLaunchActivity again = FirstRun.launch();
        Intent splash = shadowOf(again).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        SplashActivity splashActivity = Robolectric.buildActivity(SplashActivity.class, splash).setup().get();
        ShadowLooper.idleMainLooper(20, TimeUnit.SECONDS);
        assertEquals(MainActivity.class.getName(),
                shadowOf(splashActivity).getNextStartedActivity().getComponent().getClassName());
    }
}

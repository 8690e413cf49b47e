package com.valvidex.file.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import com.valvidex.file.app.service.StayService;
import com.valvidex.file.app.splash.SplashActivity;
import com.valvidex.file.manage.explore.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowService;

import unnamed.ConfigStore;

@RunWith(RobolectricTestRunner.class)
public class CleanNotificationsTest {

    @Test
    public void keepAliveServiceShowsTheToolbarWhoseButtonsOpenTheirScreens() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric keeps statics across tests: drop the config store that an earlier test's app opened
        java.lang.reflect.Field store = ConfigStore.class.getDeclaredField("instance");
        store.setAccessible(true);
        store.set(null, null);
        // the stored config allows the cleaner mode (its switches share the hidden key "")
        app.getSharedPreferences(ConfigStore.class.getSimpleName(), Context.MODE_PRIVATE).edit().putString("", "true").commit();

        StayService service = Robolectric.buildService(StayService.class).create().get();
        ShadowService shadow = shadowOf(service);
        assertEquals(4130, shadow.getLastForegroundNotificationId());
        Notification notification = shadow.getLastForegroundNotification();
        assertNotNull(notification.contentView);

        View toolbar = notification.contentView.apply(app, new FrameLayout(app));
        for (int button : new int[]{R.id.x3, R.id.x4, R.id.x5, R.id.x6, R.id.x7}) {
            toolbar.findViewById(button).performClick();
            Intent opened = shadowOf(app).getNextStartedActivity();
            assertEquals(new ComponentName(app, SplashActivity.class), opened.getComponent());
        }
    }
}

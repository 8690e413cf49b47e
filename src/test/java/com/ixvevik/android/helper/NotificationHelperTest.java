package com.ixvevik.android.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;

import com.ixvevik.android.activity.AndroidNotifyHandleActivity;
import com.valvidex.file.app.notification.RemindPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;

@RunWith(RobolectricTestRunner.class)
public class NotificationHelperTest {

    public static class TargetScreen extends Activity {
    }

    private static final String[] TYPES = {"boost", "junk", "cooler", "battery", "security", "install", "uninstall", "charge"};

    private Application app;
    private NotificationManager nm;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        nm = app.getSystemService(NotificationManager.class);
        // The service name is a hidden string (""): here it names the notification service, as its text does.
        ShadowContextImpl context = Shadow.extract(app.getBaseContext());
        context.setSystemService("", nm);
        AndroidNotifyRemindSdk.init(app, TargetScreen.class);
        // Every hidden pref key is "" and shares one slot (the app's install time is a long there):
        // here the slot holds the reminder count, as the count's own key would.
        SessionTimer.getInstance().setCount(0);
    }

    @Test
    public void eachAllowedTypePostsItsReminderAndItsTapOpensTheScreen() {
        NotificationHelper helper = NotificationHelper.getInstance();
        for (String type : TYPES) {
            RemindPrefs.INSTANCE.saveRemindEnabled(type, true);
            helper.show(app, type, new Intent());
            assertNotNull(type, shadowOf(nm).getNotification(helper.getNotifyId(type)));

            // the tap lands on the handle screen with the reminder's type (under its hidden key)
            Intent tap = new Intent(app, AndroidNotifyHandleActivity.class).putExtra("", type);
            Robolectric.buildActivity(AndroidNotifyHandleActivity.class, tap).create();
            Intent opened = shadowOf(app).getNextStartedActivity();
            assertEquals(new ComponentName(app, TargetScreen.class), opened.getComponent());
            assertNull(type, shadowOf(nm).getNotification(helper.getNotifyId(type)));
        }
    }

    @Test
    public void switchedOffTypePostsNothing() {
        RemindPrefs.INSTANCE.saveRemindEnabled("junk", false);
        NotificationHelper.getInstance().show(app, "junk", new Intent());
        assertEquals(0, shadowOf(nm).getAllNotifications().size());
    }
}

package com.valvidex.file.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import com.onesignal.ReceivedPush;
import com.valvidex.file.manage.explore.R;
import com.valvidex.file.push.activity.OSCleanActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NotificationServiceExtensionTest {

    private Application app;
    private NotificationManager nm;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        nm = app.getSystemService(NotificationManager.class);
        // The service name is a hidden string (""): here it names the notification service, as its text does.
        ShadowContextImpl context = Shadow.extract(app.getBaseContext());
        context.setSystemService("", nm);
    }

    // The push's data: title, layout and buttons stand under their hidden keys (all "").
    private ReceivedPush push() throws Exception {
        JSONObject data = new JSONObject().put("", new JSONObject().put("", "#FF8800"));
        JSONObject payload = new JSONObject(data.toString())
                .put("custom", new JSONObject().put("i", "push-1").put("u", "https://news.example/a").toString())
                .put("title", "Title").put("alert", "Body");
        return new ReceivedPush(payload);
    }

    @Test
    public void pushShowsCustomNotificationWhoseTapOpensTheAppThroughOSCleanActivity() throws Exception {
        ReceivedPush event = push();
        new NotificationServiceExtension().remoteNotificationReceived(app, event);

        assertTrue(event.completed);
        List<Notification> posted = shadowOf(nm).getAllNotifications();
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertNotNull(notification.contentView);

        View view = notification.contentView.apply(app, new FrameLayout(app));
        view.findViewById(R.id.a16).performClick();

        List<Intent> started = new ArrayList<>();
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) started.add(next);
        assertEquals(2, started.size());
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // newest first: the trampoline on top of the app's launcher screen
        assertEquals(new ComponentName(app, OSCleanActivity.class), started.get(0).getComponent());
        assertEquals(launcher.getComponent(), started.get(1).getComponent());

        ActivityController<OSCleanActivity> trampoline = Robolectric.buildActivity(OSCleanActivity.class, started.get(0)).create();
        assertTrue(trampoline.get().isFinishing());
    }

    @Test
    public void aPushWithoutButtonsStillShowsItsNotification() throws Exception {
        JSONObject payload = new JSONObject()
                .put("custom", new JSONObject().put("i", "push-2").toString())
                .put("title", "Title").put("alert", "Body");
        ReceivedPush event = new ReceivedPush(payload);
        new NotificationServiceExtension().remoteNotificationReceived(app, event);

        assertTrue(event.completed);
        assertEquals(1, shadowOf(nm).getAllNotifications().size());
    }
}

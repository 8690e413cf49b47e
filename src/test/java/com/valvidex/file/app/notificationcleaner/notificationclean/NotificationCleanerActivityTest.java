package com.valvidex.file.app.notificationcleaner.notificationclean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.valvidex.file.app.permissionguide.NotificationGuideActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotificationCleanerActivityTest {

    @Test
    public void withoutNotificationAccessTheGuideOpensOnceInItsPlace() {
        NotificationCleanerActivity activity =
                Robolectric.buildActivity(NotificationCleanerActivity.class).setup().get();

        Intent guide = shadowOf(activity).getNextStartedActivity();
        assertEquals(NotificationGuideActivity.class.getName(), guide.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}

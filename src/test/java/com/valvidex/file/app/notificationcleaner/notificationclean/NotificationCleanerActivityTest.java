package com.valvidex.file.app.notificationcleaner.notificationclean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;

import com.valvidex.file.app.permissionguide.NotificationGuideActivity;
import com.valvidex.file.data.db.notificationcleaner.NotificationInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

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

    @Test
    public void aRowOfAnUninstalledAppShowsItsOwnTitleNotTheRecycledOne() {
        Context context = RuntimeEnvironment.getApplication();
        NotifCleanAdapter adapter = new NotifCleanAdapter(context);
        adapter.resetNotifications(Arrays.asList(
                new NotificationInfo(1, context.getPackageName(), "", 0L, "Installed", "text"),
                new NotificationInfo(2, "gone.app", "", 0L, "Uninstalled", "text")));
        JunkNotificationViewHolder row =
                (JunkNotificationViewHolder) adapter.onCreateViewHolder(new FrameLayout(context), 0);
        adapter.onBindViewHolder(row, 0);
        adapter.onBindViewHolder(row, 1); // the row is recycled for the next notification
        assertEquals("Uninstalled", row.mTitleView.getText().toString());
    }
}

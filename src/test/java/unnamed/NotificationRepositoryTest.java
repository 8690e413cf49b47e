package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.valvidex.file.data.db.notificationcleaner.NotificationInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NotificationRepositoryTest {

    @Test
    public void storesEachNotificationUnderItsOwnIdAndLoadsThemNewestFirst() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        NotificationRepository repository = NotificationRepository.getInstance(app);

        repository.add(new NotificationInfo(7, "com.example.chat", null, 1000L, "old", "a"));
        repository.add(new NotificationInfo(9, "com.example.mail", null, 2000L, "mail", "b"));
        repository.update(new NotificationInfo(7, "com.example.chat", null, 3000L, "new", "c"));

        List<NotificationInfo> stored = DataSupport.findAll(NotificationInfo.class);
        assertEquals(2, stored.size());
        assertEquals(7, stored.get(0).getId());
        assertEquals("new", stored.get(0).getNotificationTitle());

        repository.getNotifications().clear();
        boolean[] loaded = new boolean[1];
        repository.addLoadListener(() -> loaded[0] = true);
        repository.loadAll();
        for (int i = 0; i < 100 && !loaded[0]; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(loaded[0]);
        assertEquals(7, repository.getNotifications().get(0).getId());
        assertEquals(9, repository.getNotifications().get(1).getId());

        repository.delete(repository.getNotifications().get(0));
        assertEquals(1, DataSupport.findAll(NotificationInfo.class).size());
    }
}

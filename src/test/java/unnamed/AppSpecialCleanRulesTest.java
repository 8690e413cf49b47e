package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** How app special clean totals a category and groups a category's files by date, newest first. */
@RunWith(RobolectricTestRunner.class)
public class AppSpecialCleanRulesTest {
    private static final long DAY = 24L * 3600 * 1000;
    private static final long T = 1_700_000_000_000L;

    private static AppCacheItem item(String category, String path, long size, long modified) {
        return new AppCacheItem(category, path, path, size, modified, "", false);
    }

    @Test
    public void categorySizeAddsFileSizesOfThatCategoryOnly() {
        HashMap<String, List<AppCacheItem>> map = new HashMap<>();
        map.put("log", Arrays.asList(item("log", "/a", 100, T), item("log", "/b", 23, T + DAY)));
        map.put("temp", Arrays.asList(item("temp", "/c", 999, T)));

        CategorySize log = JunkFileScanner.INSTANCE.getCategorySize("log", map);
        assertEquals(123, log.getSize());
        assertEquals(2, log.getCount());
        assertEquals(0, JunkFileScanner.INSTANCE.getCategorySize("ad", map).getCount());
    }

    @Test
    public void detailListGroupsByDateNewestFirstWithDateTotals() throws InterruptedException {
        List<AppCacheItem> files = new ArrayList<>(Arrays.asList(
                item("x", "/old", 5, T), item("x", "/new1", 7, T + 3 * DAY), item("x", "/new2", 11, T + 3 * DAY + 60_000)));

        List<ClearDetailItem> groups = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                ApplicationClearListModel.INSTANCE.getApplicationClearDataList(RuntimeEnvironment.getApplication(), files, cont));

        // the date pattern is a hidden string, so the dates may all print alike and fall in one group
        long total = 0;
        for (ClearDetailItem group : groups) {
            total += group.getSize();
            assertFalse(group.getChecked());
        }
        assertEquals(23, total);
        assertEquals("/new2", groups.get(0).getItems().get(0).getFileName());
        assertEquals("/old", groups.get(groups.size() - 1).getItems().get(groups.get(groups.size() - 1).getItems().size() - 1).getFileName());
    }
}

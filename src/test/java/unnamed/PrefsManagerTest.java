package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The stored flags and counters that the start, rating and sort rules read. */
@RunWith(RobolectricTestRunner.class)
public class PrefsManagerTest {
    private PrefsManager prefs;

    @Before
    public void setUp() {
        // The app's start stores its install time under the same (hidden, so empty) key: start each rule clean.
        RuntimeEnvironment.getApplication().getSharedPreferences(PrefsManager.prefsName, 0).edit().clear().commit();
        prefs = PrefsManager.getInstance();
        prefs.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void launchCountGrowsByOneEachLaunch() {
        assertEquals(0, prefs.getLaunchCount());
        prefs.incrementLaunchCount();
        prefs.incrementLaunchCount();
        prefs.incrementLaunchCount();
        assertEquals(3, prefs.getLaunchCount());
    }

    @Test
    public void ratingIsAskedOnlyUntilMarked() {
        assertFalse(prefs.hasRated());
        prefs.markRatingShown();
        assertTrue(prefs.hasRated());
        assertTrue(prefs.isRated());
    }

    @Test
    public void installTimeIsKeptFromTheFirstRecord() throws InterruptedException {
        assertEquals(0L, prefs.getInstallTime());
        prefs.recordInstallTimeIfAbsent();
        long first = prefs.getInstallTime();
        assertTrue(first > 0);
        Thread.sleep(5);
        prefs.recordInstallTimeIfAbsent();
        assertEquals(first, prefs.getInstallTime());
    }

    @Test
    public void onceFlagStoredAsIntReadsBackAndFallsBackToDefault() {
        assertFalse(prefs.readFlagAsInt("once", false));
        assertTrue(prefs.readFlagAsInt("once", true));
        prefs.setBooleanAsInt("once", true);
        assertTrue(prefs.readFlagAsInt("once", false));
        prefs.setBooleanAsInt("once", false);
        assertFalse(prefs.readFlagAsInt("once", true));
    }

    @Test
    public void storedIntOverridesItsDefault() {
        assertEquals(1, prefs.getIntOrDefault("sort", 1));
        prefs.setIntPreference("sort", 3);
        assertEquals(3, prefs.getIntOrDefault("sort", 1));
        assertEquals(3, prefs.getIntValue("sort"));
    }
}

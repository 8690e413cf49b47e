package com.valvidex.file.app.main;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.valvidex.file.app.battery.HomeFragment;
import com.valvidex.file.app.largefile.SFMLargeFileAct;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import unnamed.ActionRouter;
import unnamed.ConfigStore;
import unnamed.FileMgrFragment;
import unnamed.ToolsFragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** As in a new process: the config store reads the running application's preferences. */
    @Before
    @After
    public void newConfigStore() throws Exception {
        Field store = ConfigStore.class.getDeclaredField("instance");
        store.setAccessible(true);
        store.set(null, null);
    }

    @Test
    public void theStoredConfigSwitchesTheMainScreenToItsCleanerPages() {
        RuntimeEnvironment.getApplication().getSharedPreferences("ConfigStore", Context.MODE_PRIVATE)
                .edit().putString("", "true").commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        List<Class<?>> pages = new ArrayList<>();
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            pages.add(page.getClass());
        }
        assertEquals(List.of(HomeFragment.class, ToolsFragment.class, FileMgrFragment.class), pages);
    }

    @Test
    public void aRouteOpensItsScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ActionRouter.getInstance().route(main, SFMLargeFileAct.class.getName());
        assertEquals(SFMLargeFileAct.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}

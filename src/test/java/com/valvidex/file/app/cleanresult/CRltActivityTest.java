package com.valvidex.file.app.cleanresult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;
import com.android.optimize.go.activity.JMActivity;
import com.valvidex.file.app.appmanager.AppManagerActivity;
import com.valvidex.file.app.battery.ClResultActivityForGuide;
import com.valvidex.file.app.clipboardmanager.ClipboardManagerActivity;
import com.valvidex.file.app.largefile.SFMLargeFileAct;
import com.valvidex.file.app.permissionguide.NotificationGuideActivity;
import com.valvidex.file.app.safePhoto.ui.PrivacyPhotoHomeActivity;
import com.valvidex.file.manage.explore.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import unnamed.ConfigStore;
import unnamed.PrefsManager;

@RunWith(RobolectricTestRunner.class)
public class CRltActivityTest {

    // A one-second stand-in for the done animation, whose asset name is hidden.
    private static final String DONE_ANIMATION = "{\"v\":\"5.5.2\",\"fr\":10,\"ip\":0,\"op\":10,\"w\":10,\"h\":10,\"layers\":[]}";

    private final Application app = RuntimeEnvironment.getApplication();

    private static void runUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    @Test
    public void resultPageShowsTheSizeTheCallerPassed() throws Exception {
        Intent intent = new Intent(app, CRltActivity.class)
                .putExtra(CRltActivity.typeExtra, 4)
                .putExtra(CRltActivity.messageExtra, "123 MB");
        // the feature list the guide picks from (its default JSON is a hidden string)
        PrefsManager.getInstance().setString("", "[{\"function_name\":\"junk\",\"function_done\":false}]");
        Robolectric.buildActivity(CRltActivity.class, intent).create();
        // by default the guide version of the page takes over, with the caller's extras
        Intent guide = shadowOf(app).getNextStartedActivity();
        assertEquals(new ComponentName(app, ClResultActivityForGuide.class), guide.getComponent());

        ClResultActivityForGuide page = Robolectric.buildActivity(ClResultActivityForGuide.class, guide).setup().get();
        LottieAnimationView done = page.findViewById(R.id.ic_yes);
        done.setComposition(LottieCompositionFactory.fromJsonStringSync(DONE_ANIMATION, null).getValue());
        done.playAnimation();
        TextView result = page.findViewById(R.id.scan_result);
        runUntil(() -> result.getText().toString().contains("123 MB"));
        assertTrue(result.getText().toString(), result.getText().toString().contains("123 MB"));
    }

    @Test
    public void aCardOpensItsScreen() throws Exception {
        // Robolectric keeps statics across tests: drop the config store that an earlier test's app opened
        java.lang.reflect.Field store = ConfigStore.class.getDeclaredField("instance");
        store.setAccessible(true);
        store.set(null, null);
        // the stored config turns the guide version off (its switches share the hidden key "")
        app.getSharedPreferences(ConfigStore.class.getSimpleName(), Context.MODE_PRIVATE).edit().putString("", "false").commit();
        CRltActivity page = Robolectric.buildActivity(CRltActivity.class,
                new Intent(app, CRltActivity.class).putExtra(CRltActivity.messageExtra, "1 MB")).setup().get();
        RecyclerView cards = page.findViewById(androidx.legacy.preference.R.id.recycler_view);
        runUntil(() -> cards.getAdapter() != null && cards.getChildCount() > 1);

        Map<Integer, Class<? extends Activity>> screens = new HashMap<>();
        screens.put(0, JMActivity.class);
        screens.put(4, ClipboardManagerActivity.class);
        screens.put(5, NotificationGuideActivity.class);
        screens.put(8, PrivacyPhotoHomeActivity.class);
        screens.put(9, SFMLargeFileAct.class);
        screens.put(12, AppManagerActivity.class);
        for (int i = 0; i < cards.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = cards.getChildViewHolder(cards.getChildAt(i));
            if (!(holder instanceof FeatureViewHolder)) continue;
            TextView action = ((FeatureViewHolder) holder).tvAction;
            Class<? extends Activity> screen = screens.get((int) action.getTag());
            if (screen == null) continue;
            action.performClick();
            Intent opened = shadowOf(app).getNextStartedActivity();
            assertNotNull(opened);
            assertEquals(new ComponentName(app, screen), opened.getComponent());
            return;
        }
        throw new AssertionError("no card with a screen of its own");
    }
}

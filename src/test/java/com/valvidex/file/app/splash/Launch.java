package com.valvidex.file.app.splash;

import android.app.Activity;
import android.content.Intent;

import com.valvidex.file.app.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/** Starts the program from its launcher activity and follows each screen it opens, up to MainActivity. */
final class Launch {

    private Launch() {
    }

    static List<Activity> fromLauncher() {
        List<Activity> screens = new ArrayList<>();
        Activity screen = Robolectric.buildActivity(StartLaunchActivity.class).setup().get();
        screens.add(screen);
        while (!(screen instanceof MainActivity)) {
            ShadowLooper.idleMainLooper(20, TimeUnit.SECONDS);
            Intent next = shadowOf(screen).getNextStartedActivity();
            screen = Robolectric.buildActivity(forName(next), next).setup().get();
            screens.add(screen);
        }
        ShadowLooper.idleMainLooper();
        return screens;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> forName(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}

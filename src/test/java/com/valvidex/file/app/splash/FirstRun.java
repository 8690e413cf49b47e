package com.valvidex.file.app.splash;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;

import com.valvidex.file.app.main.MainActivity;
import com.valvidex.file.manage.explore.R;
import com.valvidex.file.utils.PreferenceStore;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/** Drives the first run of the launcher screen as a user does, up to MainActivity. */
final class FirstRun {

    private FirstRun() {
    }

    /** A fresh install: the launcher's "already ran" flag is unset. */
    static void freshInstall() {
        PreferenceStore.getInstance().putBoolean("", false);
    }

    static StartLaunchActivity launch() {
        return Robolectric.buildActivity(StartLaunchActivity.class).setup().get();
    }

    /** Consent, open, loading bar, countdown dialog, storage permission (granted), then MainActivity. */
    static Activity toMainActivity(StartLaunchActivity start) {
        // the storage permission the screen asks for goes by its (hidden) name
        shadowOf(start.getApplication()).grantPermissions("");
        ((CheckBox) start.findViewById(R.id.j0)).setChecked(true);
        start.findViewById(R.id.a0z).performClick();
        ShadowLooper.idleMainLooper(15, TimeUnit.SECONDS);
        Intent next = shadowOf(start).getNextStartedActivity();
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }
}

package com.valvidex.file.app.security.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.DialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.PrefsManager;

@RunWith(RobolectricTestRunner.class)
public class SecurityResultActivityTest {

    @Test
    public void decliningThePrivacyConsentLeavesWithoutScanning() {
        PrefsManager.getInstance().setBoolean("", false); // consent not given yet (pref keys are all the hidden "")
        SecurityResultActivity activity = Robolectric.buildActivity(SecurityResultActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        DialogFragment consent = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("");
        consent.requireView().findViewById(com.valvidex.file.R.id.reject).performClick();

        assertTrue(activity.isFinishing());
        assertFalse(PrefsManager.getInstance().getFlag(""));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}

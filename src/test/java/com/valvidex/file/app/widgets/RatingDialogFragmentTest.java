package com.valvidex.file.app.widgets;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.valvidex.file.manage.explore.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RatingDialogFragmentTest {

    private Intent rate(int stars) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RatingDialogFragment dialog = RatingDialogFragment.newInstance();
        dialog.show(activity.getSupportFragmentManager(), "rating");
        activity.getSupportFragmentManager().executePendingTransactions();
        int[] starIds = {R.id.a9f, R.id.a9g, R.id.a9h, R.id.a9i, R.id.a9j};
        dialog.getView().findViewById(starIds[stars - 1]).performClick();
        View submit = dialog.getView().findViewById(R.id.adc);
        if (submit != null) {
            submit.performClick(); // the new style rates on submit
        }
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void fiveStarsOpenTheStorePage() {
        Intent intent = rate(5);
        assertNotEquals(Intent.ACTION_CHOOSER, intent.getAction());
        assertTrue(intent.getData().toString().endsWith("com.valvidex.file.manage.explore"));
    }

    @Test
    public void fewerStarsOpenAFeedbackMailChooser() {
        Intent intent = rate(4);
        assertEquals(Intent.ACTION_CHOOSER, intent.getAction());
        Intent mail = intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.fromParts("", "", null), mail.getData());
    }
}

package com.valvidex.file.app.settings;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;

import androidx.appcompat.widget.SwitchCompat;

import com.valvidex.file.app.clipboardmanager.ClipboardSettingActivity;
import com.valvidex.file.manage.explore.R;
import com.valvidex.file.utils.ClipboardMonitor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Test
    public void theClipboardSwitchDecidesWhetherCopiedTextsAreKept() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(com.valvidex.file.R.id.clipboard_toggle).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(ClipboardSettingActivity.class.getName(), next.getComponent().getClassName());
        SwitchCompat toggle = Robolectric.buildActivity(ClipboardSettingActivity.class, next).setup().get()
                .findViewById(R.id.jr);
        ClipboardManager clipboard = settings.getSystemService(ClipboardManager.class);

        toggle.setChecked(false);
        clipboard.setPrimaryClip(ClipData.newPlainText("", "not kept"));
        assertEquals(0, ClipboardMonitor.getInstance().loadHistory().size());

        toggle.setChecked(true);
        clipboard.setPrimaryClip(ClipData.newPlainText("", "kept"));
        assertEquals("kept", ClipboardMonitor.getInstance().loadHistory().get(0).getData());
    }
}

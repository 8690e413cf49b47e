package com.valvidex.file.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;

import com.valvidex.file.data.db.clipboard.ClipboardData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import unnamed.PrefsManager;

@RunWith(RobolectricTestRunner.class)
public class ClipboardMonitorTest {

    @Test
    public void recordsCopiedTextsOnlyWhileTheSwitchIsOn() {
        Application app = RuntimeEnvironment.getApplication();
        ClipboardMonitor.getInstance().start(app);
        ClipboardManager clipboard = app.getSystemService(ClipboardManager.class);

        PrefsManager.getInstance().setDisclaimerAccepted(true);
        clipboard.setPrimaryClip(ClipData.newPlainText("", "kept"));
        PrefsManager.getInstance().setDisclaimerAccepted(false);
        clipboard.setPrimaryClip(ClipData.newPlainText("", "not kept"));

        List<ClipboardData> history = ClipboardMonitor.getInstance().loadHistory();
        assertEquals(1, history.size());
        assertEquals("kept", history.get(0).getData());
    }
}

package com.valvidex.file.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import com.valvidex.file.data.db.clipboard.ClipboardData;

import org.litepal.crud.DataSupport;

import java.util.Collections;
import java.util.List;

import unnamed.PrefsManager;

/**
 * Records the texts copied on the phone as ClipboardData while the clipboard switch is on, and
 * gives the history, newest first.
 */
public class ClipboardMonitor implements ClipboardManager.OnPrimaryClipChangedListener {
    private static final ClipboardMonitor instance = new ClipboardMonitor();
    private ClipboardManager clipboardManager;

    public static ClipboardMonitor getInstance() {
        return instance;
    }

    public synchronized void start(Context context) {
        ClipboardManager manager = (ClipboardManager) context.getApplicationContext()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        if (manager != clipboardManager) {
            clipboardManager = manager;
            clipboardManager.addPrimaryClipChangedListener(this);
        }
    }

    @Override
    public void onPrimaryClipChanged() {
        if (!PrefsManager.getInstance().isDisclaimerAccepted()) {
            return;
        }
        ClipData clip = clipboardManager.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0 || TextUtils.isEmpty(clip.getItemAt(0).getText())) {
            return;
        }
        ClipboardData data = new ClipboardData();
        data.setData(clip.getItemAt(0).getText().toString());
        data.setCreateTime(System.currentTimeMillis());
        data.save();
    }

    public List<ClipboardData> loadHistory() {
        List<ClipboardData> history = DataSupport.findAll(ClipboardData.class);
        Collections.sort(history, (a, b) -> Long.compare(b.getCreateTime(), a.getCreateTime()));
        return history;
    }
}

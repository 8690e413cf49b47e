package com.valvidex.file.utils;

import android.content.Context;

import androidx.core.content.pm.ShortcutManagerCompat;

/** Refreshes the app's published launcher shortcuts. */
public class ShortcutHelper {

    public static void refreshShortcut(Context context) {
        try {
            ShortcutManagerCompat.updateShortcuts(context, ShortcutManagerCompat.getDynamicShortcuts(context));
        } catch (Exception e) {
        }
    }
}

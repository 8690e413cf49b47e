package com.valvidex.file.app.appmanager;

import android.content.Context;
import android.content.Intent;

/**
 * Opens an installed app by its launch intent.
 */
public class AppLauncher {
    public static void launch(Context context, String packageName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent != null) {
            context.startActivity(intent);
        }
    }
}

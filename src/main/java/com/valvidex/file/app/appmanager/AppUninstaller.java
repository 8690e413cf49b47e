package com.valvidex.file.app.appmanager;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Asks the system to uninstall a package; the answer comes back to the activity's
 * onActivityResult with REQUEST_CODE_UNINSTALL.
 */
public class AppUninstaller {
    public static final int REQUEST_CODE_UNINSTALL = 1001;

    public static void uninstall(Activity activity, String packageName) {
        Intent intent = new Intent(Intent.ACTION_UNINSTALL_PACKAGE, Uri.fromParts("package", packageName, null));
        intent.putExtra(Intent.EXTRA_RETURN_RESULT, true);
        activity.startActivityForResult(intent, REQUEST_CODE_UNINSTALL);
    }
}

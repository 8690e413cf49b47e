package com.valvidex.file.utils;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

/** {@link StoragePermissionHelper} under the names the file screens use. */
public class FileAccessUtils extends StoragePermissionHelper {

    public static class FileAccessCallback extends ResultCallback {
        @Override
        public void onResult(boolean granted) {
            super.onResult(granted);
            onPermissionResult(granted);
        }

        public void onPermissionResult(boolean granted) {
        }
    }

    public static boolean hasAccess(Context context) {
        return hasStorageAccess(context);
    }

    public static boolean hasPermission(Context context) {
        return hasStorageAccess(context);
    }

    public static void refresh() {
        checkPendingResult();
    }

    public static void refreshPermission() {
        checkPendingResult();
    }
}

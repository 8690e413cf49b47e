/*
 * Requests runtime permissions through a short-lived activity and reports the outcome to a
 * callback held in a static field. requestPermissions stores the callback, drops permissions
 * already granted and, if any remain, starts this activity with them in the EXTRA_PERMISSIONS
 * extra. onCreate asks the system for that list under request code 291. onRequestPermissionsResult
 * sorts the permissions into granted and denied lists, passes them to the callback and finishes.
 * Because the callback is static, only one is held at a time, and a later call replaces it.
 */
package com.valvidex.file.app.permission;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.valvidex.file.StringDecoder;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;
import java.util.List;

public class PermissionUI extends FragmentActivity {

    /**
     * Extra key shared by requestPermissions, which writes the list, and onCreate, which reads it
     * back.
     */
    public static final String EXTRA_PERMISSIONS = StringDecoder.decode("");
    
    private List<String> pendingPermissions = null;

    /**
     * Kept across the activity launch because the callback cannot travel in the Intent. It is
     * never cleared after a result, so it stays set until it is replaced.
     */
    private static PermissionCallback sCallback;

    static {
        StringDecoder.decode("");
    }

    private static final String TAG = StringDecoder.decode("");
    
    public static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission)
                == PackageManager.PERMISSION_GRANTED;
    }
    
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent requestIntent = getIntent();
        if (requestIntent != null) {
            pendingPermissions = requestIntent.getStringArrayListExtra(EXTRA_PERMISSIONS);
        }

        // A missing or empty list means there is nothing to ask, so the activity finishes at once
        // and the callback gets null for both lists.
        if (pendingPermissions != null && !pendingPermissions.isEmpty()) {
            String[] permissionArray = new String[pendingPermissions.size()];
            pendingPermissions.toArray(permissionArray);

            // If the request call throws, the callback gets null lists and the activity finishes
            // instead of waiting for a result that will not come.
            boolean requestFailed = false;
            try {
                ActivityCompat.requestPermissions(this, permissionArray,
                        291);
            } catch (Exception | Error ignored) {
                requestFailed = true;
            }
            if (requestFailed) {
                deliverResult(null, null);
            }

            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            finishWithResult(null, null, false);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        List<String> permissionGranted = new ArrayList<>();
        List<String> permissionDenied = new ArrayList<>();

        // Each permission's state is read again with checkSelfPermission rather than taken from
        // grantResults. For example, ask for two and grant one, and each list comes out with one
        // entry. Below M, or for any other request code, both lists stay empty.
        if (requestCode == 291) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                for (String permission: permissions) {

                    if (checkSelfPermission(permission)
                            == PackageManager.PERMISSION_GRANTED) {
                        permissionGranted.add(permission);
                    } else if (checkSelfPermission(permission)
                            == PackageManager.PERMISSION_DENIED) {
                        permissionDenied.add(permission);
                    }
                }
                deliverResult(permissionGranted, permissionDenied);
            } else {
                deliverResult(permissionGranted, permissionDenied);
            }
        } else {
            deliverResult(permissionGranted, permissionDenied);
        }
    }

    private void deliverResult(List<String> granted, List<String> denied) {
        finishWithResult(granted, denied, false);
    }

    /**
     * Every call in the shown code passes false as the last argument.
     */
    private void finishWithResult(List<String> granted, List<String> denied, boolean userChoice) {
        if (getCallback() != null) {
            getCallback().onResult(granted, denied, userChoice);
        }

        finish();
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        try {
            super.setRequestedOrientation(requestedOrientation);
        } catch (Exception | Error e) {
            Log.e(TAG, StringDecoder.decode("") + e);
        }
    }

    public static PermissionCallback getCallback() {
        return sCallback;
    }

    public static void setCallback(PermissionCallback callback) {
        PermissionUI.sCallback = callback;
    }

    public static void requestPermissions(Context context, List<String> permissions,
                                          PermissionCallback callback) {
        if (callback != null) {
            setCallback(callback);
        }
        // When there is nothing to ask, null lists are reported at once and the activity is not
        // started.
        if (context == null || permissions == null || permissions.isEmpty()) {
            if (getCallback() != null) {
                getCallback().onResult(null, null, false);
            }
            return;
        }

        final Intent permissionIntent = new Intent(context, PermissionUI.class);
        permissionIntent.setPackage(context.getPackageName());

        // Only permissions not yet granted go into the Intent. When all are already granted, the
        // callback gets the full input list as granted and no activity starts.
        List<String> newPermittedList = new ArrayList<>(permissions.size());
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission)
                    != PackageManager.PERMISSION_GRANTED) {
                newPermittedList.add(permission);
            }
        }

        if (newPermittedList.isEmpty()) {
            if (getCallback() != null) {
                getCallback().onResult(permissions, null, false);
            }
            return;
        }
        try {
            // The cast holds because newPermittedList is created as an ArrayList above.
            permissionIntent.putStringArrayListExtra(EXTRA_PERMISSIONS, (ArrayList<String>) newPermittedList);
            loggedStartActivity(context, permissionIntent);
        } catch (Exception e) { 
            if (getCallback() != null) {
                getCallback().onResult(permissions, null, false);
            }
        }
    }

    public interface PermissionCallback {
        void onResult(List<String> permissionGranted, List<String> permissionDenied, boolean result);
    }

    /**
     * Writes a fixed log line through Logger before starting the activity; a null intent is
     * ignored.
     */
    public static void loggedStartActivity(Context context, Intent intent){
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if(intent == null) return;
        context.startActivity(intent);
    }
}

/*
 * Requests Android runtime permissions through a headless fragment attached to the caller's
 * activity and reports the outcome to a listener. with() must run before request(): it finds or
 * adds the fragment on the shared instance, and request() then hands that fragment the listener
 * and the permission list. The fragment skips permissions already held, asks the system for the
 * rest and sorts the answer into granted, denied or rationale callbacks.
 */
package com.file.handler.util;

import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.valvidex.file.StringDecoder;

import java.util.ArrayList;
import java.util.List;

/**
 * 权限请求工具
 */
public class PermissionUtil {
    private static PermissionUtil instance;
    private PermissionFragment permissionFragment;
    private static final String TAG = StringDecoder.decode("");

    public static PermissionUtil getInstance() {
        if (instance == null) {
            synchronized (PermissionUtil.class) {
                if (instance == null) {
                    instance = new PermissionUtil();
                }
            }
        }
        return instance;
    }

    public PermissionUtil with(@NonNull FragmentActivity activity) {
        permissionFragment = findOrAddFragment(activity);
        return this;
    }

    private PermissionFragment findOrAddFragment(FragmentActivity activity) {
        // Reusing the fragment found under TAG keeps repeated with() calls on one activity from
        // adding more fragments.
        PermissionFragment permissionFragment = (PermissionFragment) activity.getSupportFragmentManager().findFragmentByTag(TAG);
        if (permissionFragment == null) {
            permissionFragment = new PermissionFragment();
            // commitNow attaches the fragment at once, so it already has a context when request()
            // checks permissions right after.
            activity.getSupportFragmentManager().beginTransaction().add(permissionFragment, TAG).commitNow();
        }
        return permissionFragment;
    }

    /**
     * 申请权限
     */
    public void request(String[] permissions, PermissionListener permissionListener) {
        // The listener is set first because requestPermissions may call onGranted synchronously
        // when nothing needs asking.
        permissionFragment.setListener(permissionListener);
        permissionFragment.requestPermissions(permissions);
    }

    public static class PermissionFragment extends Fragment {
        private PermissionListener listener;
        private static final int PERMISSIONS_REQUEST_CODE = 1;

        public void setListener(PermissionListener listener) {
            this.listener = listener;
        }

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Retaining the instance keeps the same fragment object, and so the listener field,
            // across configuration changes.
            setRetainInstance(true);
        }


        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            switch (requestCode) {
                case PERMISSIONS_REQUEST_CODE:
                    // An empty result array, as when the request is interrupted, produces no
                    // callback.
                    if (grantResults.length > 0) {
                        List<String> deniedList = new ArrayList<>();
                        // permissions and grantResults are parallel; e.g. [A, B] with [GRANTED,
                        // DENIED] gives deniedList [B].
                        for (int i = 0; i < grantResults.length; i++) {
                            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                                deniedList.add(permissions[i]);
                            }
                        }

                        if (deniedList.isEmpty()) {
                            permissionAllGranted();
                        } else {
                            // One denied permission that still warrants a rationale routes the
                            // whole denied list to onShowRationale; only when none does is the
                            // list reported as denied.
                            boolean isShowRationale = false;
                            for (String denied : deniedList) {
                                if (shouldShowRequestPermissionRationale(denied)) {
                                    isShowRationale = true;
                                    break;
                                }
                            }
                            if (isShowRationale) {
                                permissionShouldShowRationale(deniedList);
                            } else {
                                permissionHasDenied(deniedList);
                            }
                        }
                    }

                    break;
            }
        }

        public void requestPermissions(@NonNull String[] permissions) {
            List<String> requestList = new ArrayList<>();
            // Below API 23 permissions are granted at install time, so all are reported granted
            // without asking.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                for (String permission : permissions) {
                    // Only permissions not yet held are asked for; if all are held, onGranted
                    // fires immediately with no system dialog.
                    if (ContextCompat.checkSelfPermission(getContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                        requestList.add(permission);
                    }
                }
                if (requestList.isEmpty()) {
                    permissionAllGranted();
                } else {
                    // This is Fragment's two-argument overload, so the answer returns to
                    // onRequestPermissionsResult with request code 1.
                    requestPermissions(requestList.toArray(new String[requestList.size()]), PERMISSIONS_REQUEST_CODE);
                }
            } else {
                permissionAllGranted();
            }
        }

        private void permissionAllGranted() {
            if (listener != null) {
                listener.onGranted();
            }
        }

        private void permissionHasDenied(List<String> deniedList) {
            if (listener != null) {
                listener.onPermissionDenied(deniedList);
            }
        }

        private void permissionShouldShowRationale(List<String> deniedList) {
            if (listener != null) {
                listener.onShowRationale(deniedList);
            }
        }
    }

    public interface PermissionListener {
        void onGranted();

        void onPermissionDenied(List<String> deniedList);

        void onShowRationale(List<String> rationalePermissions);
    }
}

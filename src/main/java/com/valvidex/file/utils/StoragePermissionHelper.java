/*
 * Requests and checks broad storage access on both sides of the Android 11 change. On API 30 and
 * higher, requestStorageAccess shows StorageAccessDialog and then sends the user to a settings
 * screen. A runnable polls Environment.isExternalStorageManager on the main looper until access is
 * granted or the activity finishes. checkPendingResult can end that polling early and report
 * through the static callback. Below API 30, the runtime permission is requested through
 * PermissionUI, and a refusal leads to showPermissionDialog. The handler, the pending runnable,
 * the last callback and the explanation dialog are all static, so one request is tracked at a
 * time.
 */
package com.valvidex.file.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.valvidex.file.app.permission.PermissionUI;
import com.valvidex.file.StringDecoder;
import com.valvidex.file.manage.explore.R;

import java.util.Arrays;
import java.util.List;

import unnamed.Logger4;

/**
 * 存储权限帮助类
 * 支持 Android 11+ (API 30+) 和低版本
 */
public class StoragePermissionHelper {

    /**
     * Static state shared by every request. Each new requestStorageAccess call replaces callback,
     * and pendingRunnable is non-null only while polling is active.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());
    private static Runnable pendingRunnable;
    private static ResultCallback callback;

    public interface DialogCallback {
        void onConfirm();     // 用户点击确定

        void onCancel();      // 用户点击取消
    }

    /**
     * Tracks only the dialog created by showPermissionDialog, to stop duplicates. The onDismiss
     * listener resets it to null.
     */
    private static Dialog dialog = null;

    /**
     * 请求存储访问权限
     */
    public static void requestStorageAccess(final FragmentActivity activity, final ResultCallback resultCallback) {
        // Stored so that checkPendingResult can report later. The inner listeners capture the
        // resultCallback parameter instead, so they still report to this caller even if a later
        // call replaces the field.
        callback = resultCallback;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Android 11+ 处理 MANAGE_EXTERNAL_STORAGE
            if (!Environment.isExternalStorageManager()) {
                // This local variable shadows the static dialog field, so this dialog is invisible
                // to showPermissionDialog's duplicate check.
                Dialog dialog = new StorageAccessDialog(activity, new DialogCallback() {
                    @Override
                    public void onConfirm() {
                        // 用户点击确定，跳转系统设置
                        Intent intent = new Intent(StringDecoder.decode(""));
                        intent.setData(Uri.parse(StringDecoder.decode("") + activity.getPackageName()));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                        if (ActivityUtils.isActivityInvalid(activity) == false && NotificationUtils.canHandleIntent(activity, intent)) {
                            try {
                                // The settings screen is launched with request code 257. Whether
                                // access was granted is found by polling rather than by the
                                // activity result.
                                activity.startActivityForResult(intent, 257);
                                // 轮询等待用户在设置页授予权限
                                pendingRunnable = new Runnable() {
                                    @Override
                                    public void run() {
                                        Logger4.log(Logger4.tag, "");
                                        if (ActivityUtils.isActivityInvalid(activity) == false) {
                                            // Polling stops and reports once access is granted or
                                            // the activity is finishing. Otherwise it re-posts
                                            // itself every 100 ms, with the first check after 500
                                            // ms.
                                            if (Environment.isExternalStorageManager() || activity.isFinishing()) {
                                                pendingRunnable = null;
                                                if (resultCallback != null) {
                                                    resultCallback.onResult(Environment.isExternalStorageManager());
                                                }
                                            } else {
                                                mainHandler.postDelayed(this, 100);
                                            }
                                        } else {
                                            // An invalid activity ends polling with a report, but
                                            // pendingRunnable is left set. A later
                                            // checkPendingResult call would then remove nothing
                                            // and report a second time.
                                            if (resultCallback != null) {
                                                resultCallback.onResult(Environment.isExternalStorageManager());
                                            }
                                        }
                                    }
                                };

                                mainHandler.postDelayed(pendingRunnable, 500);

                            } catch (Exception e) {
                                // 无法打开设置页，直接回调当前状态
                                if (resultCallback != null) {
                                    resultCallback.onResult(Environment.isExternalStorageManager());
                                }
                            }
                        } else {
                            if (resultCallback != null) {
                                resultCallback.onResult(Environment.isExternalStorageManager());
                            }
                        }
                    }

                    @Override
                    public void onCancel() {
                        if (resultCallback != null) {
                            resultCallback.onResult(Environment.isExternalStorageManager());
                        }
                    }
                });
                // The dialog can be closed only through its two buttons, and both lead to exactly
                // one onResult call.
                dialog.setCancelable(false);
                dialog.show();
            } else {
                if (callback != null) {
                    callback.onResult(Environment.isExternalStorageManager());
                }
            }
        } else {
            // Android 10 及以下
            String permission = StringDecoder.decode("");
            if (PermissionUI.hasPermission(activity, permission)) {
                if (callback != null) {
                    callback.onResult(true);
                }
                return;
            }

            // 请求权限
            List<String> permissions = Arrays.asList(new String[]{StringDecoder.decode("")});
            // On a grant, the result is reported as true at once. On a refusal, the explanation
            // dialog is shown, and either of its buttons reports false.
            PermissionUI.requestPermissions(
                    activity,
                    permissions,
                    new PermissionUI.PermissionCallback() {
                        @Override
                        public void onResult(List<String> granted, List<String> denied, boolean doNotAsk) {
                            boolean storageGranted = granted != null && granted.contains(StringDecoder.decode(""));
                            if (storageGranted) {
                                if (resultCallback != null) {
                                    resultCallback.onResult(true);
                                }
                            } else {
                                showPermissionDialog(activity, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        if (resultCallback != null) {
                                            resultCallback.onResult(false);
                                        }
                                    }
                                }, true);
                            }
                        }
                    }
            );
        }
    }

    /**
     * Does something only while polling is pending on API 30 and higher. It stops the runnable and
     * reports the current access state to the most recent callback, so the poll and this call
     * never both report.
     */
    public static void checkPendingResult() {
        Logger4.log(Logger4.tag, StringDecoder.decode(""));
        if (pendingRunnable != null && mainHandler != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                mainHandler.removeCallbacks(pendingRunnable);
                pendingRunnable = null;
                if (callback != null) {
                    callback.onResult(Environment.isExternalStorageManager());
                }
            }
        }
    }

    /**
     * 显示权限对话框（提供友好的说明）
     */
    public static void showPermissionDialog(final Activity activity, final DialogInterface.OnClickListener cancel, boolean showSettingBtn) {
        // If the method returns early here or because a dialog is already showing, the cancel
        // listener is never invoked, and the caller's callback does not fire.
        if (activity == null || activity.isFinishing()) {
            return;
        }

        if (dialog != null && dialog.isShowing()) {
            return; // 对话框已存在
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(R.string.mv)
                .setMessage(R.string.mu);

        // 确定按钮：跳转到设置页
        if (showSettingBtn) {
            builder.setPositiveButton(R.string.rf, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The positive button reports through the cancel listener before opening
                    // settings with request code 9527. A grant made in settings therefore does not
                    // change the result that was already reported.
                    if (cancel != null) {
                        cancel.onClick(dialog, which);
                    }
                    // 跳转到权限设置页
                    try {
                        Intent intent = new Intent(StringDecoder.decode(""));
                        intent.setData(Uri.parse(StringDecoder.decode("") + activity.getPackageName()));
                        activity.startActivityForResult(intent, 9527);
                    } catch (Exception e) {
                    }
                }
            });
        }

        // 取消按钮
        builder.setNegativeButton(com.tapjoy.sdk.R.string.cancel, cancel);

        dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                StoragePermissionHelper.dialog = null;
            }
        });
        dialog.show();
    }

    /**
     * 检查是否有存储访问权限
     */
    public static boolean hasStorageAccess(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager();
        } else {
            return PermissionUI.hasPermission(context, StringDecoder.decode(""));
        }
    }

    /**
     * A class rather than an interface, so callers subclass it and override onResult. The default
     * implementation only logs the value.
     */
    public static class ResultCallback {
        public void onResult(boolean granted) {
            Logger4.log(Logger4.tag, StringDecoder.decode("") + granted);
        }
    }

    /**
     * A dialog with confirm and cancel buttons whose message includes the app name. Each button
     * dismisses the dialog before notifying the listener.
     */
    public static class StorageAccessDialog extends Dialog {

        private DialogCallback listener;

        public StorageAccessDialog(Context context, DialogCallback listener) {
            super(context, R.style.gs);
            this.listener = listener;
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            setContentView(R.layout.ei);

            // 获取应用名称
            TextView tvMessage = findViewById(R.id.lt);
            // A fallback string resource, which is replaced by the application's label from
            // PackageManager whenever that lookup succeeds.
            String appName = getContext().getResources().getString(org.litepal.R.string.app_name);
            try {
                appName = getContext().getApplicationInfo()
                        .loadLabel(getContext().getPackageManager())
                        .toString();
            } catch (Exception e) {
                // 使用默认值
            }

            tvMessage.setText(getContext().getResources()
                    .getString(R.string.c, appName));

            // 确定按钮
            findViewById(R.id.hq).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if (listener != null) {
                        listener.onConfirm();
                    }
                }
            });

            // 取消按钮
            findViewById(com.tradplus.crosspro.R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if (listener != null) {
                        listener.onCancel();
                    }
                }
            });
        }
    }
}

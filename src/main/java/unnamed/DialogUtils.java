package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.valvidex.file.StringDecoder;

/** Confirmations before the photo vault deletes or restores photos: OK runs the action. */
public class DialogUtils {

    private static void confirm(Activity activity, String message, final Runnable onConfirm) {
        if (activity == null || activity.isFinishing()) return;
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (onConfirm != null) onConfirm.run();
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    public static void confirmDelete(Activity activity, Runnable onConfirm) {
        confirm(activity, StringDecoder.decode(""), onConfirm);
    }

    public static void showDeleteConfirm(Activity activity, Runnable onConfirm) {
        confirmDelete(activity, onConfirm);
    }

    public static void confirmRestore(Activity activity, Runnable onConfirm) {
        confirm(activity, StringDecoder.decode(""), onConfirm);
    }

    public static void showRestoreConfirm(Activity activity, Runnable onConfirm) {
        confirmRestore(activity, onConfirm);
    }

    public static void confirmShow(Activity activity, Runnable onConfirm) {
        confirmRestore(activity, onConfirm);
    }
}

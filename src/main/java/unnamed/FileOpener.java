/*
 * Opens a file from a path in another app. Each public opener passes the path, one of six decoded
 * MIME type constants and the view's context to startFileIntent. startFileIntent builds an intent
 * with a decoded action and category and grants read access to the file URI. Any exception while
 * building or starting that intent is printed, shown as a toast and passed to ContentTypes.handle.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.file.handler.content.ContentTypes;
import com.valvidex.file.StringDecoder;
import com.safedk.android.utils.Logger;

import java.io.File;

public final class FileOpener {
    private static final String typeD = StringDecoder.decode("");
    private static final String typeF = StringDecoder.decode("");
    private static final String typeA = StringDecoder.decode("");
    private static final String typeE = StringDecoder.decode("");
    private static final String typeC = StringDecoder.decode("");
    private static final String typeB = StringDecoder.decode("");

    /**
     * The view is used only for its context, and the six openers differ only in which constant
     * they pass.
     */
    public static final void openWithTypeA(@NonNull String path, @NonNull View view) {
        startFileIntent(path, typeA, view.getContext());
    }

    public static final void openWithTypeB(@NonNull String path, @NonNull View view) {
        startFileIntent(path, typeB, view.getContext());
    }

    public static final void openWithTypeC(@NonNull String path, @NonNull View view) {
        startFileIntent(path, typeC, view.getContext());
    }

    public static final void openWithTypeD(@NonNull String path, @NonNull View view) {
        startFileIntent(path, typeD, view.getContext());
    }

    public static final void openWithTypeE(@NonNull String path, @NonNull View view) {
        startFileIntent(path, typeE, view.getContext());
    }

    public static final void openWithTypeF(@NonNull String path, @NonNull View view) {
        startFileIntent(path, typeF, view.getContext());
    }

    private static final void startFileIntent(String path, String mimeType, Context context) {
        try {
            Intent intent = new Intent(StringDecoder.decode(""));
            intent.addCategory(StringDecoder.decode(""));
            // This flag lets startActivity succeed even when the context is not an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The receiving app needs this grant to read a FileProvider content URI it does not
            // own.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Uri uriForFile = FileProvider.getUriForFile(context, context.getPackageName() + StringDecoder.decode(""), new File(path));
                intent.setDataAndType(uriForFile, mimeType);
            } else {
                intent.setDataAndType(Uri.fromFile(new File(path)), mimeType);
            }
            safeStartActivity(context, intent);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.show(StringDecoder.decode(""));
            ContentTypes.handle(context, StringDecoder.decode(""));
        }

    }

    /**
     * Logs the call and starts the activity, ignoring a null intent.
     */
    public static void safeStartActivity(Context context, Intent intent) {
        // The log entry is written before the null check, so it appears even when nothing is
        // started.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

}

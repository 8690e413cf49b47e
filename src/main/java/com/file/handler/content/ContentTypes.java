package com.file.handler.content;

import android.app.Dialog;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.util.Log;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.file.handler.FileOperationCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * The file library's file types (suffixes, lower case, no dot) by category, the suffix rules and
 * the file operations.
 */
public final class ContentTypes {

    public static final String[] IMAGE_TYPES = {"jpg", "jpeg", "png", "gif", "bmp", "webp"};
    public static final String[] VIDEO_TYPES = {"mp4", "3gp", "mkv", "avi", "mov", "wmv", "flv", "webm"};
    public static final String[] AUDIO_TYPES = {"mp3", "wav", "aac", "m4a", "ogg", "flac", "amr"};
    public static final String[] PDF_TYPES = {"pdf"};
    public static final String[] WORD_TYPES = {"doc", "docx"};
    public static final String[] EXCEL_TYPES = {"xls", "xlsx"};
    public static final String[] PPT_TYPES = {"ppt", "pptx"};
    public static final String[] TXT_TYPES = {"txt"};
    public static final String[] APK_TYPES = {"apk"};

    /** Recent media: pictures and videos. */
    public static final String[] RECENT_TYPES = concat(IMAGE_TYPES, VIDEO_TYPES);
    /** Documents. */
    public static final String[] FILTERED_TYPES = concat(PDF_TYPES, WORD_TYPES, EXCEL_TYPES, PPT_TYPES, TXT_TYPES);
    /** Every type the browse page lists. */
    public static final String[] BROWSE_TYPE = concat(RECENT_TYPES, AUDIO_TYPES, FILTERED_TYPES, APK_TYPES);

    private static final ContentTypes INSTANCE = new ContentTypes();
    private final FileOperations fileOperations = new FileOperations();

    private ContentTypes() {
    }

    public static ContentTypes getInstance() {
        return INSTANCE;
    }

    public FileOperations getFileOperations() {
        return fileOperations;
    }

    /** True when the name ends with the pattern, case ignored. */
    public static boolean matches(String name, String pattern) {
        return name != null && pattern != null && format(name).endsWith(format(pattern));
    }

    public static boolean isType(String suffix, String[] types) {
        return Arrays.asList(types).contains(format(suffix));
    }

    /** A type or suffix in the form the type arrays hold. */
    public static String format(String value) {
        return value == null ? "" : value.toLowerCase(Locale.ROOT);
    }

    public static void handle(Context context, String message) {
        Log.e(ContentTypes.class.getSimpleName(), message);
    }

    /** Sizes a dialog fragment's window: most of the screen's width, the content's height. */
    public static void setupDialog(DialogFragment fragment) {
        Dialog dialog = fragment.getDialog();
        if (dialog == null || dialog.getWindow() == null) {
            return;
        }
        int width = (int) (fragment.getResources().getDisplayMetrics().widthPixels * 0.88f);
        dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private static String[] concat(String[]... groups) {
        List<String> all = new ArrayList<>();
        for (String[] group : groups) {
            all.addAll(Arrays.asList(group));
        }
        return all.toArray(new String[0]);
    }

    public static final class FileOperations {

        /** Deletes the file, tells the media store, and reports the result. */
        public void delete(String path, Context context, FileOperationCallback callback) {
            boolean deleted = new File(path).delete();
            if (deleted) {
                MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
            }
            if (callback != null) {
                callback.onResult(deleted);
            }
        }
    }
}

package com.valvidex.file.app.dupicatephoto;

import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;

import com.valvidex.file.StringDecoder;

import java.io.File;

public final class FileUtils {
    private static final String DECODED_VALUE = StringDecoder.decode("");

    // Format size, scaling by 1024 per unit step
    public static String formatSize(long size) {
        if (size < 1024) {
            return String.valueOf(size) + StringDecoder.decode("");
        }
        long kiloSize = size / 1024;
        if (kiloSize < 1024) {
            return String.valueOf(kiloSize) + StringDecoder.decode("");
        }
        long megaSize = kiloSize / 1024;
        if (megaSize < 1024) {
            long scaled = kiloSize * 100 / 1024;
            return String.valueOf(scaled / 100) + StringDecoder.decode("") + (scaled % 100 < 10 ? "0" : "") + String.valueOf(scaled % 100) + StringDecoder.decode("");
        }
        long scaled = megaSize * 100 / 1024;
        return String.valueOf(scaled / 100) + StringDecoder.decode("") + (scaled % 100 < 10 ? "0" : "") + String.valueOf(scaled % 100) + StringDecoder.decode("");
    }

    // Notify media scanner to update the file system
    public static void notifyMediaScanner(Context context, String path) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                scanFiles(context, path);
            } else {
                File file = new File(path);
                File parentFile = file.getParentFile();
                Uri fileUri = Uri.fromFile(parentFile);
                Intent scanIntent = new Intent(StringDecoder.decode(""), fileUri);
                context.sendBroadcast(scanIntent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Scan files to update media library and database.
    public static void scanFiles(Context context, String... paths) {
        MediaScannerConnection.scanFile(context, paths, null, (path, uri) -> {
            String log1 = StringDecoder.decode("") + path + StringDecoder.decode("");
            String log2 = StringDecoder.decode("") + uri;
        });
    }

    // Deletes a file by path and returns the deleted file's path, or empty string on failure.
    public static String deleteFile(String filePath, Context context) {
        String deletePath = "";  // Default return value

        try {
            File file = new File(filePath);
            boolean deleted = file.delete();

            if (deleted) {
                notifyMediaScanner(context, filePath);  // Update media database
                deletePath = filePath; // Success, return original path
            } else {
                deletePath = ""; // Failure, reset to empty
            }

        } catch (Exception e) {
            // Ignore exception and return empty string
        }

        return deletePath;
    }
}

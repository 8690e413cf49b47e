/*
 * Reads a bundled asset file fully into a String. readAssetText opens the asset and hands the
 * stream to readAll, and both return null instead of throwing when the asset cannot be opened or
 * read.
 */
package com.valvidex.file.utils;

import android.content.Context;
import android.util.Log;

import com.valvidex.file.StringDecoder;

import java.io.InputStream;

public class AssetReader {

    private static final String TAG = StringDecoder.decode("");

    /**
     * Reads 1024-byte chunks until read() reports no more bytes. Each chunk is turned into text
     * with the platform default charset. Returns null for a null stream or on any read error.
     */
    private static String readAll(InputStream inputStream) {
        if (inputStream == null) {
            return null;
        }

        try {
            StringBuilder sb = new StringBuilder();
            byte[] bytes = new byte[1024];
            int n;
            while ((n = inputStream.read(bytes)) > 0) {
                sb.append(new String(bytes, 0, n));
            }

            // The stream is closed only here, after a full read.
            inputStream.close();
            return sb.toString();
        } catch (Exception e) {
            Log.e(TAG, StringDecoder.decode("") + e);
            return null;
        }
    }


    /**
     * context.getAssets().open throws when the path does not exist, and that case is mapped to
     * null like any other failure.
     */
    public static String readAssetText(Context context, String path) {
        try {
            return readAll(context.getAssets().open(path));
        } catch (Exception e) {
            return null;
        }
    }
}

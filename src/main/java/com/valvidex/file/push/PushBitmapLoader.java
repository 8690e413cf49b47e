package com.valvidex.file.push;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Pictures for the custom push views: downloaded images and tinted button backgrounds.
 */
public class PushBitmapLoader {

    // Downloads an image of the push; null when there is none or it can't be read.
    public static Bitmap loadBitmap(Context context, String url, int layoutRes) {
        if (url == null || url.isEmpty()) return null;
        try (InputStream in = new URL(url).openStream()) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
    }

    // Draws a drawable into a bitmap, tinted with the push's colour (e.g. "#FF8800") when it is valid.
    public static Bitmap tintBitmap(Context context, int drawableRes, String color) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes).mutate();
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        try {
            drawable.setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN);
        } catch (Exception ignored) {
        }
        drawable.setBounds(0, 0, width, height);
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static void downloadFile(String url, String filePath) throws Exception {
        try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(filePath)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }
}

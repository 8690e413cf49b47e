package com.file.handler.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads a picture or a video's frame from a file path into a view.
 */
public final class ImageLoader {

    public static void load(String path, ImageView imageView) {
        Glide.with(imageView).load(path).into(imageView);
    }
}

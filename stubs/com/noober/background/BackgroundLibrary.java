/*
 * Stand-in for noober's BackgroundLibrary (com.noober.background, not served by any registry).
 * The library hooks the layout inflater to build backgrounds from bl_* layout attributes; this
 * app's layouts use none, so injecting leaves the inflater (and AppCompat's own factory) as it is.
 */
package com.noober.background;

import android.content.Context;
import android.view.LayoutInflater;

public class BackgroundLibrary {

    public static LayoutInflater inject(Context context) {
        return LayoutInflater.from(context);
    }
}

package com.valvidex.file.utils;

import android.content.Context;
import android.view.View;

/** {@link BackgroundDrawables} under the names other screens use. */
public class ViewBackgroundUtils extends BackgroundDrawables {

    public static void applyBackground(Context context, View view, int[] radiiDp, int startColorRes, int endColorRes) {
        setGradientCornerBackground(context, view, radiiDp, startColorRes, endColorRes);
    }

    public static void applyBackground(Context context, View view, int[] radiiDp, int colorRes, boolean ripple, int rippleColorRes) {
        setSolidRippleBackground(context, view, radiiDp, colorRes, ripple, rippleColorRes);
    }

    public static void setRoundBackground(Context context, View view, int[] radiiDp, int startColorRes, int endColorRes,
                                          boolean ripple, int rippleColorRes) {
        setGradientRippleBackground(context, view, radiiDp, startColorRes, endColorRes, ripple, rippleColorRes);
    }

    public static void applyStyle(Context context, View view, int radiusDp, int colorRes, int rippleColorRes,
                                  int strokeWidthDp, boolean stroke, int strokeColorRes) {
        setStrokedRippleBackground(context, view, radiusDp, colorRes, rippleColorRes, strokeWidthDp, stroke, strokeColorRes);
    }
}

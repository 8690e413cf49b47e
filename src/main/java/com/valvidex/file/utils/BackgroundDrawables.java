package com.valvidex.file.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * Backgrounds drawn in code: rounded shapes (corner radii in dp: top left, top right,
 * bottom right, bottom left), solid or a left-to-right gradient, optionally stroked,
 * optionally with a press ripple. Colours are colour resources.
 */
public class BackgroundDrawables {

    private static GradientDrawable shape(Context context, int[] radiiDp, int startColorRes, int endColorRes) {
        GradientDrawable shape = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{ContextCompat.getColor(context, startColorRes), ContextCompat.getColor(context, endColorRes)});
        if (radiiDp != null) {
            float[] radii = new float[8];
            for (int i = 0; i < 4 && i < radiiDp.length; i++) {
                radii[2 * i] = radii[2 * i + 1] = DimenConverter.dpToPx(context, radiiDp[i]);
            }
            shape.setCornerRadii(radii);
        }
        return shape;
    }

    private static void apply(Context context, View view, GradientDrawable shape, boolean ripple, int rippleColorRes) {
        if (context == null || view == null) return;
        Drawable background = shape;
        if (ripple) {
            background = new RippleDrawable(ColorStateList.valueOf(ContextCompat.getColor(context, rippleColorRes)), shape, null);
        }
        view.setBackground(background);
    }

    public static void setGradientBackground(Context context, View view, int startColorRes, int endColorRes) {
        if (context == null || view == null) return;
        apply(context, view, shape(context, null, startColorRes, endColorRes), false, 0);
    }

    public static void setGradientCornerBackground(Context context, View view, int[] radiiDp, int startColorRes, int endColorRes) {
        if (context == null || view == null) return;
        apply(context, view, shape(context, radiiDp, startColorRes, endColorRes), false, 0);
    }

    public static void setGradientRippleBackground(Context context, View view, int[] radiiDp, int startColorRes,
                                                   int endColorRes, boolean ripple, int rippleColorRes) {
        if (context == null || view == null) return;
        apply(context, view, shape(context, radiiDp, startColorRes, endColorRes), ripple, rippleColorRes);
    }

    public static void setSolidRippleBackground(Context context, View view, int[] radiiDp, int colorRes,
                                                boolean ripple, int rippleColorRes) {
        setGradientRippleBackground(context, view, radiiDp, colorRes, colorRes, ripple, rippleColorRes);
    }

    public static void setStrokedRippleBackground(Context context, View view, int radiusDp, int colorRes,
                                                  int rippleColorRes, int strokeWidthDp, boolean stroke, int strokeColorRes) {
        if (context == null || view == null) return;
        GradientDrawable shape = shape(context, new int[]{radiusDp, radiusDp, radiusDp, radiusDp}, colorRes, colorRes);
        if (stroke) {
            shape.setStroke(DimenConverter.dpToPx(context, strokeWidthDp), ContextCompat.getColor(context, strokeColorRes));
        }
        apply(context, view, shape, true, rippleColorRes);
    }
}

/*
 * A LinearLayoutManager that caps the RecyclerView's measured height at a fixed limit, so the list
 * wraps its content up to that limit.
 */
package com.valvidex.file.app.widgets;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valvidex.file.utils.DeviceUtils;

public class MaxHeightLinearLayoutManager extends LinearLayoutManager {

    /**
     * The cap is the result of DeviceUtils.dpToPx on the constructor argument.
     */
    private int maxHeight = 0;

    public MaxHeightLinearLayoutManager(Context context, int maxHeight) {
        super(context, null, 1, 0);
        this.maxHeight = DeviceUtils.dpToPx(context, maxHeight);
    }

    @Override
    public void setMeasuredDimension(Rect childrenBounds, int wSpec, int hSpec) {
        // Swaps the parent's height spec for AT_MOST maxHeight, so the height is the children's
        // bounds when smaller and the cap when larger; with a 300 cap, 120 of content gives 120
        // and 900 gives 300.
        super.setMeasuredDimension(childrenBounds, wSpec, View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST));
    }
}

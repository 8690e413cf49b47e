/*
 * A bare view holder that only wraps the item view it is given, with no view lookups.
 */
package com.valvidex.file.app.cleanresult;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class FeatureVipViewHolder extends RecyclerView.ViewHolder {

    public FeatureVipViewHolder(View itemView) {
        super(itemView);
    }

}

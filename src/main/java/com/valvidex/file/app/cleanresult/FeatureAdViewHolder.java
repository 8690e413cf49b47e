/*
 * Recycler holder for the ad row: it binds the container and starts an ad load into it in the
 * constructor, then shows the container once the ad loads.
 */
package com.valvidex.file.app.cleanresult;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvidex.file.StringDecoder;
import com.valvidex.file.manage.explore.R;

import unnamed.AdLoader2;

public class FeatureAdViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.wr)
    public LinearLayout mAdContainer;

    public FeatureAdViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        // The load starts when the holder is created, not when it is bound, so each new holder
        // starts its own load; an exception while showing the container is swallowed.
        AdLoader2.load(mAdContainer.getContext(), mAdContainer, StringDecoder.decode(""), 10, new AdLoader2.Callback() {
            @Override
            public void onAdLoaded() {
                try {
                    mAdContainer.setVisibility(View.VISIBLE);
                } catch (Exception e) {

                }
            }
        });
    }
}

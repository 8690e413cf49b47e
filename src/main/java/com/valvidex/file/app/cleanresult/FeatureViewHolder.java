/*
 * Holder for a feature card: the constructor binds the icon, title, content and action views from
 * the item view into public fields that the adapter can set directly.
 */
package com.valvidex.file.app.cleanresult;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.R;

public class FeatureViewHolder extends RecyclerView.ViewHolder {

    /**
     * The icon id comes from butterknife.R, as imported here, while the three text ids come from
     * the app's R.
     */
    @BindView(R.id.icon)
    public ImageView mAppIcon;

    @BindView(com.valvidex.file.manage.explore.R.id.ac8)
    public TextView tvTitle;

    @BindView(com.valvidex.file.manage.explore.R.id.abt)
    public TextView tvContent;

    @BindView(com.valvidex.file.manage.explore.R.id.abp)
    public TextView tvAction;

    public FeatureViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}

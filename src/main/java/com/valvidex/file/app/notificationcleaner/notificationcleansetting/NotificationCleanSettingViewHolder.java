/*
 * Holds the three views of one app row, which ButterKnife fills by id when the holder is built;
 * the adapter reads and writes them in onBindViewHolder.
 */
package com.valvidex.file.app.notificationcleaner.notificationcleansetting;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvidex.file.manage.explore.R;

class NotificationCleanSettingViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.ev)
    public ImageView mAppIcon;
    @BindView(R.id.ey)
    public TextView mAppName;
    @BindView(R.id.a_e)
    public CheckBox mSwitchCompat;

    /**
     * Binding happens in the constructor so the fields are set before the adapter first binds this
     * row.
     */
    public NotificationCleanSettingViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}

/*
 * Holds the views of one notification row: the root view, which gets the click handler, and an
 * icon, title, content and time view, all filled by the view-binding call in the constructor,
 * which must run before the adapter touches them.
 */
package com.valvidex.file.app.notificationcleaner.notificationclean;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvidex.file.manage.explore.R;

class JunkNotificationViewHolder extends RecyclerView.ViewHolder {
    public View rootView;
    @BindView(R.id.a0i)
    public ImageView mNotificationIcon;
    @BindView(R.id.a0r)
    public TextView mTitleView;
    @BindView(R.id.a0d)
    public TextView mContentView;
    @BindView(R.id.a0q)
    public TextView mNotificationTime;

    public JunkNotificationViewHolder(View itemView) {
        super(itemView);
        rootView = itemView;
        ButterKnife.bind(this, itemView);
    }
}

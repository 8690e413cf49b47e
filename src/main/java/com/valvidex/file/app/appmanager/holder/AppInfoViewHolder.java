/*
 * Holds one app-list row's views for a RecyclerView, binding them through ButterKnife in the
 * constructor. It then formats the row's size text from the AppItem stored in appInfo.
 */
package com.valvidex.file.app.appmanager.holder;

import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvidex.file.manage.explore.R;

import unnamed.AppItem;

public class AppInfoViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.ev)
    public ImageView mAppIcon;
    @BindView(R.id.ey)
    public TextView mTitle;
    @BindView(R.id.eu)
    public TextView mDate;
    @BindView(R.id.f5)
    public TextView mSize;
    @BindView(R.id.a2_)
    public ProgressBar mProgressBar;
    @BindView(R.id.f4)
    public AppCompatCheckBox checkBox;

    /**
     * Must be assigned before setSizeText runs, because that method reads it without a null check.
     */
    public AppItem appInfo;

    public AppInfoViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * A ready-made sizeText wins. Otherwise the caller's text is shown only when size is -1, and
     * any other size leaves the current text unchanged.
     */
    public void setSizeText(CharSequence str) {
        if (appInfo.sizeText != null) {
            SpannableString spannableString = new SpannableString(appInfo.sizeText);
            mSize.setText(spannableString);
        } else if (appInfo.size == -1) {
            mSize.setText(str);
        }
    }
}

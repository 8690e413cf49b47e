/*
 * Holds the selection checkbox, clip text and time label for one clipboard history row.
 */
package com.valvidex.file.app.clipboardmanager;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvidex.file.manage.explore.R;

public class ClipboardDataHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.vq)
    public CheckBox iv_select;
    @BindView(R.id.acg)
    public TextView tv_clipText;
    @BindView(R.id.add)
    public TextView tv_time;

    public ClipboardDataHolder(View itemView) {
        super(itemView);
        // Fills the annotated fields from itemView; they stay null until this runs.
        ButterKnife.bind(this, itemView);

    }
}

package com.valvidex.file.app.headeritem;

import android.view.View;

import androidx.annotation.NonNull;

/** {@link ItemViewHolder} under the name {@link GroupedRecyclerViewAdapter}'s subclasses use. */
public class BaseViewHolder extends ItemViewHolder {

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}

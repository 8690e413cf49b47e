package com.file.handler.ui.adapter;

import android.content.Context;

import com.file.handler.R;
import com.file.handler.common.ZFileAdapter;
import com.file.handler.common.ZFileViewHolder;
import com.file.handler.content.ZFilePath;

public final class ZFilePathAdapter extends ZFileAdapter {

    public ZFilePathAdapter(Context context) {
        super(context, R.layout.item_zfile_path);
    }

    protected void bindView(final ZFileViewHolder viewHolder, final ZFilePath data, final int position) {
        viewHolder.setText(R.id.item_zfile_path_title, data.getTitle());
    }

    @Override
    public void bindView(ZFileViewHolder viewHolder, Object data, int position) {
        bindView(viewHolder, (ZFilePath) data, position);
    }

    public void addItem(final int location, final ZFilePath data) {
        super.addItem(location, data);
    }

    public final void back() {
        remove(getItemCount() - 1, true);
    }

}

package com.valvidex.file.app.headeritem;

import android.content.Context;
import android.view.View;

/**
 * {@link HeaderItemHost} under the other names: header/children/footer, with {@link BaseViewHolder}s.
 */
public abstract class GroupedRecyclerViewAdapter extends HeaderItemHost {

    public GroupedRecyclerViewAdapter(Context context) {
        super(context);
    }

    public abstract int getChildrenCount(int groupPosition);

    public abstract boolean hasHeader(int groupPosition);

    public abstract boolean hasFooter(int groupPosition);

    public abstract int getHeaderLayout(int viewType);

    public abstract int getFooterLayout(int viewType);

    @Override
    public abstract int getChildLayout(int viewType);

    public abstract void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition);

    @Override
    public int getChildCount(int groupPosition) {
        return getChildrenCount(groupPosition);
    }

    @Override
    public boolean hasGroupHeader(int groupPosition) {
        return hasHeader(groupPosition);
    }

    @Override
    public boolean hasGroupFooter(int groupPosition) {
        return hasFooter(groupPosition);
    }

    @Override
    public int getGroupLayout(int groupPosition) {
        return getHeaderLayout(groupPosition);
    }

    @Override
    public int getGroupFooterLayoutId(int groupPosition) {
        return getFooterLayout(groupPosition);
    }

    @Override
    protected ItemViewHolder createViewHolder(View itemView) {
        return new BaseViewHolder(itemView);
    }

    @Override
    public void onBindGroupViewHolder(ItemViewHolder holder, int groupPosition) {
        onBindHeaderViewHolder((BaseViewHolder) holder, groupPosition);
    }

    @Override
    public void onBindGroupFooter(ItemViewHolder holder, int groupPosition) {
        onBindFooterViewHolder((BaseViewHolder) holder, groupPosition);
    }

    @Override
    public void onBindChildViewHolder(ItemViewHolder holder, int groupPosition, int childPosition) {
        onBindChildViewHolder((BaseViewHolder) holder, groupPosition, childPosition);
    }

    public void changeDataSet() {
        notifyDataSetChanged();
    }

    public void insertChildren(int groupPosition) {
        notifyChildrenInserted(groupPosition);
    }

    public void removeChildren(int groupPosition) {
        notifyChildrenRemoved(groupPosition);
    }
}

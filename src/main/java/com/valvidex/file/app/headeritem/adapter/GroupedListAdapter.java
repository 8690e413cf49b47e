/*
 * Feeds a list of groups into the grouped RecyclerView base adapter, giving every group a header,
 * a footer and one row per child, each filled with a single text. The base class asks for counts
 * and layouts, then calls the bind methods with group and child positions that index into the list
 * held here.
 */
package com.valvidex.file.app.headeritem.adapter;

import android.content.Context;

import com.valvidex.file.app.headeritem.BaseViewHolder;
import com.valvidex.file.app.headeritem.GroupedRecyclerViewAdapter;
import com.valvidex.file.manage.explore.R;

import java.util.ArrayList;

import unnamed.ChildItem;
import unnamed.GroupItem;

public class GroupedListAdapter extends GroupedRecyclerViewAdapter {
    /**
     * The constructor stores the caller's list itself, not a copy, so later edits to that list
     * change what this adapter reports.
     */
    private ArrayList<GroupItem> mGroups;

    public GroupedListAdapter(Context context, ArrayList<GroupItem> groups) {
        super(context);
        mGroups = groups;
    }

    @Override
    public int getGroupCount() {
        // A null list counts as zero groups, so an adapter built with null shows no rows.
        return mGroups == null ? 0 : mGroups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        ArrayList<ChildItem> children = mGroups.get(groupPosition).getChildren();
        // A group whose children list is null has no child rows, only its header and footer.
        return children == null ? 0 : children.size();
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        // Every group gets a header, whatever its position.
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return true;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.bj;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return R.layout.bi;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.bg;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        holder.setText(R.id.ab1, mGroups.get(groupPosition).getHeader());
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
        holder.setText(R.id.acp, mGroups.get(groupPosition).getFooter());
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition,
                                      int childPosition) {
        // childPosition is relative to this group's own children, not to the whole list.
        holder.setText(R.id.pp, mGroups.get(groupPosition)
                .getChildren().get(childPosition).getText());
    }
}

package com.valvidex.file.app.headeritem;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valvidex.file.manage.explore.R;

/**
 * A RecyclerView adapter of groups: each group is a header, its children and an optional footer.
 * Subclasses give the counts, the layouts and the binding; a header click goes to the listener.
 * Item view types are the layout ids.
 */
public abstract class HeaderItemHost extends RecyclerView.Adapter<ItemViewHolder> {

    /** Item kinds, as {@link #getItemKind} returns them. */
    public static final int KIND_CHILD = R.integer.ac;
    public static final int KIND_HEADER = KIND_CHILD + 1;
    public static final int KIND_FOOTER = KIND_CHILD + 2;

    public interface OnHeaderClickListener {
        void onHeaderClick(HeaderItemHost adapter, ItemViewHolder holder, int groupPosition);
    }

    protected Context mContext;
    private OnHeaderClickListener headerClickListener;

    public HeaderItemHost(Context context) {
        mContext = context;
    }

    public abstract int getGroupCount();

    public abstract int getChildCount(int groupPosition);

    public abstract void onBindGroupViewHolder(ItemViewHolder holder, int groupPosition);

    public abstract void onBindChildViewHolder(ItemViewHolder holder, int groupPosition, int childPosition);

    public void onBindFooterViewHolder(ItemViewHolder holder, int groupPosition) {
    }

    public void onBindGroupFooter(ItemViewHolder holder, int groupPosition) {
        onBindFooterViewHolder(holder, groupPosition);
    }

    public int getGroupLayout(int groupPosition) {
        return getGroupLayoutId(groupPosition);
    }

    public int getGroupLayoutId(int groupPosition) {
        return 0;
    }

    public int getChildLayout(int groupPosition) {
        return getChildLayoutId(groupPosition);
    }

    /** The children's layout; by default the group's type. */
    public int getChildLayoutId(int groupPosition) {
        return getGroupType(groupPosition);
    }

    /** 0: the group has no footer. */
    public int getGroupFooterLayoutId(int groupPosition) {
        return 0;
    }

    public int getGroupType(int groupPosition) {
        return 0;
    }

    public int getChildType(int groupPosition) {
        return 0;
    }

    public boolean isGroupSelectable(int groupPosition) {
        return true;
    }

    public boolean isChildSelectable(int groupPosition) {
        return true;
    }

    public boolean isGroupSticky(int groupPosition) {
        return false;
    }

    public boolean hasGroupHeader(int groupPosition) {
        return true;
    }

    public boolean hasGroupFooter(int groupPosition) {
        return getGroupFooterLayoutId(groupPosition) != 0;
    }

    public void setOnHeaderClickListener(OnHeaderClickListener listener) {
        headerClickListener = listener;
    }

    public void setItemClickListener(OnHeaderClickListener listener) {
        headerClickListener = listener;
    }

    // Positions

    private int groupSize(int groupPosition) {
        return (hasGroupHeader(groupPosition) ? 1 : 0) + getChildCount(groupPosition)
                + (hasGroupFooter(groupPosition) ? 1 : 0);
    }

    private int groupStart(int groupPosition) {
        int start = 0;
        for (int i = 0; i < groupPosition; i++) {
            start += groupSize(i);
        }
        return start;
    }

    @Override
    public int getItemCount() {
        return groupStart(getGroupCount());
    }

    /** The group that holds the item at this adapter position, or -1. */
    public int getGroupIndex(int position) {
        int start = 0;
        for (int i = 0; i < getGroupCount(); i++) {
            start += groupSize(i);
            if (position < start) return i;
        }
        return -1;
    }

    public int getItemKind(int position) {
        int group = getGroupIndex(position);
        if (group < 0) return -1;
        int offset = position - groupStart(group);
        if (hasGroupHeader(group) && offset == 0) return KIND_HEADER;
        if (hasGroupFooter(group) && offset == groupSize(group) - 1) return KIND_FOOTER;
        return KIND_CHILD;
    }

    /** The child index of this adapter position in its group, or -1 for a header or footer. */
    public int getPositionInGroup(int groupPosition, int position) {
        if (getItemKind(position) != KIND_CHILD) return -1;
        return position - groupStart(groupPosition) - (hasGroupHeader(groupPosition) ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        int group = getGroupIndex(position);
        int kind = getItemKind(position);
        if (kind == KIND_HEADER) return getGroupLayout(group);
        if (kind == KIND_FOOTER) return getGroupFooterLayoutId(group);
        return getChildLayout(group);
    }

    protected ItemViewHolder createViewHolder(View itemView) {
        return new ItemViewHolder(itemView);
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createViewHolder(LayoutInflater.from(mContext).inflate(viewType, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ItemViewHolder holder, int position) {
        final int group = getGroupIndex(position);
        int kind = getItemKind(position);
        if (kind == KIND_HEADER) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (headerClickListener != null) {
                        headerClickListener.onHeaderClick(HeaderItemHost.this, holder, group);
                    }
                }
            });
            onBindGroupViewHolder(holder, group);
        } else if (kind == KIND_FOOTER) {
            onBindGroupFooter(holder, group);
        } else {
            onBindChildViewHolder(holder, group, getPositionInGroup(group, position));
        }
    }

    // Changes

    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    public void notifyGroupChanged() {
        notifyDataSetChanged();
    }

    public void notifyChildrenInserted(int groupPosition) {
        int count = getChildCount(groupPosition);
        if (count > 0) {
            notifyItemRangeInserted(groupStart(groupPosition) + (hasGroupHeader(groupPosition) ? 1 : 0), count);
        }
    }

    public void notifyChildrenRemoved(int groupPosition) {
        notifyDataSetChanged();
    }

    public void notifyGroupExpanded(int groupPosition) {
        notifyChildrenInserted(groupPosition);
    }

    public void notifyGroupCollapsed(int groupPosition) {
        notifyChildrenRemoved(groupPosition);
    }
}

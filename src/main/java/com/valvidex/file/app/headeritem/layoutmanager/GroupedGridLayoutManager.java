/*
 * Lays out a grid where only positions the host reports as child items take a configurable number
 * of columns, and every other position, or every position when the host is null, spans the full
 * row. The constructor installs a fixed span lookup, which asks the host for each position's kind,
 * group index and offset within the group, and then passes the last two to getGroupSpanSize.
 */
package com.valvidex.file.app.headeritem.layoutmanager;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import com.valvidex.file.app.headeritem.HeaderItemHost;

public class GroupedGridLayoutManager extends GridLayoutManager {
    private HeaderItemHost headerProvider;


    public GroupedGridLayoutManager(Context context, int spanCount,
                                    HeaderItemHost headerProvider) {
        super(context, spanCount);
        this.headerProvider = headerProvider;
        setupSpanSizeLookup();
    }


    // Span sizes come only from the internal lookup; lookups set from outside are ignored.
    @Override
    public void setSpanSizeLookup(SpanSizeLookup spanSizeLookup) {

    }

    private void setupSpanSizeLookup() {
        // This goes through super because this class's own setSpanSizeLookup override discards
        // whatever it is given.
        super.setSpanSizeLookup(new SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                final int groupColumnSpanCount = getSpanCount();
                if (headerProvider != null && headerProvider.getItemKind(
                        position) == HeaderItemHost.KIND_CHILD) {
                    int groupIndex = headerProvider.getGroupIndex(position);
                    int positionInGroup =
                            headerProvider.getPositionInGroup(groupIndex, position);

                    return getGroupSpanSize(groupIndex, positionInGroup);
                }
                return groupColumnSpanCount;
            }
        });
    }


    /**
     * Gives every child one column by default, so with spanCount 3 three children share a row; an
     * override gets the group index and the child's offset in that group and can widen some cells.
     */
    public int getGroupSpanSize(int groupIndex,int positionInGroup) {
        return 1;
    }

}

/*
 * Shows media files as a grid of thumbnails and tracks which row indexes are selected, alongside a
 * private copy of the item list. Callers replace or shrink the list with setItems or removeItems,
 * switch multi-select with setSelectionEnabled, and read the chosen entries through
 * getSelectedItems. Each of these calls, like selectAll and clearSelection, rebinds the whole
 * grid. onBindViewHolder resets a recycled cell and loads its picture with Glide.
 * bindItemListeners then decides whether taps toggle the selection or go to the SelectionListener,
 * which may be null, so every callback is guarded.
 */
package com.valvidex.file.app.safePhoto.ui;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bytedance.applog.tracker.Tracker;
import com.valvidex.file.StringDecoder;
import com.valvidex.file.app.safePhoto.MediaFileInfo;
import com.valvidex.file.manage.explore.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

class PhotoGridAdapter2 extends RecyclerView.Adapter {
    private Activity activity;
    private List<MediaFileInfo> items;
    /**
     * Holds indexes into items, not the items themselves. Any change to items must clear this set,
     * or the indexes would point at other entries, so setItems and removeItems clear it first.
     */
    private Set<Integer> selectedPositions;
    private SelectionListener listener; // 选择状态监听器
    private String mediaType;
    /**
     * When true, taps are still forwarded to the listener even while selectionMode shows
     * checkboxes.
     */
    private boolean pickMode;
    private boolean selectionMode;

    /**
     * Copies the items and the initial selection into collections the adapter owns, so later edits
     * to the caller's lists do not change the grid. A null selection starts empty.
     */
    PhotoGridAdapter2(Activity activity, String mediaType, List<MediaFileInfo> items, List<Integer> selectedPositions, SelectionListener listener, boolean pickMode) {
        this.pickMode = pickMode;
        this.activity = activity;
        this.mediaType = mediaType;
        this.items = new ArrayList<>(items);
        if (null != selectedPositions) {
            this.selectedPositions = new HashSet<>(selectedPositions);
        } else {
            this.selectedPositions = new HashSet<>();
        }
        this.listener = listener;
    }
    public final void setItems(List<MediaFileInfo> items) {
        selectedPositions.clear();
        this.items = new ArrayList<>(items);
        // The flag passed to onEmptyChanged is true when the new list has entries. An empty list
        // reports false.
        if (this.items.isEmpty()){
            if (null != listener){
                listener.onEmptyChanged(false);
            }
        }else {
            if (null != listener){
                listener.onEmptyChanged(true);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Marks indexes 0 through size-1. For 12 items the set becomes 0..11 and the listener is told
     * 12, and indexes already in the set are not counted twice.
     */
    public final void selectAll() {
        for (int i = 0; i < items.size(); i++) {
            selectedPositions.add(i);
        }
        if (null != listener){
            listener.onSelectionCountChanged(items.size());
        }
        notifyDataSetChanged();
    }
    public final void clearSelection() {
        selectedPositions.clear();
        if (null != listener){
            listener.onSelectionCountChanged(0);
        }
        notifyDataSetChanged();
    }

    /**
     * The result follows the set's iteration order, which a HashSet does not tie to grid order.
     */
    public final List<MediaFileInfo> getSelectedItems() {
        List<MediaFileInfo> selected = new ArrayList<>();
        for (int index : selectedPositions) {
            selected.add(items.get(index));
        }
        return selected;
    }

    /**
     * Matching depends on how MediaFileInfo defines equals. The selection is dropped because the
     * remaining entries shift to new indexes.
     */
    public final void removeItems(List<MediaFileInfo> removed) {
        selectedPositions.clear();
        for (int i = 0; i < removed.size(); i++) {
            items.removeAll(removed);
        }

        if (items.isEmpty()){
            if (null != listener){
                listener.onEmptyChanged(false);
            }
        }else {
            if (null != listener){
                listener.onEmptyChanged(true);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * The host receives the running count after each toggle, taps outside toggle mode, long
     * presses that ask to start selecting, and whether the list is non-empty after a replace or
     * removal.
     */
    public interface SelectionListener {
        void onSelectionCountChanged(int selectedCount);
        void onItemClick(int position);
        void onSelectionStarted();
        void onEmptyChanged(boolean hasItems);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With no parent passed, the layout root's own layout params are not applied against the
        // RecyclerView.
        return new PhotoViewHolder(View.inflate(activity, R.layout.j6, null));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof PhotoViewHolder) {
            PhotoViewHolder holder = (PhotoViewHolder) viewHolder;
            // Every child view is reset first because cells are recycled. Without this, a cell
            // that last showed a checked state or a badge would keep it.
            holder.thumbnail.setVisibility(View.GONE);
            holder.thumbnail.setImageDrawable(null);
            holder.checkOverlay.setVisibility(View.GONE);
            holder.checkBox.setVisibility(View.GONE);
            holder.typeBadge.setVisibility(View.GONE);

            holder.thumbnail.setVisibility(View.VISIBLE);
            MediaFileInfo item = items.get(position);
            // DiskCacheStrategy.NONE stops Glide from writing copies of these files into its disk
            // cache.
            Glide.with(activity).
                    load(item.path)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(holder.thumbnail);
            // The badge appears only when mediaType matches the decoded constant. Other types keep
            // it hidden from the reset above.
            if (TextUtils.equals(mediaType,StringDecoder.decode(""))){
                holder.typeBadge.setVisibility(View.VISIBLE);
            }
            // 设置多选模式
            if (selectionMode) {
                holder.checkBox.setVisibility(View.VISIBLE);
                // The checkbox and overlay mirror membership in selectedPositions, so a rebind
                // after selectAll or clearSelection shows the new state.
                if (selectedPositions.contains(position)) {
                    holder.checkBox.setChecked(true);
                    holder.checkOverlay.setVisibility(View.VISIBLE);
                } else {
                    holder.checkBox.setChecked(false);
                    holder.checkOverlay.setVisibility(View.GONE);
                }
            }
            // Listeners are set again on every bind because each one captures this holder and
            // position.
            bindItemListeners(holder, position);
        }
    }

    // 设置选择点击监听
    private void bindItemListeners(final PhotoViewHolder holder, final int position) {
        // Toggling applies only in selection mode without pickMode. In every other case taps go to
        // onItemClick.
        if (selectionMode&&!pickMode) {
            // 多选模式：切换选中状态
            holder.thumbnail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                    // The index captured at bind time is used. Set has only remove(Object), so the
                    // int is boxed and that index value is removed. The cell is updated directly,
                    // without a rebind.
                    if (selectedPositions.contains(position)) {
                        selectedPositions.remove(position);
                        holder.checkBox.setChecked(false);
                        holder.checkOverlay.setVisibility(View.GONE);
                    } else {
                        selectedPositions.add(position);
                        holder.checkBox.setChecked(true);
                        holder.checkOverlay.setVisibility(View.VISIBLE);
                    }
                    // Reports the size after the toggle, so selecting a third cell reports 3.
                    if (null != listener){
                        listener.onSelectionCountChanged(selectedPositions.size());
                    }
                }
            });
            // Repeats the thumbnail handling so that tapping either the picture or the checkbox
            // toggles the same entry.
            holder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                    if (selectedPositions.contains(position)) {
                        selectedPositions.remove(position);
                        holder.checkBox.setChecked(false);
                        holder.checkOverlay.setVisibility(View.GONE);
                    } else {
                        selectedPositions.add(position);
                        holder.checkBox.setChecked(true);
                        holder.checkOverlay.setVisibility(View.VISIBLE);
                    }
                    if (null != listener){
                        listener.onSelectionCountChanged(selectedPositions.size());
                    }
                }
            });
        } else {
            holder.thumbnail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                    if (null != listener){
                        listener.onItemClick(position);
                    }
                }
            });
            holder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                    if (null != listener){
                        listener.onItemClick(position);
                    }
                }
            });
            // Returning true consumes the long press, so the click listener does not also fire.
            holder.thumbnail.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (null != listener){
                        listener.onSelectionStarted();
                    }
                    return true;
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Leaving selection mode drops the selection, while entering keeps any existing one. The full
     * rebind shows or hides checkboxes and switches the click behaviour.
     */
    public void setSelectionEnabled(boolean enabled) {
        selectionMode = enabled;
        if (!enabled) selectedPositions.clear();
        notifyDataSetChanged();
    }

    /**
     * Looks up the child views once per cell, so binding does not search the layout again.
     */
    final class PhotoViewHolder extends RecyclerView.ViewHolder {
        ImageView thumbnail;
        View checkOverlay;
        CheckBox checkBox;
        AppCompatImageView typeBadge;

        PhotoViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.a5g);
            checkOverlay = itemView.findViewById(R.id.a5i);
            checkBox = itemView.findViewById(R.id.a5h);
            typeBadge = itemView.findViewById(R.id.a5j);
        }
    }
}

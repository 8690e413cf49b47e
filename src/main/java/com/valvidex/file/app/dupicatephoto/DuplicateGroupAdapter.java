/*
 * Shows one row per group of duplicate photos, each row holding a nested four-column grid of that
 * group's photos. A header shows how many photos in the group are selected and their total size.
 * When a photo's selection changes in the inner grid, the header is recomputed from the items'
 * selected flags. The size change is then forwarded to the outer listener.
 */
package com.valvidex.file.app.dupicatephoto;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvidex.file.manage.explore.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ItemsHolder;
import unnamed.PhotoItem;

public class DuplicateGroupAdapter extends RecyclerView.Adapter<DuplicateGroupAdapter.GroupViewHolder> {

    private Context context;
    /**
     * The constructor replaces this empty list with the caller's list, kept by reference, so edits
     * the caller makes show only after a notify call.
     */
    private List<ItemsHolder> groups = new ArrayList<>(); // Groups of duplicate photos
    /**
     * Overwritten on every bind, so it holds only the most recently bound group's items.
     */
    private List<PhotoItem> currentPhotos = new ArrayList<>(); // Currently bound group
    /**
     * Null until setOnSelectListener is called.
     */
    private OnSelectListener listener; // Selection change callback

    public DuplicateGroupAdapter(Context context, List<ItemsHolder> groups) {
        this.context = context;
        this.groups = groups;
    }

    // Interface for notifying when photo selection changes
    public interface OnSelectListener {
        void onSelected(long sizeDelta);
    }

    // Returns number of groups
    @Override
    public int getItemCount() {
        return groups.size();
    }

    // Calculates total size of selected items inside a group
    public long getGroupSize(int position) {
        long total = 0;
        // Adds the sizes of selected items only, so for items of 5, 3 and 1 units with the last
        // two selected it returns 4, and 0 when nothing is selected.
        List<PhotoItem> items = groups.get(position).getItems();

        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isSelected())
                total += items.get(i).getSize();
        }

        return total;
    }

    // Counts number of selected duplicates within a group
    public int getDuplicateCount(int groupPosition) {
        // The header text is built from this count, so an empty or fully unselected group shows 0.
        int count = 0;
        List<PhotoItem> items = groups.get(groupPosition).getItems();

        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isSelected())
                count++;
        }

        return count;
    }

    @SuppressLint("StringFormatInvalid")
    @Override
    public void onBindViewHolder(@NonNull GroupViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Retrieve items for this group
        currentPhotos = groups.get(position).getItems();

        // Set up photo list adapter
        PhotoAdapter adapter = new PhotoAdapter(context, currentPhotos);
        // A new adapter and layout manager are created on every bind, so the recycled row never
        // keeps another group's grid.
        GridLayoutManager manager = new GridLayoutManager(context, 4); // 4-column grid
        holder.photoList.setLayoutManager(manager);
        holder.photoList.setAdapter(adapter);

        // Listen for selection changes inside the group’s photo list
        adapter.setOnSelectionChangedListener((view, itemPosition, sizeDelta) -> {
            // Update group header summary text
            holder.countView.setText(context.getResources().getString(R.string.qh, getDuplicateCount(position)));
            holder.sizeView.setText(FileUtils.formatSize(getGroupSize(position)));
            // The listener field is read when a selection changes, so a listener set after binding
            // still receives later changes.
            if(listener != null)
                listener.onSelected(sizeDelta);
        });

        // Sets the header on every bind, because the selection callback fires only after a change.
        holder.countView.setText(context.getResources().getString(R.string.qh, getDuplicateCount(position)));
        holder.sizeView.setText(FileUtils.formatSize(getGroupSize(position)));
    }

    @NonNull
    @Override
    public GroupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false leaves attaching the row to RecyclerView, which requires it.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.ji, parent, false);
        return new GroupViewHolder(v);
    }


    public static class GroupViewHolder extends RecyclerView.ViewHolder {
        TextView sizeView;
        TextView countView;
        RecyclerView photoList;

        public GroupViewHolder(@NonNull View itemView) {
            super(itemView);
            sizeView = itemView.findViewById(R.id.acv);
            countView = itemView.findViewById(R.id.ad6);
            photoList = itemView.findViewById(R.id.a2z);
        }
    }

    /**
     * Passing null stops forwarding, since the bind callback checks for null.
     */
    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }
}

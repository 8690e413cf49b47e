/*
 * Shows PhotoItem objects as thumbnail rows, each with a check icon, and keeps each item's
 * selected flag in step with that icon. onBindViewHolder loads the thumbnail with Glide from the
 * item path and sets the icon from the flag. A thumbnail click opens SFMSimilarPhotoDetailActivity
 * with the path as an extra. A check click goes to toggleSelection, which flips the flag and
 * reports a signed size change to the listener set through setOnSelectionChangedListener.
 */
package com.valvidex.file.app.dupicatephoto;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.valvidex.file.StringDecoder;
import com.valvidex.file.manage.explore.R;
import com.safedk.android.utils.Logger;

import java.util.List;

import unnamed.PhotoItem;

/**
 * 照片列表适配器
 */
public class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.PhotoViewHolder> {
    /**
     * The constructor stores the caller's list reference, so selection flags written here are seen
     * by whoever else holds these items.
     */
    private List<PhotoItem> photos;
    private Context context;
    private OnSelectionChangedListener listener;

    public PhotoAdapter(Context context, List<PhotoItem> photos) {
        this.photos = photos;
        this.context = context;
    }

    /**
     * Flips the selection of the item at position and reports how the selected total changes. An
     * unselected 2048-byte item gives +2048, and unselecting it again gives -2048. The icon is
     * changed directly here instead of by rebinding, and the listener may be absent.
     */
    private void toggleSelection(ImageView checkIcon, int position) {
        PhotoItem photo = photos.get(position);
        long sizeDelta = photo.getSize();
        if (photo.isSelected()) {
            checkIcon.setImageResource(R.drawable.rr);
            photo.setSelected(false);
            sizeDelta = -sizeDelta;
        } else {
            checkIcon.setImageResource(R.drawable.rs);
            photo.setSelected(true);
        }
        if (listener != null) {
            listener.onSelectionChanged(checkIcon, position, sizeDelta);
        }
    }

    @Override
    public int getItemCount() {
        return photos.size();
    }

    @Override
    public void onBindViewHolder(@NonNull PhotoViewHolder holder, @SuppressLint("RecyclerView") int position) {
        PhotoItem photo = photos.get(position);

        com.bumptech.glide.Glide.with(this.context)
                .load(this.photos.get(position).getPath())
                .centerCrop()
                .into(holder.thumbnail);

        // Holders are reused, so the icon is set on every bind; without the else branch a recycled
        // row could keep another item's checked icon.
        if (photo.isSelected()) {
            holder.checkIcon.setImageResource(R.drawable.rs);
        } else {
            holder.checkIcon.setImageResource(R.drawable.rr);
        }
        // The lambda captures the position given at bind time, so it opens the path found at that
        // index when the click happens.
        holder.thumbnail.setOnClickListener((View v) -> {
            Tracker.onClick(v);
            Intent intent = new Intent(PhotoAdapter.this.context, SFMSimilarPhotoDetailActivity.class);
            intent.putExtra(StringDecoder.decode(""), PhotoAdapter.this.photos.get(position).getPath());
            startActivityLogged(PhotoAdapter.this.context, intent);
        });
        // Unlike the thumbnail click, this reads the holder's adapter position at click time.
        holder.checkIcon.setOnClickListener((View v) -> {
            Tracker.onClick(v);
            PhotoAdapter.this.toggleSelection(holder.checkIcon, holder.getAdapterPosition());
        });
    }

    @Override
    @NonNull
    public PhotoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.jj, parent, false);
        return new PhotoViewHolder(view);
    }

    public void setOnSelectionChangedListener(OnSelectionChangedListener listener) {
        this.listener = listener;
    }

    /**
     * Writes a fixed debug line through Logger, then starts the activity; a null intent is dropped
     * after the log line.
     */
    public static void startActivityLogged(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    public static class PhotoViewHolder extends RecyclerView.ViewHolder {

        private ImageView thumbnail;
        private ImageView checkIcon;
        public PhotoViewHolder(@NonNull View itemView) {
            super(itemView);
            this.thumbnail = itemView.findViewById(R.id.t6);
            this.checkIcon = itemView.findViewById(R.id.sw);
        }
    }

    public interface OnSelectionChangedListener {
        /**
         * deltaSize is positive when the item became selected and negative when it was unselected;
         * view is the check icon that was tapped.
         */
        void onSelectionChanged(View view, int position, long deltaSize);
    }
}

/*
 * Shows a list of MediaFileInfo as a grid of thumbnails and keeps a set of selected positions.
 * onBindViewHolder resets each recycled cell, loads its image with Glide and reflects the
 * selection, then bindItemClicks wires the clicks. In selection mode, when not readOnly, a tap on
 * the thumbnail or the check box toggles that position in selectedIndices and reports the new
 * count. Otherwise a tap reports onPhotoClicked and a long press reports onLongPress. setPhotos
 * and removePhotos clear the selection, replace or shrink the list, report whether any photos
 * remain and redraw every cell, so stored positions always index the current list.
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

class PhotoGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	private Activity activity;
	private String albumType;
	/**
	 * When true, taps never toggle selection even with selectionEnabled set, though
	 * onBindViewHolder still shows the check boxes in that case.
	 */
	private boolean readOnly;
	private boolean selectionEnabled;
	/**
	 * Holds adapter positions, not photo identities; it is cleared whenever the list is replaced
	 * or shrunk or selection is turned off.
	 */
	private Set<Integer> selectedIndices;
	private List<MediaFileInfo> photos;
	private SelectionListener listener;

	/**
	 * Sets fresh click listeners on each bind; position is captured by value, so a listener keeps
	 * the index it was bound with until the cell is rebound.
	 */
	private void bindItemClicks(final GridViewHolder gridViewHolder, final int position) {
		if (this.selectionEnabled && !this.readOnly) {
			gridViewHolder.thumbnail.setOnClickListener(new View.OnClickListener() {
				public void onClick(View view) {
					Tracker.onClick(view);
					// Toggle, e.g. with 3 selected a tap removes 3, unchecks the box and hides the
					// overlay, and a second tap adds it back; the views are changed directly,
					// without notifying the adapter.
					if (PhotoGridAdapter.this.selectedIndices.contains(Integer.valueOf(position))) {
						PhotoGridAdapter.this.selectedIndices.remove(Integer.valueOf(position));
						gridViewHolder.checkBox.setChecked(false);
						gridViewHolder.checkOverlay.setVisibility(View.GONE);
					} else {
						PhotoGridAdapter.this.selectedIndices.add(Integer.valueOf(position));
						gridViewHolder.checkBox.setChecked(true);
						gridViewHolder.checkOverlay.setVisibility(View.VISIBLE);
					}
					if (PhotoGridAdapter.this.listener != null) {
						PhotoGridAdapter.this.listener.onSelectionCountChanged(PhotoGridAdapter.this.selectedIndices.size());
					}
				}
			});
			// The same toggle as the thumbnail, so a tap on either view keeps box, overlay and set
			// in step.
			gridViewHolder.checkBox.setOnClickListener(new View.OnClickListener() {
				public void onClick(View view) {
					Tracker.onClick(view);
					if (PhotoGridAdapter.this.selectedIndices.contains(Integer.valueOf(position))) {
						PhotoGridAdapter.this.selectedIndices.remove(Integer.valueOf(position));
						gridViewHolder.checkBox.setChecked(false);
						gridViewHolder.checkOverlay.setVisibility(View.GONE);
					} else {
						PhotoGridAdapter.this.selectedIndices.add(Integer.valueOf(position));
						gridViewHolder.checkBox.setChecked(true);
						gridViewHolder.checkOverlay.setVisibility(View.VISIBLE);
					}
					if (PhotoGridAdapter.this.listener != null) {
						PhotoGridAdapter.this.listener.onSelectionCountChanged(PhotoGridAdapter.this.selectedIndices.size());
					}
				}
			});
			// Skips the browse-mode listeners below.
			return;
		}
		gridViewHolder.thumbnail.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				Tracker.onClick(view);
				if (PhotoGridAdapter.this.listener != null) {
					PhotoGridAdapter.this.listener.onPhotoClicked(PhotoGridAdapter.this.photos, position);
				}
			}
		});
		gridViewHolder.checkBox.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				Tracker.onClick(view);
				if (PhotoGridAdapter.this.listener != null) {
					PhotoGridAdapter.this.listener.onPhotoClicked(PhotoGridAdapter.this.photos, position);
				}
			}
		});
		gridViewHolder.thumbnail.setOnLongClickListener(new View.OnLongClickListener() {
			public boolean onLongClick(View view) {
				if (PhotoGridAdapter.this.listener != null) {
					PhotoGridAdapter.this.listener.onLongPress();
				}
				// Returning true consumes the long press so no ordinary click follows it.
				return true;
			}
		});
	}

	public int getItemCount() {
		return this.photos.size();
	}

	/**
	 * Iterates a HashSet, so the order is not guaranteed to match grid order; an index past the
	 * end of photos throws IndexOutOfBoundsException.
	 */
	public final List<MediaFileInfo> getSelectedPhotos() {
		ArrayList selectedPhotos = new ArrayList();
		for (Integer index : this.selectedIndices) {
			selectedPhotos.add(this.photos.get(index.intValue()));
		}
		return selectedPhotos;
	}

	public final void removePhotos(List<MediaFileInfo> list) {
		// Selection is cleared first because removal shifts positions and old indices would point
		// at other photos; removeAll matches photos by equals.
		this.selectedIndices.clear();
		for (int i = 0; i < list.size(); i++) {
			this.photos.removeAll(list);
		}
		// The flag is true when photos remain and false when the list is now empty.
		if (this.photos.isEmpty()) {
			SelectionListener selectionListener = this.listener;
			if (selectionListener != null) {
				selectionListener.onEmptyStateChanged(false);
			}
		} else {
			SelectionListener selectionListener = this.listener;
			if (selectionListener != null) {
				selectionListener.onEmptyStateChanged(true);
			}
		}
		notifyDataSetChanged();
	}

	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
		if (viewHolder instanceof GridViewHolder) {
			GridViewHolder gridViewHolder = (GridViewHolder) viewHolder;
			// Resets every part of a recycled cell so no thumbnail, overlay, box or badge from a
			// previous item survives.
			gridViewHolder.thumbnail.setVisibility(View.GONE);
			gridViewHolder.thumbnail.setImageDrawable(null);
			gridViewHolder.checkOverlay.setVisibility(View.GONE);
			gridViewHolder.checkBox.setVisibility(View.GONE);
			gridViewHolder.badge.setVisibility(View.GONE);
			gridViewHolder.thumbnail.setVisibility(View.VISIBLE);
			// DiskCacheStrategy.NONE keeps Glide from writing these images to its disk cache.
			Glide.with(this.activity).load(this.photos.get(position).path).diskCacheStrategy(DiskCacheStrategy.NONE).into(gridViewHolder.thumbnail);
			// The badge appears only for one album type, compared as exact text.
			if (TextUtils.equals(this.albumType, StringDecoder.decode(""))) {
				gridViewHolder.badge.setVisibility(View.VISIBLE);
			}
			// Outside selection mode the box and overlay stay hidden from the reset above.
			if (this.selectionEnabled) {
				gridViewHolder.checkBox.setVisibility(View.VISIBLE);
				if (this.selectedIndices.contains(Integer.valueOf(position))) {
					gridViewHolder.checkBox.setChecked(true);
					gridViewHolder.checkOverlay.setVisibility(View.VISIBLE);
				} else {
					gridViewHolder.checkBox.setChecked(false);
					gridViewHolder.checkOverlay.setVisibility(View.GONE);
				}
			}
			bindItemClicks(gridViewHolder, position);
		}
	}

	@NonNull
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
		// Inflating with a null parent means no parent layout params are applied to the cell root.
		return new GridViewHolder(View.inflate(this.activity, R.layout.j6, null));
	}

	/**
	 * Turning selection off drops every selected index; the full rebind shows or hides the boxes
	 * and switches click behaviour.
	 */
	public void setSelectionEnabled(boolean enabled) {
		this.selectionEnabled = enabled;
		if (!enabled) {
			this.selectedIndices.clear();
		}
		notifyDataSetChanged();
	}

	/**
	 * Copies the list so later changes to the caller's list do not reach the adapter, and clears
	 * selection because old positions no longer apply.
	 */
	public final void setPhotos(List<MediaFileInfo> list) {
		this.selectedIndices.clear();
		this.photos = new ArrayList(list);
		if (this.photos.isEmpty()) {
			SelectionListener selectionListener = this.listener;
			if (selectionListener != null) {
				selectionListener.onEmptyStateChanged(false);
			}
		} else {
			SelectionListener selectionListener = this.listener;
			if (selectionListener != null) {
				selectionListener.onEmptyStateChanged(true);
			}
		}
		notifyDataSetChanged();
	}

	final class GridViewHolder extends RecyclerView.ViewHolder {

		ImageView thumbnail;
		View checkOverlay;
		CheckBox checkBox;
		AppCompatImageView badge;

		GridViewHolder(View view) {
			super(view);
			this.thumbnail = view.findViewById(R.id.a5g);
			this.checkOverlay = view.findViewById(R.id.a5i);
			this.checkBox = view.findViewById(R.id.a5h);
			this.badge = view.findViewById(R.id.a5j);
		}
	}

	/**
	 * A null selected list gives an empty selection and duplicates collapse in the set;
	 * selectionEnabled starts false until setSelectionEnabled is called.
	 */
	PhotoGridAdapter(Activity activity, String albumType, List<MediaFileInfo> list, List<Integer> selected, SelectionListener selectionListener, boolean readOnly) {
		this.readOnly = readOnly;
		this.activity = activity;
		this.albumType = albumType;
		this.photos = new ArrayList(list);
		if (selected != null) {
			this.selectedIndices = new HashSet(selected);
		} else {
			this.selectedIndices = new HashSet();
		}
		this.listener = selectionListener;
	}

	/**
	 * onPhotoClicked receives the adapter's own photos list, not a copy.
	 */
	public interface SelectionListener {
		void onEmptyStateChanged(boolean hasPhotos);

		void onLongPress();

		void onPhotoClicked(List<MediaFileInfo> photos, int position);

		void onSelectionCountChanged(int count);
	}
}

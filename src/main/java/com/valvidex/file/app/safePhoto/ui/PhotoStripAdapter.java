/*
 * Shows PhotoFolder entries as rows labeled with a formatted path, showing the marker only on the
 * row at selectedPosition, and reports the tapped row's current position to an
 * OnItemClickListener.
 */
package com.valvidex.file.app.safePhoto.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.valvidex.file.StringDecoder;
import com.valvidex.file.app.safePhoto.PhotoFolder;
import com.valvidex.file.manage.explore.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.PathFormatter;

public class PhotoStripAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	/**
	 * Stays null when the constructor gets a null context; getItemCount then reports zero, so no
	 * row is bound.
	 */
	private Context context;
	/**
	 * Starts empty, but the constructor stores the caller's list itself, so changes to that list
	 * show after a notify call.
	 */
	private List<PhotoFolder> folders = new ArrayList();
	/**
	 * Set only in the constructor; nothing here moves the marker afterwards.
	 */
	private int selectedPosition;
	private OnItemClickListener callback;

	public interface OnItemClickListener {
		void onItemClick(int position);
	}

	static class StripViewHolder extends RecyclerView.ViewHolder {

		final ImageView thumbnail;
		final TextView label;

		public StripViewHolder(View view) {
			super(view);
			this.thumbnail = view.findViewById(R.id.sd);
			this.label = view.findViewById(R.id.aaw);
		}
	}

	static {
		StringDecoder.decode("");
	}

	public PhotoStripAdapter(Context context, List<PhotoFolder> list, int selectedPosition) {
		if (context == null) {
			return;
		}
		this.context = context;
		this.selectedPosition = selectedPosition;
		this.folders = list;
	}

	public int getItemCount() {
		if (this.context == null) {
			return 0;
		}
		return this.folders.size();
	}

	public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
		this.callback = onItemClickListener;
	}

	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
		final StripViewHolder stripViewHolder = (StripViewHolder) viewHolder;
		String format = PathFormatter.format(this.folders.get(position).path);
		// Only the selected entry shows its marker
		if (position == this.selectedPosition) {
			stripViewHolder.thumbnail.setVisibility(View.VISIBLE);
		} else {
			stripViewHolder.thumbnail.setVisibility(View.GONE);
		}
		stripViewHolder.label.setText(format);
		// A new listener is set on each bind, and getAdapterPosition is read at click time, so the
		// callback gets the row's current position, or NO_POSITION (-1) while a layout change is
		// pending.
		viewHolder.itemView.setOnClickListener(view -> {
			Tracker.onClick(view);
			if (PhotoStripAdapter.this.callback != null) {
				PhotoStripAdapter.this.callback.onItemClick(stripViewHolder.getAdapterPosition());
			}
		});
	}

	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
		// Inflating against the parent with attachToRoot false keeps the row's layout params
		// without adding it yet.
		return new StripViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.j2, viewGroup, false));
	}
}

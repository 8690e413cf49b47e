/*
 * Displays a list of clipboard entries in a RecyclerView, each row showing the entry text, its
 * formatted creation time and a checkbox. A boolean array parallel to the item list records which
 * rows are checked. Row clicks and checkbox toggles are reported through OnItemActionListener, and
 * selectAll and deleteSelected act on that array. The array is rebuilt, all false, whenever the
 * item list is set, so its length matches the list.
 */
package com.valvidex.file.app.clipboardmanager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.valvidex.file.StringDecoder;
import com.valvidex.file.data.db.clipboard.ClipboardData;
import com.valvidex.file.manage.explore.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ClipboardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private final Context context;
  private List<ClipboardData> items;
  /**
   * Index i marks items.get(i) as checked; it is sized from the list in the constructor and in
   * setItems.
   */
  private boolean[] selection;
  private ClipboardAdapter.OnItemActionListener listener;

  @Override
  public int getItemCount() {
    if (items != null)
      return items.size();
    return 0;
  }

  /**
   * Calls delete() on each checked entry but leaves items and selection unchanged, so the rows
   * stay until setItems supplies a new list.
   */
  public void deleteSelected(){
    for(int i=0;i<selection.length;i++) {
      if (selection[i]) {
            items.get(i).delete();
      }
    }
  }

  public ClipboardAdapter(Context context, List<ClipboardData> items, ClipboardAdapter.OnItemActionListener listener) {
    this.context = context;
    this.items = items;
    // Reads items.size(), so items must not be null here.
    this.selection = new boolean[items.size()];
    this.listener = listener;
  }


  public interface OnItemActionListener {
    void onItemClick(int position);

    /**
     * Receives the adapter's own selection array, not a copy.
     */
    void onSelectionChanged(boolean[] selection);
  }

  private void setItemChecked(ClipboardDataHolder holder, boolean isChecked) {
    holder.iv_select.setChecked(isChecked);
  }

  public void setItems(List<ClipboardData> items) {
    this.items = items;
    // Clears every checkmark; notifyDataSetChanged then rebinds all rows.
    selection = new boolean[items.size()];
    notifyDataSetChanged();
  }

  public void selectAll(boolean isSelect) {
    for (int i = 0; i < selection.length; i++) {
      selection[i] = isSelect;
    }
    notifyDataSetChanged();
    if (listener != null) {
      listener.onSelectionChanged(selection);
    }
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
    final ClipboardDataHolder h = (ClipboardDataHolder) holder;

    setItemChecked(h, selection[position]);

    h.tv_clipText.setText(items.get(position).getData());
    h.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Tracker.onClick(v);
        if (listener != null)
          listener.onItemClick(position);
      }
    });

    SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(""));
    h.tv_time.setText(sdf.format(new Date(items.get(position).getCreateTime())));
    h.iv_select.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Tracker.onClick(v);
        // Flips only this row's flag and checkbox without rebinding the list, then reports the
        // whole array.
        selection[position] = !selection[position];
        setItemChecked(h, selection[position]);
        if (listener != null){
          listener.onSelectionChanged(selection);
        }
      }
    });
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    return new ClipboardDataHolder(inflater.inflate(R.layout.fr, parent, false));
  }


}

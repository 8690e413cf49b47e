/*
 * Shows MethodSpec entries as rows with a title and an icon and passes row taps, with their
 * position, to an optional listener. The constructor keeps a reference to the caller's list rather
 * than a copy, so the caller's later edits appear after a notify call.
 */
package com.valvidex.file.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.valvidex.file.StringDecoder;
import com.valvidex.file.manage.explore.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.MethodSpec;

public class DrawerListAdapter extends RecyclerView.Adapter {
    private static final String TAG = StringDecoder.decode("");
    private Context mContext;
    private List<MethodSpec> list = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public DrawerListAdapter(Context context, List<MethodSpec> mList) {
        // With a null context mContext stays null and getItemCount returns 0, so the list is never
        // read.
        if (context == null) return;
        mContext = context;
        list = mList;
    }

    @Override
    public int getItemCount() {
        if (mContext == null) return 0;
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DrawerViewHolder viewHolder = (DrawerViewHolder) holder;
        viewHolder.title.setText(list.get(position).getTitle());
        viewHolder.icon.setImageResource(list.get(position).getIconRes());
        // The listener is read at tap time, so one set after binding still gets taps; position is
        // the value captured at bind time.
        viewHolder.itemView.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is never reused for a different
        // position.
        return position;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        return new DrawerViewHolder(inflater.inflate(R.layout.ed, parent, false));
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int postition);
    }

    /**
     * 内容
     */
    static class DrawerViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final ImageView icon;

        public DrawerViewHolder(@NonNull View itemView) {
            super(itemView);
            // The icon id comes from the butterknife library's R class, the title id from the
            // app's own.
            icon = itemView.findViewById(butterknife.R.id.icon);
            title = itemView.findViewById(R.id.z7);
        }
    }
}

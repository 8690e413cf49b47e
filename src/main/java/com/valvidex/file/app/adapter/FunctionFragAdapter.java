/*
 * Shows MethodSpec feature tiles with position 0 set aside for an ad slot, and passes tile taps to
 * an optional listener. Because the view type equals the position, only position 0 gets the ad
 * layout. notifyItem replaces one item; at position 0 it waits for an AdLoader2 callback before
 * applying the change, and the loadAd flag it sets lets the following bind load the ad into the
 * slot.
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
import com.valvidex.file.utils.ViewBackgroundUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdLoader2;
import unnamed.MethodSpec;

public class FunctionFragAdapter extends RecyclerView.Adapter {
    private static final String TAG = StringDecoder.decode("");

    private Context mContext;
    private List<MethodSpec> list = new ArrayList<>();
    /**
     * Reflects only the latest notifyItem call: notifyItem(0, x) sets it true and a later
     * notifyItem(3, y) sets it false again.
     */
    private boolean loadAd = false;

    private OnItemClickListener onItemClickListener;

    public FunctionFragAdapter(Context context, List<MethodSpec> mList) {
        if (context == null) {
            return;
        }

        mContext = context;
        list = mList;
    }

    @Override
    public int getItemCount() {
        if (mContext == null) {
            return 0;
        }
        return list.size();
    }

    public void notifyItem(int position, MethodSpec item) {
        loadAd = position == 0;
        if (loadAd) { // 加载广告
            // This load passes no container; the list update and refresh happen only in
            // onAdLoaded.
            AdLoader2.load(mContext, null, StringDecoder.decode(""), 11,
                new AdLoader2.Callback() {
                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        // Errors from the late update, such as a position no longer in the list,
                        // are caught and ignored so they don't escape the callback.
                        try {
                            list.set(position, item);
                            notifyItemChanged(position);
                        } catch (Exception ignored) {

                        }
                    }

                });
        } else {
            list.set(position, item);
            notifyItemChanged(position);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Position 0 holds an AdViewHolder, so tile binding must skip it; the ItemViewHolder cast
        // would fail there.
        if (position != 0) {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            itemHolder.title.setText(list.get(position).getTitle());
            itemHolder.icon.setImageResource(list.get(position).getIconRes());
            ViewBackgroundUtils.applyBackground(mContext, itemHolder.itemView, new int[]{10, 10, 10, 10}, list.get(position).getBackgroundColor(), true, R.color.j0);
            // The listener is read at tap time; position is the value captured when the tile was
            // bound.
            itemHolder.itemView.setOnClickListener(v -> {
                Tracker.onClick(v);
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, position);
                }
            });
        } else if (loadAd) {
            AdViewHolder adHolder = (AdViewHolder) holder;

            // This second load gets the holder's container to show the ad in, and no callback.
            AdLoader2.load(mContext, adHolder.adContainer, StringDecoder.decode(""), 11, null);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // viewType is the adapter position here, so 0 means the first row.
        if (viewType == 0) {
            // 广告
            return new AdViewHolder(inflater.inflate(R.layout.jr, parent, false));
        } else {
            // 清理模块
            return new ItemViewHolder(inflater.inflate(R.layout.f5, parent, false));
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int postition);
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final ImageView badge;
        final TextView title;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.ex);
            title = itemView.findViewById(butterknife.R.id.title);
            badge = itemView.findViewById(R.id.aed);
        }
    }

    static class AdViewHolder extends RecyclerView.ViewHolder {
        final ViewGroup adContainer;

        public AdViewHolder(@NonNull View itemView) {
            super(itemView);
            adContainer = itemView.findViewById(R.id.bp);
        }
    }
}

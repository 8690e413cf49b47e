/*
 * Feeds a RecyclerView from a list of MethodSpec items, where position 0 is a banner slot and
 * every other position is a row with a title, an icon and a colored ripple background.
 * getItemViewType returns the position itself, so onCreateViewHolder builds the banner holder only
 * for 0 and holders are reused only at the same position. AdLoader2 fills the banner on bind while
 * hasHeader is set, and replaceItem at position 0 waits for an ad load before it swaps. Row clicks
 * go to the one registered OnItemClickListener.
 */
package unnamed;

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
import com.valvidex.file.utils.BackgroundDrawables;

import java.util.ArrayList;
import java.util.List;

public class FileAdapter extends RecyclerView.Adapter {
    static {
        StringDecoder.decode("");
    }

    /**
     * Stays null when the constructor got a null context; getItemCount then reports 0, so nothing
     * is bound.
     */
    private Context context;

    private List<MethodSpec> items = new ArrayList<>();

    /**
     * Set by replaceItem to whether its last call targeted position 0; onBindViewHolder loads the
     * banner only while this is true.
     */
    private boolean hasHeader = false;

    private OnItemClickListener clickListener;



    /**
     * The list is kept by reference, not copied, so the caller's later edits show after a notify
     * call.
     */
    public FileAdapter(Context context, List<MethodSpec> items) {
        if (context == null) {
            return;
        }
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        if (context == null) {
            return 0;
        }
        return items.size();
    }

    public void replaceItem(int position, MethodSpec item) {
        hasHeader = position == 0;
        if (hasHeader) {

            // The load runs with no container and the swap happens in onFinished, so position 0
            // keeps its old item until the load completes.
            AdLoader2.load(context, null, StringDecoder.decode(""), 11, new AdLoader2.Callback() {
                @Override
                public void onFinished() {
                    super.onFinished();
                    try {
                        // Any exception here, such as an out-of-range position, is swallowed,
                        // unlike the immediate branch below, where it reaches the caller.
                        items.set(position, item);
                        notifyItemChanged(position);
                    } catch (Exception e) {

                    }
                }
            });
        } else {
            items.set(position, item);
            notifyItemChanged(position);
        }
    }


    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setClickListener(OnItemClickListener onItemClickListener) {
        clickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Position 0 never shows item data; its entry in items is not read here.
        if (position != 0) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            itemViewHolder.titleView.setText(items.get(position).getTitle());
            itemViewHolder.iconView.setImageResource(items.get(position).getIconRes());

            BackgroundDrawables.setSolidRippleBackground(context, itemViewHolder.itemView, new int[]{10, 10, 10, 10}, items.get(position).getBackgroundColor(), true, R.color.j2);


            // The lambda keeps the position given at bind time, and the listener receives that
            // value.
            itemViewHolder.itemView.setOnClickListener(view -> {
                Tracker.onClick(view);
                if (clickListener != null) {
                    clickListener.onItemClick(view, position);
                }
            });
        } else if (hasHeader) {
            BannerViewHolder bannerViewHolder = (BannerViewHolder) holder;
            AdLoader2.load(context, bannerViewHolder.container, StringDecoder.decode(""), 11, null);
        }
    }



    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder viewHolder;
        // The view type is the position; position 0 holds the banner slot
        if (viewType == 0) {
            viewHolder = new BannerViewHolder(inflater.inflate(R.layout.k4, parent, false));
        } else {
            viewHolder = new ItemViewHolder(inflater.inflate(R.layout.fg, parent, false));
        }
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }


    static class BannerViewHolder extends RecyclerView.ViewHolder {
        final ViewGroup container;
        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.bp);
        }
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        final ImageView iconView;
        final TextView titleView;
        final ImageView actionView;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.ev);
            titleView = itemView.findViewById(butterknife.R.id.title);
            actionView = itemView.findViewById(R.id.aej);
        }
    }

}

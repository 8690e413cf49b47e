/*
 * RecyclerView adapter listing ZFileBean files, with an optional header view at position 0 that
 * shifts every file down by one. Each row shows name, date, size, a type-specific card colour and
 * icon, and a thumbnail for images and videos. Tapping a row opens the file, and its more button
 * opens a popup to delete, share or show details. Deletion goes through the content layer's file
 * operations and removes the row only when they report success. The list given to the constructor
 * is mutated in place by setFiles and by deletions.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.file.handler.FileOperationCallback;
import com.file.handler.R;
import com.file.handler.content.ContentTypes;
import com.file.handler.content.ZFileBean;
import com.file.handler.util.ApkIconLoader;
import com.file.handler.util.DateFormatter;
import com.file.handler.util.FileActions;
import com.file.handler.util.ImageLoader;
import com.valvidex.file.StringDecoder;

import java.util.List;

public class FileListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<ZFileBean> files;
    /**
     * Recreated on each more-button tap; holds the last popup shown.
     */
    private PopupMenu popupMenu = null;
    public Context context;
    private int itemLayoutRes;
    private View headerView;

    public FileListAdapter(Context context, int itemLayoutRes, List<ZFileBean> files) {
        this.files = files;
        this.context = context;
        this.itemLayoutRes = itemLayoutRes;
    }

    /**
     * An empty or null path skips the request. On success the bean is removed from the list by
     * equality and every row is redrawn.
     */
    private void deleteFile(ZFileBean zFileBean) {
        String path = zFileBean.getFilePath();

        if (TextUtils.isEmpty(path)) {
            return;
        }

        ContentTypes.getInstance().getFileOperations().delete(path, context, new FileOperationCallback() {
            @Override
            public void onResult(boolean success) {
                if (success) {
                    files.remove(zFileBean);
                    notifyDataSetChanged();
                }
            }
        });
    }

    private void shareFile(String filePath) {
        FileShareHelper.shareFile(context, filePath);
    }

    /**
     * Each menu item dispatches to delete, share or detail; returning false reports the click as
     * not handled.
     */
    private void showPopupMenu(View anchor, final String filePath,final ZFileBean zFileBean) {
        popupMenu = new PopupMenu(context, anchor);
        popupMenu.getMenuInflater().inflate(R.menu.popup_menu_detail, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int itemId = item.getItemId();
                if (itemId == R.id.menu_delete) {
                    deleteFile(zFileBean);
                } else if (itemId == R.id.menu_share) {
                    shareFile(filePath);
                } else if (itemId == R.id.menu_detail) {
                    FileActions.showDetail(zFileBean, context);
                }
                return false;
            }
        });
        popupMenu.show();
    }

    @Override
    public int getItemCount() {
        // Example: five files with a header gives six rows.
        int size = files.size();
        if (hasHeader()) {
            size++;
        }
        return size;
    }

    @Override
    public int getItemViewType(int position) {
        // -1 marks the header. Files map to 1, 2 and 3 for image, video and audio, checked in that
        // order, and to 100 for the rest, though onCreateViewHolder only tells -1 apart from the
        // others.
        if (position == 0 && hasHeader()) {
            return -1;
        }
        ZFileBean fileBean = getItem(position);
        if (fileBean.isImage()) {
            return 1;
        } else if (fileBean.isVideo()) {
            return 2;
        } else if (fileBean.isAudio()) {
            return 3;
        }
        return 100;
    }

    /**
     * Converts an adapter position to a list index; e.g. with a header, position 3 reads
     * files.get(2) and position 0 returns null. Without a header, a negative position returns
     * null.
     */
    public ZFileBean getItem(int i) {
        if (hasHeader()) {
            i -= 1;
        }
        if (i >= 0) {
            return files.get(i);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") final int position) {
        if (viewHolder instanceof HeaderViewHolder) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) viewHolder;
            if (headerView != null) {
                // A view can have only one parent, so the header is detached from any earlier
                // container before being added to this holder's.
                if (headerView.getParent() != null) {
                    ViewGroup parent = (ViewGroup) headerView.getParent();
                    parent.removeView(headerView);
                }
                headerViewHolder.container.addView(headerView);
            }
            return;
        }
        final ItemViewHolder holder = (ItemViewHolder) viewHolder;
        // Both listeners capture the bound position and look the item up again at click time, so
        // they act on whatever file sits at that position when tapped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                // getItem returns null only for the header position, which is handled above and
                // never reaches this branch.
                FileActions.open(getItem(position).getFilePath(), v);
            }
        });
        holder.bind(getItem(position));
        holder.moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                showPopupMenu(holder.moreButton, getItem(position).getFilePath(), getItem(position));
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The header layout's root is cast to ViewGroup because the holder adds the caller's
        // header view into it; every other type inflates itemLayoutRes.
        if (viewType == -1) {
            //header
            View headerV = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.item_file_list_header, viewGroup, false);
            return new HeaderViewHolder((ViewGroup) headerV);
        }

        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(itemLayoutRes, viewGroup, false);
        return new ItemViewHolder(itemView);
    }

    /**
     * Wraps the inflated header container into which the caller's header view is placed on bind.
     */
    static class HeaderViewHolder extends RecyclerView.ViewHolder {

        ViewGroup container;

        public HeaderViewHolder(@NonNull ViewGroup itemView) {
            super(itemView);
            container = itemView;
        }
    }

    /**
     * Holds the row's child views, looked up once per inflated row.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView nameText;
        private TextView dateText;
        private TextView sizeText;
        private ImageView previewImage;
        private CardView previewLayout;
        private ImageView defaultIcon;
        private ImageView moreButton;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.file_list_item_name_tv);
            dateText = itemView.findViewById(R.id.file_list_item_date_tv);
            sizeText = itemView.findViewById(R.id.file_list_item_size_tv);
            previewImage = itemView.findViewById(R.id.file_list_item_preview_image);
            previewLayout = itemView.findViewById(R.id.file_list_item_preview_layout);
            defaultIcon = itemView.findViewById(R.id.file_list_item_default_icon);
            moreButton = itemView.findViewById(R.id.file_list_item_more_btn);
        }

        /**
         * Type tests run in the order image, video, audio, PDF, Word, Excel, text, PPT, APK, so
         * the first match picks the card colour and icon; unmatched files get the unknown icon.
         */
        public void bind(ZFileBean fileBean) {
            nameText.setText(fileBean.getFileName());
            dateText.setText(DateFormatter.format(fileBean.getOriginalDate()));
            sizeText.setText(fileBean.getSize());

            if (fileBean.isImage()) {
                previewLayout.setCardBackgroundColor(Color.parseColor(StringDecoder.decode("")));
                defaultIcon.setImageResource(R.drawable.ic_file_list_type_image);
            } else if (fileBean.isVideo()) {
                previewLayout.setCardBackgroundColor(Color.parseColor(StringDecoder.decode("")));
                defaultIcon.setImageResource(R.drawable.ic_file_list_type_video);
            } else if (fileBean.isAudio()) {
                previewLayout.setCardBackgroundColor(Color.parseColor(StringDecoder.decode("")));
                defaultIcon.setImageResource(R.drawable.ic_file_list_type_audio);
            } else if (fileBean.isPDF()) {
                previewLayout.setCardBackgroundColor(Color.parseColor(StringDecoder.decode("")));
                defaultIcon.setImageResource(R.drawable.ic_file_list_type_pdf);
            } else if (fileBean.isWord()) {
                previewLayout.setCardBackgroundColor(Color.parseColor(StringDecoder.decode("")));
                defaultIcon.setImageResource(R.drawable.ic_file_list_type_word);
            } else if (fileBean.isExcel()) {
                previewLayout.setCardBackgroundColor(Color.parseColor(StringDecoder.decode("")));
                defaultIcon.setImageResource(R.drawable.ic_file_list_type_excel);
            } else if (fileBean.isTxt()) {
                previewLayout.setCardBackgroundColor(Color.parseColor(StringDecoder.decode("")));
                defaultIcon.setImageResource(R.drawable.ic_file_list_type_txt);
            } else if (fileBean.isPpt()) {
                previewLayout.setCardBackgroundColor(Color.parseColor(StringDecoder.decode("")));
                defaultIcon.setImageResource(R.drawable.ic_file_list_type_ppt);
            } else if (fileBean.isApk()) {
                // For an APK the icon is loaded from the package file, and its label replaces the
                // file name only when a non-empty app name is found.
                previewLayout.setCardBackgroundColor(Color.parseColor(StringDecoder.decode("")));
                defaultIcon.setImageDrawable(ApkIconLoader.loadIcon(itemView.getContext(), fileBean.getFilePath()));
                String appName = ApkIconLoader.getAppName(itemView.getContext(), fileBean.getFilePath());
                if (!TextUtils.isEmpty(appName)) {
                    nameText.setText(appName);
                }
            } else {
                previewLayout.setCardBackgroundColor(Color.parseColor(StringDecoder.decode("")));
                defaultIcon.setImageResource(R.drawable.ic_file_list_type_unknown);
            }

            // Clearing the preview for other types keeps a recycled row from showing an earlier
            // file's thumbnail.
            if (fileBean.isVideo() || fileBean.isImage()) {
                ImageLoader.load(fileBean.getFilePath(), previewImage);
            } else {
                previewImage.setImageDrawable(null);
            }
        }
    }

    public boolean hasHeader() {
        return headerView != null;
    }

    /**
     * Replaces the contents of the list the adapter holds rather than the reference, then redraws
     * all rows.
     */
    public void setFiles(List<ZFileBean> list) {
        files.clear();
        files.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Does not notify the adapter; the header row and the shifted positions appear at the next
     * refresh.
     */
    public void setHeader(View view) {
        headerView = view;
    }
}

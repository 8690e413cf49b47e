package com.file.handler.ui.adapter;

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
import unnamed.FileShareHelper;
import com.valvidex.file.StringCipher;

import java.util.List;

public class DetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private View headerView;
    private List<ZFileBean> datas;
    public Context mContext;
    private int itemLayout;
    private PopupMenu popupMenu=null;
    private static final int LIST_HEADER=-1;
    private static final int TYPES_IMAGE=1;
    private static final int TYPES_VIDEO=2;
    private static final int TYPES_AUDIO=3;
    private static final int TYPES_UNKNOWN=100;


    public DetailAdapter(Context context, int layoutId, List<ZFileBean> list) {
        this.datas=list;
        this.mContext=context;
        this.itemLayout =layoutId;
    }





    public ZFileBean getDataItem(int position){
        ZFileBean bean=null;
         if(hasHeaderView()){
             position--;
         }
         if(position>=0){
            bean= datas.get(position);
         }

        return bean;
    }


    @Override
    public int getItemCount() {
         int size=datas.size();
        if(hasHeaderView()){
            size++;
        }
        return size;
    }

    public boolean hasHeaderView(){
        return headerView!=null;
    }


    @Override
    public int getItemViewType(int position) {
        if(position==0&& hasHeaderView()){
            return LIST_HEADER;
        }

        ZFileBean bean=getDataItem(position);
        if(bean.isImage()){
            return TYPES_IMAGE;
        }
        if(bean.isVideo()){
            return TYPES_VIDEO;
        }

        if(bean.isAudio()){
            return TYPES_AUDIO;
        }
        return TYPES_UNKNOWN;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder rvHolder, @SuppressLint("RecyclerView") int position) {
        if(rvHolder instanceof HeaderViewHolder){
            HeaderViewHolder headerViewHolder= (HeaderViewHolder) rvHolder;
            if (headerView!=null) {
                // A header view can only have one parent, so detach it first
                if (headerView.getParent()!=null) {
                    ((ViewGroup) headerView.getParent()).removeView(headerView);
                }
                headerViewHolder.headerContainer.addView(headerView);
            }
            return;
        }

        DetailViewHolder holder = (DetailViewHolder)rvHolder;
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                FileActions.open(getDataItem(position).getFilePath(),v);
            }
        });

        holder.setData(getDataItem(position));
        holder.fileFistItemMoreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                showPopWindow(holder.fileFistItemMoreBtn,getDataItem(position).getFilePath(),getDataItem(position));
            }
        });

    }


    private void deleteDoc(ZFileBean bean){
        final String filePath=bean.getFilePath();
        if(TextUtils.isEmpty(filePath)){
            return;
        }
        ContentTypes.getInstance().getFileOperations().delete(filePath,mContext, new FileOperationCallback() {
            @Override
            public void onResult(boolean success) {
                if(success){
                    datas.remove(bean);
                    notifyDataSetChanged();
                }
            }
        });
    }


    private void shareDoc(String path){
        FileShareHelper.shareFile(mContext,path);
    }

    private void showPopWindow(View view,String path,ZFileBean bean)
    {
        popupMenu = new PopupMenu(mContext,view);
        popupMenu.getMenuInflater().inflate(R.menu.popup_menu_detail, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener()
        {
            @Override
            public boolean onMenuItemClick(MenuItem item)
            {
                int id = item.getItemId();
                if (id == R.id.menu_delete) {
                    deleteDoc(bean);
                } else if (id == R.id.menu_share) {
                    shareDoc(path);
                } else if (id == R.id.menu_detail) {
                    FileActions.showDetail(bean,mContext);
                }
                return false;
            }
        });
        popupMenu.show();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType==LIST_HEADER){
            View headerView= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_file_list_header,parent,false);
            return new HeaderViewHolder((ViewGroup)headerView);
        }


        View itemView = LayoutInflater.from(parent.getContext()).inflate(itemLayout, parent, false);

        return new DetailViewHolder(itemView);
    }

    public void setDatas(List<ZFileBean> files) {
        datas.clear();
        datas.addAll(files);
        notifyDataSetChanged();
    }

    public void setHeaderView(View headerView) {
        this.headerView = headerView;
    }

    public static class DetailViewHolder extends RecyclerView.ViewHolder {
        private TextView nameTxt;
        private TextView dateTxt;
        private TextView sizeTxt;

        private ImageView previewIv;


        private CardView defaultIconCard;
        private ImageView defaultIconIv;
        private ImageView fileFistItemMoreBtn;


        public DetailViewHolder(@NonNull View itemView) {
            super(itemView);
            nameTxt = itemView.findViewById(R.id.file_list_item_name_tv);
            dateTxt = itemView.findViewById(R.id.file_list_item_date_tv);
            sizeTxt = itemView.findViewById(R.id.file_list_item_size_tv);
            previewIv = itemView.findViewById(R.id.file_list_item_preview_image);
            defaultIconCard = itemView.findViewById(R.id.file_list_item_preview_layout);
            defaultIconIv = itemView.findViewById(R.id.file_list_item_default_icon);

            fileFistItemMoreBtn= itemView.findViewById(R.id.file_list_item_more_btn);
        }


        public void setData(ZFileBean bean) {
            nameTxt.setText(bean.getFileName());
            dateTxt.setText(DateFormatter.format(bean.getOriginalDate()));
            sizeTxt.setText(bean.getSize());
            if (bean.isImage()) {
                defaultIconCard.setCardBackgroundColor(Color.parseColor(StringCipher.decode("")));
                defaultIconIv.setImageResource(R.drawable.ic_file_list_type_image);
            } else if (bean.isVideo()) {
                defaultIconCard.setCardBackgroundColor(Color.parseColor(StringCipher.decode("")));
                defaultIconIv.setImageResource(R.drawable.ic_file_list_type_video);
            } else if (bean.isAudio()) {
                defaultIconCard.setCardBackgroundColor(Color.parseColor(StringCipher.decode("")));
                defaultIconIv.setImageResource(R.drawable.ic_file_list_type_audio);
            } else if (bean.isPDF()) {
                defaultIconCard.setCardBackgroundColor(Color.parseColor(StringCipher.decode("")));
                defaultIconIv.setImageResource(R.drawable.ic_file_list_type_pdf);
            } else if (bean.isWord()) {
                defaultIconCard.setCardBackgroundColor(Color.parseColor(StringCipher.decode("")));
                defaultIconIv.setImageResource(R.drawable.ic_file_list_type_word);
            } else if (bean.isExcel()) {
                defaultIconCard.setCardBackgroundColor(Color.parseColor(StringCipher.decode("")));
                defaultIconIv.setImageResource(R.drawable.ic_file_list_type_excel);
            } else if (bean.isTxt()) {
                defaultIconCard.setCardBackgroundColor(Color.parseColor(StringCipher.decode("")));
                defaultIconIv.setImageResource(R.drawable.ic_file_list_type_txt);
            } else if (bean.isPpt()) {
                defaultIconCard.setCardBackgroundColor(Color.parseColor(StringCipher.decode("")));
                defaultIconIv.setImageResource(R.drawable.ic_file_list_type_ppt);
            }else if (bean.isApk()) {
                // APK files show the app's own icon and label
                defaultIconCard.setCardBackgroundColor(Color.parseColor(StringCipher.decode("")));
                defaultIconIv.setImageDrawable(ApkIconLoader.loadIcon(itemView.getContext(),bean.getFilePath()));
                String apkName=ApkIconLoader.getAppName(itemView.getContext(),bean.getFilePath());
                if(!TextUtils.isEmpty(apkName)){
                    nameTxt.setText(apkName);
                }

            } else {
                defaultIconCard.setCardBackgroundColor(Color.parseColor(StringCipher.decode("")));
                defaultIconIv.setImageResource(R.drawable.ic_file_list_type_unknown);
            }

            // Only images and videos get a thumbnail preview
            if (bean.isVideo() || bean.isImage()) {
                ImageLoader.load(bean.getFilePath(), previewIv);
            } else {
                previewIv.setImageDrawable(null);
            }
        }

    }


    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        ViewGroup headerContainer;
        public HeaderViewHolder(@NonNull ViewGroup headerContainer) {
            super(headerContainer);
            this.headerContainer=headerContainer;
        }
    }

}

/*
 * Shows installed-app entries in a RecyclerView and lets the user act on each one through a popup
 * menu. onCreateViewHolder inflates whichever row layout mLayoutResId currently names, and
 * onBindViewHolder fills in the icon, name, formatted update time and size, then wires the row's
 * button to showPopWindow. A menu choice routes to openApp, uninstall or openAppInfo, and each
 * builds an Intent from the entry's package name and hands it to safeStartActivity. The backing
 * list is held by reference, so setDatas refills it in place and reBuildLayout swaps the row
 * layout; both then refresh every row.
 */
package com.file.handler.uinew;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bytedance.applog.tracker.Tracker;
import com.file.handler.R;
import com.file.handler.uinew.bean.ListAppBean;
import com.file.handler.util.DateFormatter;
import com.valvidex.file.StringDecoder;
import com.safedk.android.utils.Logger;

import java.util.List;

public class UserAppAdapter extends RecyclerView.Adapter<UserAppAdapter.AppViewHolder>{
    private Context mContext;
    /**
     * The caller's list object itself, not a copy: setDatas clears and refills it, so it must be
     * mutable and the caller sees the changes.
     */
    private List<ListAppBean> listAppBeans;
    private int mLayoutResId;



    public UserAppAdapter(Context context, int layoutResId, List<ListAppBean> installedAppInfos) {
        this.mContext = context;
        this.mLayoutResId = layoutResId;
        this.listAppBeans = installedAppInfos;
    }

    /**
     * Reads mLayoutResId on each call, which is what lets reBuildLayout switch newly created rows
     * to another layout.
     */
    @NonNull
    @Override
    public AppViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 创建ViewHolder
        View view = LayoutInflater.from(parent.getContext()).inflate(mLayoutResId, parent, false);
        return new AppViewHolder(view);
    }

    /**
     * Holds only the most recently shown menu; each showPopWindow call replaces it.
     */
    private PopupMenu popupMenu = null;
    private void showPopWindow(View anchor, ListAppBean listAppBean) {
        popupMenu = new PopupMenu(mContext, anchor);
        popupMenu.getMenuInflater().inflate(R.menu.popup_menu_app, popupMenu.getMenu());

        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                int itemId = menuItem.getItemId();
                if (itemId == R.id.menu_open) {
                    openApp(listAppBean.getPackageName());
                } else if (itemId == R.id.menu_uninstall) {
                    uninstall(listAppBean.getPackageName());
                } else if (itemId == R.id.menu_app_info) {
                    openAppInfo(listAppBean.getPackageName());

                }
                // By this point the chosen action has already run; false only reports the click as
                // not consumed.
                return false;
            }
        });
        popupMenu.show();
    }

    private void openApp(String packageName) {
        try {
            Intent launchIntent = mContext.getPackageManager().getLaunchIntentForPackage(packageName);
            // getLaunchIntentForPackage returns null for a package with no launchable activity,
            // and then nothing starts.
            if (launchIntent != null) {
                safeStartActivity(mContext, launchIntent);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void openAppInfo(String packageName) {

        try {
            // 跳转到应用信息界面
            Intent intent = new Intent(StringDecoder.decode(""));
            // NEW_TASK lets the activity start even when mContext is not an Activity context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The data URI is a decoded prefix followed directly by the package name.
            intent.setData(Uri.parse(StringDecoder.decode("")+ packageName));
            safeStartActivity(mContext, intent);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull UserAppAdapter.AppViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // 绑定数据
        // 获取当前位置的数据项
        ListAppBean appBean = listAppBeans.get(position);
        Glide.with(mContext).
                load(appBean.getIcon())
                .apply(new RequestOptions().placeholder(R.drawable.ic_launcher).error(R.drawable.ic_launcher))
                .into(holder.appIcon);
        holder.appNameText.setText(appBean.getAppName());
        // This field shows the last update time as formatted by DateFormatter, not a version
        // string.
        holder.versionText.setText(DateFormatter.format(appBean.getLastUpdateTime()));
        holder.sizeText.setText(appBean.getPackageSize());


        // A fresh listener on every bind captures this position's appBean, so a recycled holder
        // opens the menu for the item it currently shows.
        holder.checkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                showPopWindow(holder.checkButton, appBean);
            }
        });
    }

    @Override
    public int getItemCount() {
        // 返回数据项数量
        return listAppBeans.size();
    }

    public void reBuildLayout(int layoutId) {
        mLayoutResId = layoutId;
        // Forces every visible row to rebind after the layout id changes.
        notifyDataSetChanged();
    }

    // Logs the call and skips a null intent before starting the activity
    public static void safeStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        // The log line runs before this check, so a null intent is still logged even though
        // nothing starts.
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    /**
     * Looks up each view once when the row is inflated; an id absent from the current layout
     * leaves its field null.
     */
    class AppViewHolder extends RecyclerView.ViewHolder {
        ImageView appIcon;
        RelativeLayout iconFrameGrid;
        ImageButton checkButton;
        TextView appNameText;
        TextView versionText;
        TextView secondLineText;
        TextView sizeText;
        RelativeLayout summaryLayout;
        RelativeLayout appRowLayout;
        View dummyView;

        public AppViewHolder(View view) {
            super(view);
            appIcon = view.findViewById(R.id.apk_icon);
            iconFrameGrid = view.findViewById(R.id.icon_frame_grid);
            checkButton = view.findViewById(R.id.img_btn_check);
            appNameText = view.findViewById(R.id.tv_app_name);
            versionText = view.findViewById(R.id.tv_version);
            secondLineText = view.findViewById(R.id.second_line);
            sizeText = view.findViewById(R.id.tv_size);
            summaryLayout = view.findViewById(R.id.summary);
            appRowLayout = view.findViewById(R.id.rl_app);
            dummyView = view.findViewById(R.id.dummy_view);
        }
    }

    public void setDatas(List<ListAppBean> datas) {
        // Copies the items into the existing list instead of replacing the reference, so the list
        // the constructor received changes as well.
        this.listAppBeans.clear();
        this.listAppBeans.addAll(datas);
        notifyDataSetChanged();
    }
    public void uninstall(String packageName) {
        try {
            // Builds the data URI the same way as openAppInfo, but starts it without NEW_TASK; any
            // exception is printed and the call does nothing.
            Uri packageUri = Uri.parse(StringDecoder.decode("").concat(packageName));
            Intent uninstallIntent = new Intent(StringDecoder.decode(""));
            uninstallIntent.setData(packageUri);
            safeStartActivity(mContext, uninstallIntent);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}

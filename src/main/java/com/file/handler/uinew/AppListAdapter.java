/*
 * Binds a list of ListAppBean entries into RecyclerView rows that show an icon, the app name, a
 * formatted last-update time and the package size. Each row has a button that opens a popup menu.
 * The menu routes to launchApp, uninstallApp or showAppInfo, and each of these builds an Intent
 * for the row's package name and passes it to startActivitySafely. Exceptions from building or
 * starting an intent are caught and printed, so a failed action leaves the list unchanged.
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


public class AppListAdapter extends RecyclerView.Adapter<AppListAdapter.AppViewHolder> {

    private Context context;
    /**
     * Inflated for every row, so this layout must contain each view id that AppViewHolder looks up
     * and that binding then writes to.
     */
    private int layoutId;
    private List<ListAppBean> apps;
    /**
     * Holds only the most recently shown menu, because every button tap replaces it with a new
     * PopupMenu.
     */
    private PopupMenu popupMenu = null;

    public AppListAdapter(Context context, int layoutId, List<ListAppBean> apps) {
        this.context = context;
        this.layoutId = layoutId;
        this.apps = apps;
    }



    /**
     * getLaunchIntentForPackage gives null for a package with no launchable activity, and in that
     * case the tap does nothing.
     */
    private void launchApp(String packageName) {
        try {
            Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);
            if (launchIntent != null) {
                startActivitySafely(context, launchIntent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * The intent action and the URI prefix both come from StringDecoder, and the package name is
     * appended to that prefix. Of the three menu actions, only this one adds
     * FLAG_ACTIVITY_NEW_TASK.
     */
    private void showAppInfo(String packageName) {
        try {
            Intent intent = new Intent(StringDecoder.decode(""));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse(StringDecoder.decode("") + packageName));
            startActivitySafely(context, intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }





    /**
     * The listener captures this row's bean, so the chosen action applies to the package that was
     * bound when the button was tapped. It returns false for every item, and item ids it does not
     * match are ignored.
     */
    private void showPopupMenu(View anchor, ListAppBean app) {
        popupMenu = new PopupMenu(context, anchor);
        popupMenu.getMenuInflater().inflate(R.menu.popup_menu_app, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int id = item.getItemId();
                if (id == R.id.menu_open) {
                    launchApp(app.getPackageName());
                } else if (id == R.id.menu_uninstall) {
                    uninstallApp(app.getPackageName());
                }else if (id == R.id.menu_app_info) {
                    showAppInfo(app.getPackageName());
                }
                return false;
            }
        });
        popupMenu.show();
    }


    /**
     * The bean is fetched once and captured by the click listener, so a later tap uses that bean
     * rather than re-reading the position.
     */
    @Override
    public void onBindViewHolder(@NonNull AppViewHolder holder, @SuppressLint("RecyclerView") int position) {
        ListAppBean app = apps.get(position);

        // The launcher icon is shown while the app icon loads and again if the load fails.
        Glide.with(context)
                .load(app.getIcon())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.ic_launcher)
                        .error(R.drawable.ic_launcher))
                .into(holder.icon);

        holder.appName.setText(app.getAppName());

        // The view named version actually receives the last-update time, formatted by
        // DateFormatter.
        holder.version.setText(DateFormatter.format(app.getLastUpdateTime()));
        holder.sizeText.setText(app.getPackageSize());

        // The listener is replaced on every bind, so a recycled holder never opens the menu for
        // the row it showed before.
        holder.checkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                showPopupMenu(holder.checkButton, app);
            }
        });
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    /**
     * The row is inflated with attachToRoot false because RecyclerView attaches the view itself.
     */
    @NonNull
    @Override
    public AppViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(layoutId, parent, false);
        return new AppViewHolder(view);
    }


    /**
     * The URI is built the same way as in showAppInfo, with a decoded prefix and the package name
     * concatenated. Unlike the other actions, this method is public, so code outside the adapter
     * can trigger it.
     */
    public void uninstallApp(String packageName) {
        try {
            Uri uri = Uri.parse(StringDecoder.decode("").concat(packageName));
            Intent intent = new Intent(StringDecoder.decode(""));
            intent.setData(uri);
            startActivitySafely(context, intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Logs the call and skips a null intent
    public static void startActivitySafely(Context context, Intent intent) {
        // The log line is written before the null check, so it appears even when no activity is
        // started.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) return;
        context.startActivity(intent);
    }

    /**
     * The views are looked up once per inflated row so that binding only sets their contents. A
     * view missing from layoutId comes back null, and binding then fails on it.
     */
    class AppViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        RelativeLayout iconFrame;
        ImageButton checkButton;
        TextView appName;
        TextView version;

        TextView secondLine;

        TextView sizeText;
        RelativeLayout summary;
        RelativeLayout appRow;
        View dummyView;

        public AppViewHolder(View itemView) {
            super(itemView);

            icon = itemView.findViewById(R.id.apk_icon);
            iconFrame = itemView.findViewById(R.id.icon_frame_grid);
            checkButton = itemView.findViewById(R.id.img_btn_check);
            appName = itemView.findViewById(R.id.tv_app_name);
            version = itemView.findViewById(R.id.tv_version);
            secondLine = itemView.findViewById(R.id.second_line);
            sizeText = itemView.findViewById(R.id.tv_size);
            summary = itemView.findViewById(R.id.summary);
            appRow = itemView.findViewById(R.id.rl_app);
            dummyView = itemView.findViewById(R.id.dummy_view);


        }
    }
}

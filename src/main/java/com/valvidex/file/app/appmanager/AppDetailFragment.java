package com.valvidex.file.app.appmanager;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.valvidex.file.StringDecoder;
import com.valvidex.file.utils.DimenConverter;

/**
 * The content of {@link AppManagerDetailActivity}: the app its arguments name (package name, app
 * name), with the app's icon. Where no name is given, the installed app's label stands.
 */
public class AppDetailFragment extends Fragment {

    private static final String ARG_APP_NAME = StringDecoder.decode("");
    private static final String ARG_PACKAGE_NAME = StringDecoder.decode("");

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context context = inflater.getContext();
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        String packageName = args.getString(ARG_PACKAGE_NAME);
        String appName = args.getString(ARG_APP_NAME);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        int padding = DimenConverter.dpToPx(context, 16f);
        root.setPadding(padding, padding, padding, padding);

        ImageView iconView = new ImageView(context);
        int iconSize = DimenConverter.dpToPx(context, 64f);
        root.addView(iconView, new LinearLayout.LayoutParams(iconSize, iconSize));
        TextView nameView = new TextView(context);
        root.addView(nameView);
        TextView packageView = new TextView(context);
        root.addView(packageView);

        if (!TextUtils.isEmpty(packageName)) {
            PackageManager pm = context.getPackageManager();
            try {
                ApplicationInfo info = pm.getApplicationInfo(packageName, 0);
                iconView.setImageDrawable(pm.getApplicationIcon(info));
                if (TextUtils.isEmpty(appName)) {
                    appName = pm.getApplicationLabel(info).toString();
                }
            } catch (PackageManager.NameNotFoundException e) {
                // not installed (any more): the names alone
            }
        }
        nameView.setText(appName);
        packageView.setText(packageName);
        return root;
    }
}

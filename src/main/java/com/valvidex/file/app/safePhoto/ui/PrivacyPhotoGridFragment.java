/*
 * Shows one tab of hidden media as a four-column grid, with an ad banner, an entry for adding
 * files, and a bar for deleting or restoring selected files. Each onResume starts LoadPhotosTask
 * on the thread pool, which collects files from SafePhotoManager folders off the main thread. The
 * task hands them to the adapter only if the activity and fragment still exist. The host activity,
 * bound in onAttach, drives selection through setSelectionMode, while adapter callbacks open the
 * detail screen or ask the host to enter or leave edit mode. The media type comes from the
 * arguments set by newInstance, falling back to a decoded default.
 */
package com.valvidex.file.app.safePhoto.ui;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.valvidex.file.StringDecoder;
import com.valvidex.file.app.safePhoto.MediaFileInfo;
import com.valvidex.file.app.safePhoto.PhotoFolder;
import com.valvidex.file.app.safePhoto.SafePhotoManager;
import com.valvidex.file.manage.explore.R;
import com.safedk.android.utils.Logger;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import unnamed.AdLoader2;
import unnamed.DialogUtils;
import unnamed.PreferenceStore;

public class PrivacyPhotoGridFragment extends Fragment {
    private View emptyView;
    private LinearLayout bannerContainer;
    /**
     * Set in onAttach, so it is null until the fragment is attached.
     */
    private PrivacyPhotoHomeActivity parent;
    private PhotoGridAdapter adapter;
    private ViewGroup contentContainer;
    private View selectionBar;
    private String mediaType;
    private View typeIcon;
    private TextView titleText;

    /**
     * Loads the banner each time this tab becomes visible, so switching tabs back and forth can
     * load it repeatedly.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser){
            loadBanner();
        }
    }

    private void loadBanner() {
        // Skipped while detached, because the loader needs an activity.
        if (getActivity() != null) {
            AdLoader2.load(getActivity(), bannerContainer, StringDecoder.decode(""),8,null);
        }
    }

    /**
     * The type travels in the arguments Bundle, so it is still available when the framework
     * recreates the fragment.
     */
    static PrivacyPhotoGridFragment newInstance(String mediaType) {
        PrivacyPhotoGridFragment fragment = new PrivacyPhotoGridFragment();
        Bundle args = new Bundle();
        args.putString(StringDecoder.decode(""), mediaType);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the fragment is attached to any activity that is not a
        // PrivacyPhotoHomeActivity.
        parent = (PrivacyPhotoHomeActivity) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null) {
            mediaType = args.getString(StringDecoder.decode(""));
        }
        // A missing or empty argument falls back to a default type.
        if (TextUtils.isEmpty(mediaType)) {
            mediaType =  StringDecoder.decode("");
        }

        View view = inflater.inflate(R.layout.j9, null);
        emptyView = view.findViewById(R.id.a5m);
        typeIcon = view.findViewById(R.id.a40);
        // The icon depends only on whether the type matches one decoded constant.
        if (TextUtils.equals(mediaType,StringDecoder.decode(""))){
            ((AppCompatImageView)typeIcon).setImageResource(R.drawable.fx);
        }else {
            ((AppCompatImageView)typeIcon).setImageResource(R.drawable.g3);
        }
        titleText = view.findViewById(R.id.a5t);
        bannerContainer = view.findViewById(R.id.c0);
        // The adapter starts with no items and no selection, and pickMode is false. Data arrives
        // later from LoadPhotosTask in onResume.
        adapter = new PhotoGridAdapter(parent, mediaType, new ArrayList<>(), new ArrayList<Integer>(), new PhotoGridAdapter.SelectionListener() {
            @Override
            public void onSelectionCountChanged(int count) {

            }
            @Override
            public void onPhotoClicked(List<MediaFileInfo> list, int index) {
                Intent detailIntent = new Intent(parent, PrivacyPhotoDetailActivity.class);
                detailIntent.putExtra( StringDecoder.decode(""), mediaType);
                detailIntent.putParcelableArrayListExtra( StringDecoder.decode(""), (ArrayList<? extends Parcelable>) list);

                detailIntent.putExtra( StringDecoder.decode(""), index);
                startActivityForResultLogged(PrivacyPhotoGridFragment.this, detailIntent, 1001);
            }

            // SafeDK hook: logs the call and skips a null intent
            public void startActivityForResultLogged(Fragment fragment, Intent intent, int requestCode) {
                Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivityForResult(Landroid/content/Intent;I)V");
                if (intent == null) {
                    return;
                }
                fragment.startActivityForResult(intent, requestCode);
            }

            @Override
            public void onLongPress() {
                parent.setEditMode(true);
            }

            @Override
            public void onEmptyStateChanged(boolean hasItems) {
                // With items, the icon and title are hidden and emptyView is shown unless the
                // PreferenceStore flag is set. Without items they return, and the host leaves edit
                // mode because nothing remains to select.
                if (hasItems) {
                    typeIcon.setVisibility(View.GONE);
                    titleText.setVisibility(View.GONE);
                    if (!PreferenceStore.getFlag()){
                        emptyView.setVisibility(View.VISIBLE);
                    }
                } else {
                    typeIcon.setVisibility(View.VISIBLE);
                    titleText.setVisibility(View.VISIBLE);
                    emptyView.setVisibility(View.GONE);
                    parent.setEditMode(false);
                }
            }
        },false);
        // 默认不是多选状态
        adapter.setSelectionEnabled(false);

        RecyclerView rv = view.findViewById(R.id.a5v);
        // Four columns. Fixed size lets RecyclerView skip re-measuring itself when the adapter
        // contents change.
        rv.setLayoutManager(new GridLayoutManager(parent, 4));
        rv.setHasFixedSize(true);
        rv.setAdapter(adapter);
        contentContainer = view.findViewById(R.id.a5l);
        // Opens the add screen with this type and an extra of 0, under request code 1002.
        contentContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                Intent intent = new Intent(getActivity(), PrivacyPhotoMoreFromAddActivity.class);
                intent.putExtra( StringDecoder.decode(""), mediaType);
                intent.putExtra( StringDecoder.decode(""), 0);
                startActivityForResultLogged(PrivacyPhotoGridFragment.this, intent, 1002);
            }

            // SafeDK hook: logs the call and skips a null intent
            public void startActivityForResultLogged(Fragment fragment, Intent intent, int requestCode) {
                Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivityForResult(Landroid/content/Intent;I)V");
                if (intent == null) {
                    return;
                }
                fragment.startActivityForResult(intent, requestCode);
            }
        });
        selectionBar = view.findViewById(R.id.a5p);
        View btnDel = view.findViewById(R.id.a5q);
        btnDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                // The selection is read before the dialog opens, so the confirmed action works on
                // the items chosen at tap time. An empty selection does nothing.
                List<MediaFileInfo> selected = adapter.getSelectedPhotos();
                if (!selected.isEmpty()) {
                    DialogUtils.confirmDelete(parent, new Runnable() {
                        @Override
                        public void run() {
                            // The files are deleted through the manager first, and then the same
                            // entries are dropped from the grid.
                            SafePhotoManager.getInstance().deleteFiles(selected);
                            adapter.removePhotos(selected);
                        }
                    });
                }
            }
        });
        View btnUnh = view.findViewById(R.id.a5w);
        btnUnh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                List<MediaFileInfo> selected = adapter.getSelectedPhotos();
                if (!selected.isEmpty()) {
                    DialogUtils.confirmShow(parent, new Runnable() {
                        @Override
                        public void run() {
                            // Follows the same flow as delete, but passes the files to showFiles.
                            // Either way they leave this grid.
                            SafePhotoManager.getInstance().showFiles(selected);
                            adapter.removePhotos(selected);
                        }
                    });
                }
            }
        });
        // getActivity() can return null here, and any exception only leaves the app-name text
        // unset.
        try {
            TextView textAppName =  view.findViewById(R.id.a6d);
            String appName = getActivity().getApplicationInfo()
                    .loadLabel(getActivity().getPackageManager()).toString();
            textAppName.setText(getResources().getString(R.string.o5, appName ));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }
    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so returning from the detail or add screen shows current
        // contents. A new task is built each time because an AsyncTask can execute only once, and
        // the thread pool lets it run alongside other tasks instead of queuing on the serial
        // executor.
        new LoadPhotosTask(parent, this, mediaType).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
    /**
     * Weak references let a pending scan finish without keeping a closed activity or fragment in
     * memory.
     */
    static final class LoadPhotosTask extends AsyncTask<Void, Void, List<MediaFileInfo>> {
        private final WeakReference<PrivacyPhotoHomeActivity> activityRef;
        private final WeakReference<PrivacyPhotoGridFragment> fragmentRef;
        private final String mediaType;

        LoadPhotosTask(PrivacyPhotoHomeActivity activity, PrivacyPhotoGridFragment fragment, String mediaType) {
            activityRef = new WeakReference<>(activity);
            fragmentRef = new WeakReference<>(fragment);
            this.mediaType = mediaType;
        }

        @Override
        protected void onPreExecute() {
            PrivacyPhotoHomeActivity activity = activityRef.get();
            if (activity == null || activity.isFinishing()) {
                // 提前不做
            }
        }

        @Override
        protected List<MediaFileInfo> doInBackground(Void... voids) {
            List<PhotoFolder> folders = null;
            // The type selects the folder source. If neither branch matches, folders stays null
            // and the result is an empty list.
            if (TextUtils.equals(mediaType, StringDecoder.decode(""))) {
                folders = SafePhotoManager.getInstance().scanFileFolders();
            } else if (TextUtils.equals(mediaType, StringDecoder.decode(""))) {
                folders = SafePhotoManager.getInstance().loadIndexFolders();
            }
            List<MediaFileInfo> photos = new ArrayList<>();
            if (folders != null) {
                for (PhotoFolder folder : folders) {
                    // Flattens all folders into one list, keeping folder order.
                    photos.addAll(folder.files);
                }
            }
            return photos;
        }

        @Override
        protected void onPostExecute(List<MediaFileInfo> photos) {
            PrivacyPhotoHomeActivity activity = activityRef.get();
            // Results are dropped if the activity is gone or finishing, or the fragment has been
            // collected, so no detached views are updated.
            if (activity == null || activity.isFinishing()) {
                return;
            }
            PrivacyPhotoGridFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }
            // 更新适配器数据
            fragment.adapter.setPhotos(photos);
        }
    }

    /**
     * Called by the host. True swaps the add entry for the action bar, false swaps it back, and in
     * both cases the state is passed on to the adapter.
     */
    public void setSelectionMode(boolean show) {
        if (show) {
            contentContainer.setVisibility(View.GONE);
            selectionBar.setVisibility(View.VISIBLE);
        } else {
            contentContainer.setVisibility(View.VISIBLE);
            selectionBar.setVisibility(View.GONE);
        }
        adapter.setSelectionEnabled(show);
    }
}

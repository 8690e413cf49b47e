/*
 * Shows one hidden media item full screen and lets the user delete or restore it. onCreate reads a
 * mode string from the launching intent, titles the toolbar for that mode, then reads the item
 * list and start index and builds the viewer through initMediaView. In one mode a zoomable view
 * shows the file and a tap toggles the toolbar and overlay; in the other a still frame with a
 * centered play icon is shown, and tapping it hands the file to another app through a content URI.
 * Delete and restore both act on the item at currentIndex after a confirm dialog, then return
 * RESULT_OK and close.
 */
package com.valvidex.file.app.safePhoto.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Priority;
import com.bytedance.applog.tracker.Tracker;
import com.valvidex.file.StringDecoder;
import com.valvidex.file.app.base.ToolBarActivity;
import com.valvidex.file.app.safePhoto.MediaFileInfo;
import com.valvidex.file.app.safePhoto.SafePhotoManager;
import com.valvidex.file.manage.explore.R;
import com.valvidex.file.utils.StatusBarUtils;
import com.safedk.android.utils.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.DensityUtils;
import unnamed.DialogUtils;
import unnamed.OnPhotoTapListener;
import unnamed.ZoomablePhotoView;

public class PrivacyPhotoDetailActivity extends ToolBarActivity {
    /**
     * Hidden and shown together with overlayView on each photo tap.
     */
    private Toolbar toolbar;
    private View overlayView;

    private ActionBar actionBar;
    /**
     * Decoded mode string from the intent; it picks the toolbar title here and, in initMediaView,
     * which of the two viewers is built.
     */
    private String mode;

    /**
     * Items passed in as a parcelable list extra; only the entry at currentIndex is shown or acted
     * on.
     */
    private List<MediaFileInfo> mediaFiles;
    /**
     * Read once from the intent with a default of 0 and never changed afterwards, so delete and
     * restore always target the item that was first shown.
     */
    private int currentIndex;

    /**
     * Starts false, meaning the controls are visible; each photo tap flips it.
     */
    private boolean controlsHidden;

    @Override
    protected void onCreate(Bundle bundle) {
        setStatusBarTransparent(true);
        super.onCreate(bundle);

        Intent intent = getIntent();
        setContentView(R.layout.j5);
        toolbar = findViewById(R.id.a5f);
        overlayView = findViewById(R.id.a59);
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();

        ViewGroup tittleLayout = findViewById(R.id.a3u);
        // Pads the title area by the status bar height so the toolbar sits below the transparent
        // status bar rather than under it.
        tittleLayout.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0);

        mode = intent.getStringExtra(StringDecoder.decode(""));
        // A missing or empty extra falls back to a decoded default, so the comparisons below
        // always get a non-null string.
        if (TextUtils.isEmpty(mode)) {
            mode = StringDecoder.decode("");
        }

        if (TextUtils.equals(mode, StringDecoder.decode(""))) {
            SafePhotoManager.getInstance().getFileFolders();
            actionBar.setTitle(getString(R.string.o1));
        } else if (TextUtils.equals(mode, StringDecoder.decode(""))) {
            SafePhotoManager.getInstance().getIndexFolders();
            actionBar.setTitle(getString(R.string.o6));
        } else {
            // A mode matching neither constant returns here, leaving the list unread, no viewer
            // built and no button wired.
            return;
        }

        // The list and index are read only after the mode check has passed.
        mediaFiles = getIntent().getExtras().getParcelableArrayList(StringDecoder.decode(""));
        currentIndex = intent.getIntExtra(StringDecoder.decode(""), 0);

        initMediaView();

        findViewById(R.id.a5_)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Tracker.onClick(view);
                        // The single current item is wrapped in a list because the manager's
                        // delete call takes a list.
                        final List<MediaFileInfo> selected = new ArrayList<>();
                        selected.add(mediaFiles.get(currentIndex));

                        DialogUtils.showDeleteConfirm(PrivacyPhotoDetailActivity.this, new Runnable() {
                            @Override
                            public void run() {
                                // Runs only after the user confirms; RESULT_OK is set before
                                // finish so the launching activity receives it as its result.
                                SafePhotoManager.getInstance().deleteFiles(selected);

                                setResult(Activity.RESULT_OK);
                                finish();
                            }
                        });
                    }
                });

        findViewById(R.id.a5c)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Tracker.onClick(view);
                        final List<MediaFileInfo> selected = new ArrayList<>();
                        selected.add(mediaFiles.get(currentIndex));

                        DialogUtils.showRestoreConfirm(PrivacyPhotoDetailActivity.this, new Runnable() {
                            @Override
                            public void run() {
                                // Same flow as delete: the item goes to showFiles only once
                                // confirmed, then RESULT_OK is returned and the screen closes.
                                SafePhotoManager.getInstance().showFiles(selected);

                                setResult(Activity.RESULT_OK);
                                finish();
                            }
                        });
                    }
                });
    }

    /**
     * Builds the viewer for the item at currentIndex inside the content RelativeLayout, choosing
     * the branch by comparing mode with a decoded constant.
     */
    private void initMediaView() {
        RelativeLayout contentLayout = findViewById(R.id.ae_);
        final String path = mediaFiles.get(currentIndex).path;
        if (TextUtils.equals(mode, StringDecoder.decode(""))) {
            ZoomablePhotoView photoView = new ZoomablePhotoView(this);
            // An empty path leaves the zoomable view blank instead of starting a load.
            if (!TextUtils.isEmpty(path)) {
                com.bumptech.glide.Glide.with(this).load(new File(path))
                        .priority(Priority.HIGH)
                        .fitCenter()
                        .into(photoView);
            }

            photoView.setOnPhotoTapListener(new OnPhotoTapListener() {
                @Override
                public void onPhotoTap(ImageView view, float x, float y) {
                    // The flag and both bars move together: the first tap hides them, the second
                    // shows them again.
                    controlsHidden = !controlsHidden;
                    if (controlsHidden) {
                        toolbar.setVisibility(View.GONE);
                        overlayView.setVisibility(View.GONE);
                    } else {
                        toolbar.setVisibility(View.VISIBLE);
                        overlayView.setVisibility(View.VISIBLE);
                    }
                }
            });

            contentLayout.addView(photoView);
        } else {
            // The play icon is a 60 dp square converted to pixels and centered in the layout.
            int buttonSize = DensityUtils.dpToPx(this, 60);
            RelativeLayout.LayoutParams playParams = new RelativeLayout.LayoutParams(buttonSize, buttonSize);
            playParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);

            ImageView playView = new ImageView(this);
            playView.setLayoutParams(playParams);
            playView.setImageResource(R.drawable.qv);

            RelativeLayout.LayoutParams viewParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            viewParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            // A full-size frame centered in the same layout; the file at path is loaded into it
            // with high priority.
            ImageView localView = new ImageView(this);
            localView.setLayoutParams(viewParams);
            com.bumptech.glide.Glide.with(this).load(new File(path))
                    .priority(Priority.HIGH)
                    .into(localView);

            localView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Tracker.onClick(view);
                    // The file is exposed through FileProvider, with an authority built from the
                    // package name plus a decoded suffix, and the read grant lets the receiving
                    // app open that URI.
                    Intent intent = new Intent(StringDecoder.decode(""));
                    intent.setDataAndType(FileProvider.getUriForFile(PrivacyPhotoDetailActivity.this,
                            getPackageName() + StringDecoder.decode(""), new File(path)), StringDecoder.decode(""));
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try {
                        startActivityLogged(PrivacyPhotoDetailActivity.this, intent);
                    } catch (ActivityNotFoundException ex) {
                        ex.printStackTrace();
                    }
                }

                // Logs the call, then starts the activity unless the intent is null.
                private void startActivityLogged(Activity activity, Intent intent) {
                    Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
                    if (intent == null) {
                        return;
                    }
                    activity.startActivity(intent);
                }
            });

            // The play icon is added after the frame so RelativeLayout draws it on top.
            contentLayout.addView(localView);
            contentLayout.addView(playView);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int itemId = item.getItemId();
        // The up button closes without calling setResult, so the caller gets the default canceled
        // result.
        if (itemId == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}

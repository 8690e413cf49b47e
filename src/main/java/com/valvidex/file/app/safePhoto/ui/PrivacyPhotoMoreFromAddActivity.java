/*
 * Lets the user pick media from one album and hide the picked files. onCreate reads a source
 * string from the intent, titles the toolbar, loads albums from getImageFolders or
 * getVideoFolders, and shows the album at the index passed in through a four-column grid run by
 * PhotoGridAdapter2 with selection on. The adapter reports selection counts back, which relabel
 * the confirm button and set whether it can be clicked. The album picker opens a SafePhotoPopup
 * that swaps the grid's items, and confirm passes the selection to hideFiles, returns RESULT_OK
 * and closes.
 */
package com.valvidex.file.app.safePhoto.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.valvidex.file.StringDecoder;
import com.valvidex.file.app.base.BaseActivity;
import com.valvidex.file.app.safePhoto.MediaFileInfo;
import com.valvidex.file.app.safePhoto.PhotoFolder;
import com.valvidex.file.app.safePhoto.SafePhotoManager;
import com.valvidex.file.manage.explore.R;
import com.valvidex.file.utils.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.PathFormatter;

public class PrivacyPhotoMoreFromAddActivity extends BaseActivity implements View.OnClickListener {
    private List<PhotoFolder> albums;
    /**
     * Tracks only the select-all box's own toggling; selecting items one by one in the grid does
     * not change it.
     */
    private boolean allSelected;
    private Toolbar toolbar;

    private TextView confirmView;
    private CheckBox selectAllBox;
    private TextView albumNameView;
    private ViewGroup albumPickerView;

    private int selectedAlbumIndex;
    private PhotoGridAdapter2 photoAdapter;
    /**
     * Starts as an empty list so the adapter gets a list even when there are no albums; later
     * replaced with the chosen album's files.
     */
    private List<MediaFileInfo> photos = new ArrayList<>();
    private String source;

    @Override
    protected void onCreate(Bundle bundle) {
        setStatusBarTransparent(true);
        super.onCreate(bundle);
        setContentView(R.layout.j3);
        Intent intent = this.getIntent();

        source = intent.getStringExtra(StringDecoder.decode(""));
        // A missing or empty extra falls back to a decoded default, so the comparisons below
        // always get a non-null string.
        if (TextUtils.isEmpty(source)) {
            source = StringDecoder.decode("");
        }

        toolbar = findViewById(R.id.a46);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        ViewGroup tittleLayout = findViewById(R.id.a3u);
        tittleLayout.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0);

        if (TextUtils.equals(source, StringDecoder.decode(""))) {
            actionBar.setTitle(R.string.o1);
            albums = SafePhotoManager.getInstance().getImageFolders();
        } else if (TextUtils.equals(source, StringDecoder.decode(""))) {
            actionBar.setTitle(R.string.o6);
            albums = SafePhotoManager.getInstance().getVideoFolders();
        } else {
            // A source matching neither constant returns here, leaving the grid, confirm button
            // and select-all box unset.
            return;
        }

        albumNameView = findViewById(R.id.aaw);
        albumPickerView = findViewById(R.id.j9);
        albumPickerView.setOnClickListener(this);
        // Album index from the intent, defaulting to the first album.
        selectedAlbumIndex = intent.getIntExtra(StringDecoder.decode(""), 0);

        // Guards null and empty album lists; the grid then shows the empty list and the album name
        // is left as is.
        if (albums != null && albums.size() > 0) {
            PhotoFolder folder = albums.get(selectedAlbumIndex);
            photos = folder.files;

            albumNameView.setText(PathFormatter.format(folder.path));
        }

        // Handed to the adapter as its selection list; its size gives the first button label
        // below.
        final List<Integer> selectedIndexes = new ArrayList<>();

        photoAdapter = new PhotoGridAdapter2(this,
                source,
                photos,
                selectedIndexes,
                new PhotoGridAdapter2.SelectionListener() {
                    @Override
                    public void onEmptyChanged(boolean hasItems) {
                    }

                    @Override
                    public void onItemClick(int position) {
                    }

                    // For example, count 3 makes confirm clickable and relabels it with 3; count 0
                    // makes it unclickable.
                    @Override
                    public void onSelectionCountChanged(int count) {
                        if (count > 0) {
                            confirmView.setClickable(true);
                        } else {
                            confirmView.setClickable(false);
                        }

                        showSelectedCount(count);
                    }

                    @Override
                    public void onSelectionStarted() {
                    }
                },
                false);
        // Selection is on from the start, so taps select items instead of needing a long press to
        // begin.
        photoAdapter.setSelectionEnabled(true);

        RecyclerView photoListView = findViewById(R.id.a44);
        photoListView.setLayoutManager(new GridLayoutManager(this, 4));
        // Tells RecyclerView the grid's own size does not change with its contents, so item
        // changes need no full relayout.
        photoListView.setHasFixedSize(true);
        photoListView.setAdapter(photoAdapter);

        confirmView = findViewById(R.id.a43);
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tracker.onClick(view);
                final List<MediaFileInfo> infoList = photoAdapter.getSelectedItems();
                // An empty selection does nothing; otherwise the files go to hideFiles and an
                // empty result intent is returned with RESULT_OK.
                if (!infoList.isEmpty()) {
                    Intent result = new Intent();
                    SafePhotoManager.getInstance().hideFiles(photoAdapter.getSelectedItems());
                    setResult(Activity.RESULT_OK, result);
                    finish();
                }
            }
        });

        // Shows the count before any selection callback has fired.
        showSelectedCount(selectedIndexes.size());

        selectAllBox = findViewById(R.id.a45);
        selectAllBox.setOnClickListener(view -> {
            Tracker.onClick(view);
            // A CheckBox has already toggled itself when onClick runs, so setChecked brings the
            // box back in line with allSelected.
            allSelected = !allSelected;
            if (allSelected) {
                photoAdapter.selectAll();
                selectAllBox.setChecked(true);
            } else {
                photoAdapter.clearSelection();
                selectAllBox.setChecked(false);
            }
        });
    }

    private void showSelectedCount(int selectedCount) {
        // The count is formatted into the confirm button's label string.
        confirmView.setText(getResources().getString(R.string.nj, selectedCount));
    }

    @Override
    public void onClick(View view) {
        Tracker.onClick(view);
        int viewId = view.getId();
        // Only the album picker is registered with this listener; with no albums the click does
        // nothing.
        if (viewId == R.id.j9) {
            if (albums != null && albums.size() > 0) {
                final SafePhotoPopup photoPopup = new SafePhotoPopup(
                        PrivacyPhotoMoreFromAddActivity.this, albums, selectedAlbumIndex, new SafePhotoPopup.SelectionListener() {
                    @Override
                    public void onItemSelected(int index) {
                        albumNameView.setText(PathFormatter.format(albums.get(index).path));
                        photos = albums.get(index).files;
                        photoAdapter.setItems(photos);
                        // The index is stored so the next popup opens with this album marked.
                        selectedAlbumIndex = index;
                    }
                });

                // The popup drops down below the toolbar.
                photoPopup.showAsDropDown(toolbar);
            }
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

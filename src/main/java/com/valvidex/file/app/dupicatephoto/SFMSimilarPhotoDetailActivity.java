/*
 * Shows one photo full screen from a file path passed in the intent, using a zoomable view added
 * to a container at runtime. onCreate sets the layout, and initViews sets up the toolbar before
 * showPhoto. showPhoto reads EXTRA_PATH, loads the file with Glide at high priority, and lets a
 * tap on the photo hide or show the toolbar. The home button finishes the page.
 */
package com.valvidex.file.app.dupicatephoto;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Priority;
import com.bumptech.glide.Glide;
import com.valvidex.file.StringDecoder;
import com.valvidex.file.app.base.ToolBarActivity;
import com.valvidex.file.manage.explore.R;
import com.valvidex.file.utils.StatusBarUtils;

import java.io.File;

import unnamed.ZoomablePhotoView;

public class SFMSimilarPhotoDetailActivity extends ToolBarActivity {
    public static final String EXTRA_PATH = StringDecoder.decode("");
    private Toolbar toolbar;
    private boolean barsHidden;

    private void initViews() {
        toolbar = findViewById(R.id.a5f);
        // The root is padded by the status bar height because the status bar was made transparent
        // in onCreate.
        findViewById(R.id.a3u).setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0);
        setupToolbar(toolbar, getString(R.string.o1));
        showPhoto();
    }

    private void showPhoto() {
        RelativeLayout container = findViewById(R.id.ae_);
        // Starts empty so a missing intent leaves nothing to load. getStringExtra may still give
        // null, which TextUtils.isEmpty also treats as empty, so Glide is skipped while the blank
        // view is still added.
        String path = "";
        if (getIntent() != null) {
            path = getIntent().getStringExtra(EXTRA_PATH);
        }
        ZoomablePhotoView photoView = new ZoomablePhotoView(this);
        if (!TextUtils.isEmpty(path)) {
            Glide.with(this)
                    .load(new File(path))
                    .priority(Priority.HIGH).fitCenter()
                    .into(photoView);
        }
        photoView.setOnPhotoTapListener((view, x, y) -> {
            // barsHidden starts false, so the first tap hides the toolbar and the next shows it.
            barsHidden = !barsHidden;
            if (barsHidden) {
                toolbar.setVisibility(View.GONE);
            } else {
                toolbar.setVisibility(View.VISIBLE);
            }
        });
        container.addView(photoView);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setStatusBarTransparent(true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jh);
        initViews();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

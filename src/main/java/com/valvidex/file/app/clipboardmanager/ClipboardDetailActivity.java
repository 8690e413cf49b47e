/*
 * Shows the full text of one clipboard entry passed in through the launching Intent and reports a
 * choice back to the caller. The delete button returns RESULT_OK and back returns RESULT_CANCELED.
 * ClipboardManagerActivity deletes its remembered entry only on RESULT_OK.
 */
package com.valvidex.file.app.clipboardmanager;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valvidex.file.StringDecoder;
import com.valvidex.file.app.base.ToolBarActivity;
import com.valvidex.file.manage.explore.R;
import com.valvidex.file.utils.StatusBarUtils;

public class ClipboardDetailActivity extends ToolBarActivity {

    @BindView(R.id.ab2)
    Toolbar toolbar;
    @BindView(R.id.acq)
    TextView tv_detail;

    private void initData() {

    }

    private void initView() {
        setContentView(R.layout.a_);
        ButterKnife.bind(this);
        setupToolbar(toolbar, getString(R.string.f5));

        ViewGroup rootLayout = findViewById(R.id.a3u);
        // With the status bar made transparent in onCreate, this top padding keeps the layout
        // below the status bar.
        rootLayout.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0);
        String clipboardData = getIntent().getStringExtra(StringDecoder.decode(""));
        // If the extra is missing, the detail text keeps its layout default.
        if (clipboardData != null) {
            tv_detail.setText(clipboardData);
        }
    }

    @Override
    public void onBackPressed() {
        // The result must be set before super.onBackPressed finishes the activity, or it would not
        // reach the caller.
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setStatusBarTransparent(true);
        super.onCreate(savedInstanceState);
        initData();
        initView();
    }

    @OnClick(R.id.hu)
    public void onDeleteClick() {
        // RESULT_OK tells the caller to delete the entry it opened; no deletion happens here.
        setResult(RESULT_OK);
        finish();
    }
}

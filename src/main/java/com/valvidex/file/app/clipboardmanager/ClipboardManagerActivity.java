/*
 * Lists the saved clipboard history from ClipboardMonitor, with row checkboxes, select-all and
 * delete. onCreate runs initData (load the list, build the adapter) before initView (inflate,
 * bind, attach the adapter), and onResume picks the unavailable, empty or data view. The adapter
 * reports selection changes back, which update the select-all box, the count label and the delete
 * button. A row click opens the detail screen for a result. Each delete path then reloads the list
 * from the monitor, which resets the selection state.
 */
package com.valvidex.file.app.clipboardmanager;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valvidex.file.StringDecoder;
import com.valvidex.file.app.base.ToolBarActivity;
import com.valvidex.file.data.db.clipboard.ClipboardData;
import com.valvidex.file.manage.explore.R;
import com.valvidex.file.utils.ClipboardMonitor;
import com.valvidex.file.utils.StatusBarUtils;
import com.safedk.android.utils.Logger;

import java.util.List;

import unnamed.Logger2;
import unnamed.PrefsManager;

public class ClipboardManagerActivity extends ToolBarActivity implements ClipboardAdapter.OnItemActionListener {
    public final static String TAG = ClipboardManagerActivity.class.getSimpleName();
    @BindView(R.id.ab2)
    Toolbar toolbar;


    @BindView(androidx.legacy.preference.R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.vr)
    CheckBox iv_selectAll;
    @BindView(R.id.jq)
    TextView clipboard_size_tv;

    @BindView(R.id.nd)
    LinearLayout emptyContainer;
    @BindView(R.id.jp)
    ViewGroup clipboardDataLayout;

    /**
     * Replaced on every reload; adapter positions index into this list.
     */
    private List<ClipboardData> clipboardDataList;
    /**
     * Row opened in the detail screen. It is saved across recreation so onActivityResult deletes
     * the right entry.
     */
    private int selectedPosition;
    private static final String KEY_SELECTED_POSITION = "selectedPosition";

    private ClipboardAdapter adapter;

    @BindView(R.id.hu)
    Button btn_delete;
    @BindView(R.id.ad4)
    TextView tv_selectAll;
    @BindView(R.id.ach)
    TextView tv_clipboard_empty;
    /**
     * Boxed Boolean; initData sets it before any click can read it.
     */
    private Boolean allSelected;



    private void showEmptyState() {
        tv_clipboard_empty.setText(R.string.f6);

        emptyContainer.setVisibility(View.VISIBLE);
        clipboardDataLayout.setVisibility(View.GONE);
    }

    private void showDataState() {

        emptyContainer.setVisibility(View.GONE);
        clipboardDataLayout.setVisibility(View.VISIBLE);
    }

    private void refreshState() {
        // When the disclaimer is not accepted, the unavailable text wins over both the empty and
        // the data views. It reuses the same empty container with different text.
        if (!PrefsManager.getInstance().isDisclaimerAccepted()) {
            showUnavailableState();
            // 展示不可用
            return;
        }
        if (clipboardDataList.isEmpty()) {
            showEmptyState();
        } else {
            showDataState();
        }
    }

    /**
     * Must run before initView, which attaches this adapter to the RecyclerView.
     */
    private void initData() {
        ClipboardMonitor monitor = ClipboardMonitor.getInstance();
        clipboardDataList = monitor.loadHistory();
        adapter = new ClipboardAdapter(this, clipboardDataList, this);
        allSelected = false;
        selectedPosition = 0;
    }

    private void initView() {
        setContentView(R.layout.aa);
        ButterKnife.bind(this);
        setupToolbar(toolbar, getString(R.string.f7));
        ViewGroup rootLayout = findViewById(R.id.a3u);
        rootLayout.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0);

        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Nothing is selected yet, so delete starts disabled.
        updateDeleteButton(0);

    }

    /**
     * Loads a fresh list, gives it to the adapter, and resets select-all, the remembered position
     * and the delete button to their starting values.
     */
    private void reloadData() {
        List<ClipboardData> list = ClipboardMonitor.getInstance().loadHistory();
        clipboardDataList = list;
        allSelected = false;
        adapter.setItems(list);
        selectedPosition = 0;
        updateDeleteButton(0);
    }

    private void updateDeleteButton(int selectedCount) {
        btn_delete.setEnabled(selectedCount != 0);
    }

    private void showUnavailableState() {
        tv_clipboard_empty.setText(R.string.f8);
        emptyContainer.setVisibility(View.VISIBLE);
        clipboardDataLayout.setVisibility(View.GONE);
    }

    @Override
    public void onItemClick(int position) {
        selectedPosition = position;
        Intent intent = new Intent(this, ClipboardDetailActivity.class);
        intent.putExtra(StringDecoder.decode(""), clipboardDataList.get(position).getData());
        // Request code 1 is the one onActivityResult checks before deleting.
        startActivityForResultSafely(this, intent, 1);

    }

    @Override
    public void onSelectionChanged(boolean[] selections) {
        int count = 0;
        for (boolean select : selections) {
            if (select) {
                count++;
            }
        }
        if (count < clipboardDataList.size()) {
            allSelected = false;
            iv_selectAll.setChecked(false);
        } else {
            allSelected = true;
            iv_selectAll.setChecked(true);
        }
        clipboard_size_tv.setText(String.format(getString(R.string.c_), count));
        updateDeleteButton(count);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // delete() must run on the old list before reloadData, which replaces the list and resets
        // selectedPosition to 0.
        if (requestCode == 1 && RESULT_OK == resultCode) {
            clipboardDataList.get(selectedPosition).delete();
            reloadData();
            // On an empty list, return at once with the empty view shown. Otherwise only the
            // select-all box needs clearing.
            if (clipboardDataList.isEmpty()) {
                showEmptyState();
                return;
            }
            iv_selectAll.setChecked(false);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setStatusBarTransparent(true);
        super.onCreate(savedInstanceState);
        initData();
        // Restored after initData, because initData resets selectedPosition to 0 and would
        // overwrite the saved value.
        if (savedInstanceState != null) {
            selectedPosition = savedInstanceState.getInt(KEY_SELECTED_POSITION);
        }
        initView();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_SELECTED_POSITION, selectedPosition);
    }

    @OnClick(R.id.hu)
    public void onDeleteClick(View view) {
        // The adapter deletes its checked entries. The list is then reread from the monitor rather
        // than trimmed in place.
        adapter.deleteSelected();
        reloadData();
        if (clipboardDataList.isEmpty()) {
            showEmptyState();
            return;
        }
        iv_selectAll.setChecked(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Logger2.logDebug(TAG, StringDecoder.decode(""));
        // Runs on each return to the screen, so the disclaimer state is checked again every time.
        refreshState();
    }

    @OnClick(R.id.iv_select_all)
    public void onSelectAllClick(View view) {
        // Flips the stored flag, applies it to every row through the adapter, and keeps the
        // checkbox in step with it.
        Boolean selected = !allSelected;
        allSelected = selected;
        adapter.selectAll(selected);
        iv_selectAll.setChecked(allSelected);
    }

    /**
     * Logs a fixed debug line, then starts the Intent for a result. A null Intent is silently
     * ignored.
     */
    public static void startActivityForResultSafely(ComponentActivity callerActivity, Intent intent, int requestCode){
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/activity/ComponentActivity;->startActivityForResult(Landroid/content/Intent;I)V");
        if (intent != null) {
            callerActivity.startActivityForResult(intent, requestCode);
            return;
        }
        return;
    }
}

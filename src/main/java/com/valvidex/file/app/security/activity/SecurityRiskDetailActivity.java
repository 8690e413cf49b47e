/*
 * Shows one group of entries from the shared list in NoteListViewModel.INSTANCE's LiveData, picked
 * by an int index from the launching intent, in a RecyclerView with a layout animation. The
 * adapter's callback records the chosen entry and its position. When an uninstall result returns
 * OK, that entry is removed through the adapter. When request code 1 returns, the group is rebuilt
 * from VirusScanManager.getNonStoreApps if its entry count changed. After either change, a group
 * left empty is dropped from the shared list, the LiveData is set again, and the activity reports
 * RESULT_OK to its caller.
 */
package com.valvidex.file.app.security.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.legacy.preference.R;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvidex.file.StringDecoder;
import com.valvidex.file.app.appmanager.AppUninstaller;
import com.valvidex.file.app.base.ToolBarActivity;
import com.valvidex.file.utils.ActivityUtils;
import com.valvidex.file.utils.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppListAdapter;
import unnamed.DrawerEntry;
import unnamed.EventTracker2;
import unnamed.NoteListViewModel;
import unnamed.ToolGroup;
import unnamed.VirusScanManager;

public class SecurityRiskDetailActivity extends ToolBarActivity {
    /**
     * Key of the int extra holding the group's position in the shared list; loadData falls back to
     * 0 when the extra is absent.
     */
    public static final String EXTRA_SELECTED_INDEX = StringDecoder.decode("");
    @BindView(com.valvidex.file.manage.explore.R.id.a3t)
    LinearLayout mRootContainer;

    @BindView(com.valvidex.file.manage.explore.R.id.a6o)
    TextView mScanResult;

    @BindView(com.valvidex.file.manage.explore.R.id.ab2)
    Toolbar mToolbar;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Set with selectedGroup by the adapter's callback and read only when an uninstall result
     * arrives, so an entry must have been reported before that result comes back.
     */
    private int selectedPosition;
    private int previousSize;
    private DrawerEntry selectedGroup;
    private AppListAdapter adapter;
    /**
     * Fixed once loadData has run, and used for every later lookup into the shared list.
     */
    private int groupIndex = 0;

    private List<DrawerEntry> groups = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The transparent status bar is requested before super.onCreate. ButterKnife.bind must run
        // before loadData, because setupRecyclerView uses mRecyclerView.
        setStatusBarTransparent(true);
        super.onCreate(savedInstanceState);
        setContentView(com.valvidex.file.manage.explore.R.layout.am);
        ButterKnife.bind(this);
        loadData();
        initViews();
    }

    private void loadData() {
        if (getIntent() != null) {
            groupIndex = getIntent().getIntExtra(EXTRA_SELECTED_INDEX,0);
        }
        // Precondition: the LiveData must already hold a list with an element at groupIndex,
        // otherwise the lookup in setupRecyclerView throws.
        setupRecyclerView(NoteListViewModel.INSTANCE.getNotesLiveData().getValue());
    }

    private void initViews() {
        setupToolbar(mToolbar, getString(com.valvidex.file.manage.explore.R.string.px));
        ((ViewGroup) findViewById(com.valvidex.file.manage.explore.R.id.a3u)).setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0);
        showScanResult();
    }

    private void setupRecyclerView(List<ToolGroup> groupList) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        ToolGroup group = groupList.get(groupIndex);
        // groups is the group's own entries list, and that same reference goes to the adapter;
        // onActivityResult later checks this list for emptiness.
        groups = group.getEntries();
        adapter = new AppListAdapter(this, group.getType(), this.groups,
                (entry, position) -> {
                    selectedGroup = entry;
                    selectedPosition = position;
                });
        // A new adapter is built on each call, and scheduling the layout animation after
        // setAdapter replays it for the new rows.
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(this, com.valvidex.file.manage.explore.R.anim.aa);
        mRecyclerView.setLayoutAnimation(controller);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.scheduleLayoutAnimation();
    }


    private void showScanResult() {
        mScanResult.setText(getString(com.valvidex.file.manage.explore.R.string.pz));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<ToolGroup> notesLiveData = NoteListViewModel.INSTANCE.getNotesLiveData().getValue();
        // The result code is not checked here. The group is replaced only when the fresh non-store
        // app count differs from the old one. For example, 5 entries before and 5 apps now return
        // early, with no LiveData update and no result set, while 5 before and 4 now replace the
        // group with a type 1 group of 4 entries.
        if (requestCode == 1) {
            List<DrawerEntry> nonStoreApps = VirusScanManager.getNonStoreApps(this);
            previousSize = notesLiveData.get(groupIndex).getEntries().size();
            ToolGroup group = new ToolGroup(1, nonStoreApps);
            if (previousSize == group.getEntries().size()) return;
            notesLiveData.set(groupIndex, group);
            // The list is redrawn before an emptied group is removed, so get(groupIndex) still
            // finds the group even when the new app list is empty.
            setupRecyclerView(notesLiveData);
            if (notesLiveData.get(groupIndex).getEntries().size() == 0) {
                notesLiveData.remove(groupIndex);
            }
            NoteListViewModel.INSTANCE.getNotesLiveData().setValue(notesLiveData);
            setResult(Activity.RESULT_OK);
            EventTracker2.trackEvent(this, StringDecoder.decode(""));
        } else if (requestCode == AppUninstaller.REQUEST_CODE_UNINSTALL && resultCode == Activity.RESULT_OK){
            // Relies on the entry and position the adapter callback last reported.
            adapter.removeItem(selectedGroup,selectedPosition);
            if (notesLiveData.get(groupIndex).getEntries().size() == 0) {
                notesLiveData.remove(groupIndex);
            }
            NoteListViewModel.INSTANCE.getNotesLiveData().setValue(notesLiveData);
            setResult(Activity.RESULT_OK);
            EventTracker2.trackEvent(this, StringDecoder.decode(""));
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case android.R.id.home:
                // Home is treated as back only while ActivityUtils reports the activity alive;
                // otherwise the superclass handles it.
                if (!ActivityUtils.isActivityDead(this)) {
                    onBackPressed();
                    return true;
                }
                return super.onOptionsItemSelected(item);
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}

/*
 * Shows the files found under the paths passed in the launching intent, as a list or as a
 * two-column grid, with optional tabs that filter by file suffix. onCreate reads the title, paths
 * and optional tab arrays from the intent, then initViews wires the views and builds the first
 * adapter. Each onResume calls loadFiles, which queries through RecentFilesLoader and hands the
 * result to showFiles, or to filterBySuffix when a tab filter is active. fileList holds the last
 * full query result and tabFilter the selected tab's filter, so reloads, tab changes and layout
 * switches all redisplay from the same state.
 */
package com.file.handler.uinew;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.file.handler.R;
import com.file.handler.content.ZFileBean;
import com.file.handler.FileListCallback;
import com.valvidex.file.StringDecoder;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.FileListAdapter;
import unnamed.RecentFilesLoader;
import unnamed.SortDialogFragment;

public class BrowseDetailActivity extends AppCompatActivity {

    private static final String TAG = BrowseDetailActivity.class.getSimpleName();

    ImageView imgCancel,sortImage,noDataImage;

    TextView tvTitle;

    private ImageView chooseTypeImage;

    RecyclerView recyclerView;

    ViewGroup headerView;

    ProgressBar progressBar;

    TabLayout tabLayout;

    /**
     * Resource ids of the options last picked in the sort dialog, passed back to it so it reopens
     * on the current choice.
     */
    private int sortBy = R.id.zfile_sort_by_default;
    private int sortSequence = R.id.zfile_sequence_asc;

    /**
     * Both are replaced on every setLayoutType call; adapter starts null, so showFiles must not
     * run before initViews has called setLayoutType.
     */
    protected RecyclerView.LayoutManager layoutManager;
    private FileListAdapter adapter = null;

    /**
     * Last full result of loadFiles; filterBySuffix always filters from this list, so switching
     * tabs never narrows an already filtered list.
     */
    private List<ZFileBean> fileList = new ArrayList<>();

    private String title = null;
    private String[] paths = null;

    /**
     * tabNames and tabPaths are matched by index; tabFilter stays null until a tab is selected.
     */
    private String[] tabNames = null;
    private String[] tabPaths = null;
    private String tabFilter = null;

    /**
     * Query arguments for RecentFilesLoader.queryFiles; showSortDialog sets sortMode to 1 for
     * ascending and 0 for descending.
     */
    private String sortKey = StringDecoder.decode("");
    private int sortMode = 1;

    /**
     * Lets the header's attach listener request the ad at most once per activity instance, even if
     * the header is attached again.
     */
    private boolean adLoaded = false;

    /**
     * Hook that fills the header's ad_card container; it is set from outside through the static
     * field below.
     */
    public static interface AdLoader2 {
        void loadAd(BrowseDetailActivity activity, ViewGroup adContainer);
    }
    /**
     * Static, so every instance shares it; onDestroy clears it.
     */
    public static AdLoader2 adLoader = null;

    protected LayoutManagerType layoutType = LayoutManagerType.LINEAR_LAYOUT_MANAGER;
    /**
     * Flips between list and grid and rebuilds with refresh true, so the files already loaded
     * reappear in the new adapter.
     */
    private void toggleLayoutType(){
        if (layoutType== LayoutManagerType.LINEAR_LAYOUT_MANAGER){
            layoutType = LayoutManagerType.GRID_LAYOUT_MANAGER;
        }else {
            layoutType = LayoutManagerType.LINEAR_LAYOUT_MANAGER;
        }
        setLayoutType(layoutType,true);
    }

    /**
     * Matches by substring: each file's suffix is tested with contains against the filter string,
     * so one filter can list several suffixes. Example: a filter "pdf,doc" keeps a file whose
     * suffix is "doc". A filter that contains the decoded marker string skips filtering and shows
     * the whole list.
     */
    private void filterBySuffix(String fileType){
        if (fileType.contains(StringDecoder.decode(""))){
            showFiles(fileList);
            return;
        }
        List<ZFileBean> files = new ArrayList<>();
        for (ZFileBean file : fileList){
            if (fileType.contains(file.getFileSuffix())){
                files.add(file);
            }
        }
        showFiles(files);
    }

    /**
     * Must run after onCreate has read the intent extras, because it uses title and tabNames, and
     * before loadFiles, whose callback touches progressBar and the adapter.
     */
    private void initViews(){
        imgCancel = findViewById(R.id.img_cancel);
        tvTitle = findViewById(R.id.tv_title);
        recyclerView = findViewById(R.id.detail_recycler_view);
        chooseTypeImage = findViewById(R.id.img_chose_type);
        progressBar = findViewById(R.id.loading_progress_bar);
        tabLayout = findViewById(R.id.detail_show_types_tablayout);
        noDataImage = findViewById(R.id.detail_list_no_data_iv);
        sortImage = findViewById(R.id.img_sort);
        sortImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tracker.onClick(view);
                showSortDialog();
            }
        });

        // Inflated once without a parent and reused: setLayoutType attaches it as the adapter's
        // header in list mode and drops it in grid mode.
        headerView = (ViewGroup) LayoutInflater.from(this)
                .inflate(R.layout.item_file_list_header_content, null);
        headerView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (adLoader != null && !adLoaded) {
                    // Set before the call, so an attach that happens while the ad is loading
                    // cannot request a second one.
                    adLoaded = true;
                    ViewGroup adCard = headerView.findViewById(R.id.ad_card);
                    adLoader.loadAd(BrowseDetailActivity.this, adCard);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {

            }
        });
        chooseTypeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tracker.onClick(view);
                toggleLayoutType();
            }
        });
        imgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tracker.onClick(view);
                finish();
            }
        });
        // Builds the first linear adapter without refresh, since no files have been loaded yet.
        setLayoutType(layoutType,false);
        if (title != null){
            tvTitle.setText(title);
        }
        // Tabs are built only when tab names were supplied; otherwise the tab layout keeps the
        // visibility set in the layout file.
        if (tabNames != null && tabNames.length > 0){
            tabLayout.setVisibility(View.VISIBLE);
            // Tabs are kept in a local list so that a selected tab maps back to its index in
            // tabPaths.
            List<TabLayout.Tab> tabs = new ArrayList<>();
            for (String tabName : tabNames){
                TabLayout.Tab tab = tabLayout.newTab();
                tab.setText(tabName);
                tabs.add(tab);
                tabLayout.addTab(tab);
            }
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // indexOf gives -1 for a tab not created here, which the bounds check below
                    // skips.
                    int index = tabs.indexOf(tab);
                    Log.d(TAG, StringDecoder.decode("") + index);
                    //Filter content
                    if (index >= 0 && index < tabPaths.length){
                        String fileType = tabPaths[index];
                        // Remembered so that later reloads and layout switches reapply this
                        // filter.
                        tabFilter = fileType;
                        filterBySuffix(fileType);
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
        }
    }

    /**
     * Passes -1 as the fourth query argument and receives the result through the callback. The
     * spinner shows only while nothing has been loaded yet, so a reload on resume keeps the
     * current list on screen. A null or empty result hides the list and shows the no-data image,
     * and fileList keeps its previous content.
     */
    private void loadFiles(String sortKey, int sortMode){
        // Without paths from the intent there is nothing to query, and the screen keeps its
        // initial state.
        if (paths == null){
            return;
        }
        if (fileList.size() == 0){
            progressBar.setVisibility(View.VISIBLE);
        }
        RecentFilesLoader.queryFiles(this, paths, sortKey, sortMode, -1, new FileListCallback() {
            @Override
            public void onFilesLoaded(List<ZFileBean> files) {

                if (files == null || files.isEmpty()){
                    progressBar.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                    noDataImage.setVisibility(View.VISIBLE);
                    return;
                }
                // Replaces the full list before filtering, so that filterBySuffix works on the new
                // data.
                fileList = files;
                if (tabFilter != null) filterBySuffix(tabFilter); else showFiles(files);
            }
        });
    }

    /**
     * Creates a fresh adapter over an empty list each time, so with refresh false the list stays
     * empty until showFiles runs. List mode uses the banner row layout with the header view; grid
     * mode uses two-column cards and no header. The icon shows the mode that a tap would switch
     * to.
     */
    private void setLayoutType(LayoutManagerType type,boolean refresh){
        if(type == LayoutManagerType.LINEAR_LAYOUT_MANAGER){
            layoutManager = new LinearLayoutManager(this);
            adapter = new FileListAdapter(this,
                    R.layout.item_file_list_style_banner,
                    new ArrayList<>());
            chooseTypeImage.setImageResource(R.drawable.icon_app_grid);
            adapter.setHeader(headerView);

        }else {
            layoutManager = new GridLayoutManager(this,2);
            adapter = new FileListAdapter(this,
                    R.layout.item_file_list_style_card,
                    new ArrayList<>());
            chooseTypeImage.setImageResource(R.drawable.icon_app_list);
            adapter.setHeader(null);
        }
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Refresh fills the new adapter from fileList and keeps the active tab filter.
        if(refresh)
        if (tabFilter != null) filterBySuffix(tabFilter); else showFiles(fileList);
    }

    /**
     * The dialog opens on the current sortBy and sortSequence. On a change, the chosen ids map to
     * a sort key and a mode: 1 for ascending, 0 for descending, and 1 for an unknown sequence. The
     * list is then hidden and a full query runs again with them.
     */
    private void showSortDialog(){
        String tag = SortDialogFragment.class.getSimpleName();
        SortDialogFragment fragment = SortDialogFragment.newInstance(sortBy, sortSequence);
        fragment.show(getSupportFragmentManager(), tag);
        fragment.setOnSortChangeListener(new SortDialogFragment.OnSortChangeListener() {
            @Override
            public void onSortChanged(int by, int sequence) {
                sortBy = by;
                sortSequence = sequence;
                if (by==R.id.zfile_sort_by_default){
                    sortKey = StringDecoder.decode("");
                }else if (by==R.id.zfile_sort_by_name){
                    sortKey = StringDecoder.decode("");
                }else if (by==R.id.zfile_sort_by_date){
                    sortKey = StringDecoder.decode("");
                }else if (by==R.id.zfile_sort_by_size){
                    sortKey = StringDecoder.decode("");
                }
                if (sequence==R.id.zfile_sequence_asc){
                    sortMode = 1;
                }else if (sequence==R.id.zfile_sequence_desc){
                    sortMode = 0;
                }else {
                    sortMode = 1;
                }
                // The list stays hidden while the spinner shows, so the old order is not on screen
                // during the new query.
                recyclerView.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                loadFiles(sortKey, sortMode);
            }
        });
    }

    /**
     * Public entry that swaps the adapter's data; the no-data image shows for a null or empty
     * list.
     */
    public void showFiles(List<ZFileBean> fileList) {
        progressBar.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        adapter.setFiles(fileList);
        noDataImage.setVisibility(fileList!=null&&fileList.size()>0?View.GONE:View.VISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_browse_detail);
        if (getIntent()!=null){
            title = getIntent()
                    .getStringExtra(StringDecoder.decode(""));
            paths = getIntent()
                    .getStringArrayExtra(StringDecoder.decode(""));
            // Tab arrays are read only when the extras contain the tab key; otherwise both stay
            // null and no tabs are built.
            if (getIntent().getExtras().containsKey(StringDecoder.decode(""))){
                tabNames = getIntent()
                        .getStringArrayExtra(StringDecoder.decode(""));
                tabPaths = getIntent()
                        .getStringArrayExtra(StringDecoder.decode(""));
            }
        }
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared static loader when this screen is destroyed, so a later instance needs
        // it set again.
        adLoader = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume with the last chosen sort, so files that changed while the
        // screen was away appear.
        loadFiles(sortKey, sortMode);
    }
}

/*
 * Lists the files found under a set of paths in a RecyclerView. It offers optional tabs that
 * filter by file suffix, a toggle between a one-column list and a two-column grid, and a sort
 * dialog. initData reads the arguments set by newInstance or newInstanceWithTabs, then initViews
 * wires the views and installs the first, empty adapter. onResume and sort changes call loadFiles,
 * whose callback stores the full result in files and sends it through the current tab filter to
 * showFiles. Toggling the layout builds a fresh adapter and re-shows the stored list. A static
 * adListener, if set, receives the header's ad container the first time the header is attached.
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.file.handler.R;
import com.file.handler.common.BaseFragment;
import com.file.handler.content.ZFileBean;
import com.file.handler.FileListCallback;
import com.valvidex.file.StringDecoder;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.FileListAdapter;
import unnamed.RecentFilesLoader;
import unnamed.SortDialogFragment;

public class BrowseDetailFragment extends BaseFragment {

    public static final String TAG = BrowseDetailFragment.class.getSimpleName();
    ImageView cancelButton;
    TextView titleView;
    RecyclerView recyclerView;
    
    ProgressBar progressBar;
    TabLayout tabLayout;
    
    ImageView emptyView;
    
    ViewGroup headerView;
    /**
     * Starts as the linear layout, set in the constructor, and is flipped only by toggleLayout.
     */
    protected LayoutManagerType layoutType;
    
    protected RecyclerView.LayoutManager layoutManager;
    private ImageView chooseTypeButton;
    
    /**
     * sortBy and sortSequence hold the dialog's option ids and are passed back to the dialog so it
     * opens on the current choice. sortKey and sortOrder are derived from them for the query.
     */
    private int sortBy = R.id.zfile_sort_by_default;
    private int sortSequence = R.id.zfile_sequence_asc;
    private FileListAdapter adapter = null;
    /**
     * This is the last non-empty query result. Filtering and layout toggles always read from it,
     * never from the list on screen, and an empty result does not overwrite it.
     */
    private List<ZFileBean> files = new ArrayList<>();
    private String title = null;
    private String[] paths = null;
    private String[] tabTitles = null;
    private String[] tabFilters = null; // Filters for each tab
    /**
     * This stays null until the user selects a tab, and while it is null the unfiltered list is
     * shown.
     */
    private String tabFilter = null; // the selected tab's filter
    private String sortKey = StringDecoder.decode("");
    private int sortOrder = 1; //0降序，1升序
    ImageView sortButton;
    private boolean showCancel;
    
    // header广告过载过
    private boolean adLoaded = false;
    
    /**
     * This field is shared by all instances and set from outside. The adLoaded flag above is per
     * instance and is set before bindAd runs, so a header that detaches and reattaches while
     * scrolling is bound only once.
     */
    public static AdAttachListener adListener;
    
    public BrowseDetailFragment() {
        this.layoutType = LayoutManagerType.LINEAR_LAYOUT_MANAGER;
    }
    /**
     * Passing true rebuilds the list on the new adapter. Without it, the grid or list would appear
     * empty until the next load.
     */
    private void toggleLayout() {
        if (layoutType == LayoutManagerType.LINEAR_LAYOUT_MANAGER) {
            layoutType = LayoutManagerType.GRID_LAYOUT_MANAGER;
        } else {
            layoutType = LayoutManagerType.LINEAR_LAYOUT_MANAGER;
        }
        applyLayoutManager(layoutType, true);
    }
    
    /**
     * Matching uses String.contains on the whole filter string. For example, a filter of "jpg,png"
     * keeps a file with suffix "png". A filter containing the decoded marker skips filtering
     * entirely.
     */
    private void filterByType(String fileTypes) {
        
        if (fileTypes.contains(StringDecoder.decode(""))) {
            showFiles(files);
            return;
        }
        
        List<ZFileBean> filtered = new ArrayList<>();
        for (ZFileBean file : files) {
            // Check if file type is in the list of accepted types
            if (fileTypes.contains(file.getFileSuffix())) {
                // Only the local filtered list is shown here; files keeps every entry so that
                // switching tabs can widen the selection again.
                filtered.add(file);
            }
        }
        showFiles(filtered);
    }
    /**
     * rootView comes from BaseFragment and must already be inflated, because initData calls this
     * method before any other view access.
     */
    private void initViews() {
        cancelButton = rootView.findViewById(R.id.img_cancel);

        if(showCancel){
            cancelButton.setVisibility(View.VISIBLE);
        }else{
            // INVISIBLE keeps the button's space in the layout, so the title does not shift when
            // the button is hidden.
            cancelButton.setVisibility(View.INVISIBLE);
        }

        titleView = rootView.findViewById(R.id.tv_title);
        recyclerView = rootView.findViewById(R.id.detail_recycler_view);
        chooseTypeButton = rootView.findViewById(R.id.img_chose_type);
        progressBar = rootView.findViewById(R.id.loading_progress_bar);
        tabLayout = rootView.findViewById(R.id.detail_show_types_tablayout);
        
        emptyView = rootView.findViewById(R.id.detail_list_no_data_iv);
        sortButton = rootView.findViewById(R.id.img_sort);
        
        sortButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                showSortDialog();
            }
        });

        // The header is inflated with no parent and stays detached until the list adapter attaches
        // it. The listener runs on every attach.
        headerView = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.item_file_list_header_content, null);
        headerView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
                if(adListener != null && !adLoaded){
                    adLoaded = true;
                    ViewGroup adViewGroup = headerView.findViewById(R.id.ad_card);
                    adListener.bindAd(BrowseDetailFragment.this,adViewGroup);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View view) {

            }
        });
        chooseTypeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                toggleLayout();
            }
        });
        
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                // This finishes the whole host activity rather than popping only this fragment.
                if (getActivity() != null && !getActivity().isFinishing()) {
                    getActivity().finish();
                }
            }
        });
        
        // Default to list layout
        applyLayoutManager(layoutType,false);
        
        // Set title
        if (title != null) {
            titleView.setText(title);
        }

        // Set up tabs if provided
        if (tabTitles != null && tabTitles.length > 0) {
            // Tabs are added before the listener is registered, so TabLayout's automatic selection
            // of the first tab never reaches it, and the full list shows until the user picks a
            // tab.
            tabLayout.setVisibility(View.VISIBLE);
            
            List<TabLayout.Tab> tabs = new ArrayList<>();
            for (String tabTitle : tabTitles) {
                TabLayout.Tab tab = tabLayout.newTab();
                tab.setText(tabTitle);
                tabs.add(tab);
                tabLayout.addTab(tab);
            }
            
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                // The position comes from the local tabs list, which matches the order of
                // tabTitles. The bound check against tabFilters means that tabs without a matching
                // filter do nothing.
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    int position = tabs.indexOf(tab);
                    Log.d(TAG,StringDecoder.decode("") +position);

                    if (position >= 0 && position < tabFilters.length) {
                        String fileTypes = tabFilters[position];
                        tabFilter = fileTypes;
                        filterByType(fileTypes);
                    }
                }
                
                @Override
                public void onTabUnselected(TabLayout.Tab tab) {}
                
                @Override
                public void onTabReselected(TabLayout.Tab tab) {}
            });
        }
    }
    
    /**
     * The method returns without querying when the fragment is detached or no paths were given.
     * The spinner is shown only when nothing has loaded yet, so a reload in onResume keeps the
     * current list visible.
     */
    private void loadFiles(String sortKey,int sortOrder) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        
        if (paths == null) {
            return;
        }
        
        // Show progress bar
        if(files.size() == 0)
            progressBar.setVisibility(View.VISIBLE);

        RecentFilesLoader.queryFiles(getActivity(), paths, sortKey, sortOrder, -1, new FileListCallback() {
            @Override
            public void onFilesLoaded(List<ZFileBean> newFiles) {
                // An empty or null result shows the empty view and hides the list, but leaves
                // files unchanged, so a later tab switch can still show the previous result.
                if(newFiles == null || newFiles.isEmpty()){
                    //展示空
                    emptyView.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    progressBar.setVisibility(View.GONE);
                }else{
                    // The full result is stored before filtering, so later tab changes and layout
                    // toggles work on everything that was loaded.
                    files = newFiles;
                    if (tabFilter != null) filterByType(tabFilter); else showFiles(newFiles);
                }
            }
        });
    }
    
    /**
     * This factory stores no tab arrays, so initData skips the tab setup and no tabs appear.
     */
    public static BrowseDetailFragment newInstance(String title, String[] paths, boolean showCancel) {
        Bundle args = new Bundle();
        args.putString(StringDecoder.decode(""), title);
        args.putStringArray(StringDecoder.decode(""), paths);
        args.putBoolean(StringDecoder.decode(""), showCancel);
        BrowseDetailFragment fragment = new BrowseDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * This factory stores no cancel flag, so initData defaults showCancel to true. tabTitles and
     * fileTypes are matched by index, with entry i of fileTypes filtering tab i.
     */
    public static BrowseDetailFragment newInstanceWithTabs(String title, String[] paths, String[] tabTitles, String[] fileTypes) {
        Bundle args = new Bundle();
        args.putString(StringDecoder.decode(""), title);
        args.putStringArray(StringDecoder.decode(""), paths);
        args.putStringArray(StringDecoder.decode(""), tabTitles);
        args.putStringArray(StringDecoder.decode(""), fileTypes);
        BrowseDetailFragment fragment = new BrowseDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }
    
    /**
     * Each call creates a new adapter with an empty list. The linear layout uses banner rows plus
     * the ad header, while the grid uses two columns of card rows with no header. With refreshList
     * false, the adapter stays empty until loadFiles delivers data.
     */
    private void applyLayoutManager(LayoutManagerType type,boolean refreshList) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        if (type == LayoutManagerType.LINEAR_LAYOUT_MANAGER) {
            layoutManager = new LinearLayoutManager(getActivity());
            adapter = new FileListAdapter(getActivity(), R.layout.item_file_list_style_banner,new ArrayList<>());
            chooseTypeButton.setImageResource(R.drawable.icon_app_grid);
            adapter.setHeader(headerView);
        } else {
            layoutManager = new GridLayoutManager(getActivity(), 2);
            adapter = new FileListAdapter(getActivity(),R.layout.item_file_list_style_card,new ArrayList<>());
            chooseTypeButton.setImageResource(R.drawable.icon_app_list);
            adapter.setHeader(null);
        }

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // The stored list is re-shown through the current tab filter, so the selected tab survives
        // a layout switch.
        if(refreshList)
            if (tabFilter != null) filterByType(tabFilter); else showFiles(files);
    }

    /**
     * The dialog opens preselected with sortBy and sortSequence. The listener is attached right
     * after the dialog is shown and before the user can pick an option.
     */
    private void showSortDialog() {
        final String tag = SortDialogFragment.class.getSimpleName();
        final SortDialogFragment dialog = SortDialogFragment.newInstance(sortBy, sortSequence);
        dialog.show(getActivity().getSupportFragmentManager(), tag);

        dialog.setOnSortChangeListener(new SortDialogFragment.OnSortChangeListener() {

            // A sort id that matches no branch leaves sortKey unchanged. Any sequence id other
            // than descending maps to ascending (1).
            @Override
            public void onSortChanged(int sortById, int sequenceId) {
                sortBy = sortById;
                sortSequence = sequenceId;


                if (sortById == R.id.zfile_sort_by_default) {
                    sortKey = StringDecoder.decode("");
                } else if (sortById == R.id.zfile_sort_by_name) {
                    sortKey = StringDecoder.decode("");
                } else if (sortById == R.id.zfile_sort_by_date) {
                    sortKey = StringDecoder.decode("");
                } else if (sortById == R.id.zfile_sort_by_size) {
                    sortKey = StringDecoder.decode("");
                }

                if(sequenceId == R.id.zfile_sequence_asc){
                    sortOrder = 1;//升序
                }else if(sequenceId == R.id.zfile_sequence_desc){
                    sortOrder = 0;//降序
                }else{
                    sortOrder = 1;//升序
                }

                // The list is hidden and the spinner shown here because loadFiles shows the
                // spinner only when files is still empty.
                recyclerView.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                loadFiles(sortKey,sortOrder);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_browse_detail;
    }
    
    /**
     * Without arguments, paths stays null, so loadFiles never queries and the list stays empty.
     * The tab arrays are read only when their key is present.
     */
    @Override
    public void initData() {
        if (getArguments() != null) {
            title = getArguments().getString(StringDecoder.decode(""));
            paths = getArguments().getStringArray(StringDecoder.decode(""));
            
            if(getArguments().containsKey(StringDecoder.decode(""))){
                tabTitles = getArguments().getStringArray(StringDecoder.decode(""));
                tabFilters = getArguments().getStringArray(StringDecoder.decode(""));
            }
            
            if(getArguments().containsKey(StringDecoder.decode(""))){
                showCancel = getArguments().getBoolean(StringDecoder.decode(""));
            }else{
                showCancel = true;
            }
        }

        initViews();
    }
    
    /**
     * Destroying any instance clears the shared static listener, so it must be set again before
     * another fragment's header can bind an ad.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        adListener = null;
    }
    
    /**
     * The list is reloaded on every resume with the current sort key and order.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Reload the file list
        loadFiles(sortKey,sortOrder);
    }
    
    /**
     * The list is pushed into whichever adapter is current, so applyLayoutManager must have
     * created one first. The empty view is shown for a null or empty list.
     */
    public void showFiles(List<ZFileBean> filesToShow) {
        progressBar.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        adapter.setFiles(filesToShow);
        //更新空视图显示逻辑
        emptyView.setVisibility((filesToShow == null || filesToShow.size() <= 0)?
                View.VISIBLE:View.GONE);
    }
    
    /**
     * The adContainer argument is the ad_card view inside this fragment's header, and bindAd is
     * called at most once per fragment instance.
     */
    public interface AdAttachListener{
        void bindAd(BrowseDetailFragment fragment,ViewGroup adContainer);
    }
}

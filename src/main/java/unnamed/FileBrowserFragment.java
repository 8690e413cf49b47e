/*
 * Shows one directory at a time as a swipe-to-refresh list of files, with a horizontal path bar
 * above it, and lets the user open, select, rename, copy, move, delete and create entries.
 * onCreateView runs setupView, which finds views, reads the start path from the launching intent
 * and pushes it onto pathStack, and then asks for storage permission. Only after permission is
 * granted does loadAfterPermission build the path bar and file list and trigger the first load.
 * Entering a folder pushes onto pathStack and adds a path-bar item, and backToHome pops both.
 * loadFiles stores the target path in the shared ContentTypes configuration, which refreshPathBar
 * and setupFileList read back.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bytedance.applog.tracker.Tracker;
import com.file.handler.FileListCallback;
import com.file.handler.FileOperationCallback;
import com.file.handler.RenameCallback;
import com.file.handler.common.CommonAdapter;
import com.file.handler.common.ViewHolder;
import com.file.handler.content.ContentTypes;
import com.file.handler.content.FileItem;
import com.file.handler.content.ZFileBean;
import com.file.handler.content.ZFileConfiguration;
import com.file.handler.fab.FloatingActionButton;
import com.file.handler.fab.FloatingActionMenu;
import com.valvidex.file.StringDecoder;
import com.valvidex.file.app.base.BaseFragment;
import com.valvidex.file.app.permission.PermissionUI;
import com.valvidex.file.manage.explore.R;
import com.valvidex.file.utils.ToastUtils;
import com.safedk.android.utils.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FileBrowserFragment extends BaseFragment {
    // views
    private Toolbar toolbar;
    private RecyclerView pathRecycler;
    private SwipeRefreshLayout refreshLayout;
    private RecyclerView fileRecycler;
    private FrameLayout emptyView;
    private ImageView viewModeIcon;
    private FloatingActionMenu fabMenu;
    private FloatingActionButton fabCreateFile, fabCreateFolder;
    private ImageView closeButton;
    // adapters
    private CommonAdapter<FileItem> pathAdapter;
    private FileListAdapter2 fileListAdapter;
    // data
    private String[] longClickTitles;
    /**
     * Directories entered so far. Index 0 holds the start path, which may be the empty string, and
     * the last element is the directory on screen. backToHome stops popping when the top is empty
     * or equals rootPath, so the bottom entry is never removed by navigation.
     */
    private ArrayList<String> pathStack;
    /**
     * Becomes true once the adapter reports that manage mode is on, and drives which toolbar items
     * updateMenuVisibility shows.
     */
    private boolean selectionMode = false;
    /**
     * Counts setupFileList runs. While it is zero, loadFiles adds no path-bar item, so the first
     * load keeps the bar exactly as refreshPathBar built it.
     */
    private int loadCount = 0;
    /**
     * rootPath is the intent's path, or "" when none was given. currentPath is the directory last
     * opened by navigation, and it is what refresh, sort and hidden-file changes reload.
     */
    private String rootPath = "", intentPath = "", currentPath = "";
    /**
     * These are view ids handed to SortDialogFragment, not the configuration's numeric sort codes.
     * readSortPreference and showSortDialog convert between the two forms.
     */
    private int sortByViewId = R.id.agn, sortOrderViewId = R.id.agj;
    // dialog
    private final String dialogTag = InputDialogFragment.class.getSimpleName();

    /**
     * Requests the decoded permission list through PermissionUI. It runs from onCreateView and
     * again from setUserVisibleHint, so each grant rebuilds the path bar and file list adapters.
     */
    private void checkStoragePermission() {
        List<String> permissions = Arrays.asList(StringDecoder.decode(""));

        PermissionUI.request(getContext(), permissions, new PermissionUI.PermissionCallback() {
            @Override
            public void onPermissionResult(List<String> granted, List<String> denied, boolean isAllGranted) {
                // A null or empty denied list counts as a full grant. The isAllGranted flag is not
                // consulted.
                if (denied == null || denied.size() == 0) {
                    loadAfterPermission();
                } else {
                    ToastUtils.showToast(getContext(),StringDecoder.decode(""));
                    showSettingsPrompt();
                }
            }
        });
    }

    /**
     * Copies only when operateTitle equals the first decoded title; any other title moves. A
     * successful move removes the row at position, because the file has left this directory, while
     * a copy leaves the list unchanged.
     */
    private void transferFile(ZFileBean bean, String path, String operateTitle, int position) {
        // copy
        if (operateTitle.equals(StringDecoder.decode(""))) {
            ContentTypes.getInstance().getFileOperator().copy(bean.getFilePath(), path,
                    getContext(),new FileOperationCallback() {
                        @Override
                        public void onResult(boolean success) {
                            if (success) {
                                ToastUtil.show(StringDecoder.decode(""));
                            } else {
                                ToastUtil.showError(StringDecoder.decode(""));
                            }
                        }
                    });
        } else {  // move
            ContentTypes.getInstance().getFileOperator().move(bean.getFilePath(), path,
                    getContext(),new FileOperationCallback() {
                        @Override
                        public void onResult(boolean success) {
                            if (success) {
                                // The adapter exists only after setupFileList has run, hence the
                                // null guard before removing the row.
                                if (fileListAdapter != null) {
                                    fileListAdapter.removeItem(position);
                                }
                                ToastUtil.show(StringDecoder.decode(""));
                            } else {
                                ToastUtil.showError(StringDecoder.decode(""));
                            }
                        }
                    });
        }
    }

    /**
     * Parent directory for newly created files and folders: the top of pathStack, or the external
     * storage root when the stack is empty or its top is "". For example, a stack of ["", "/x/y"]
     * gives "/x/y", while a stack of [""] gives the storage root.
     */
    private String getCurrentDirectory() {
        String externalDir = Environment.getExternalStorageDirectory().getAbsolutePath();
        String currentPath = peekPathStack();
        return TextUtils.isEmpty(currentPath) ? externalDir : currentPath;
    }

    /**
     * Turns the refresh spinner on and swaps in ContentTypes.getRootPath() for an empty path, but
     * only for the path-bar item. The configuration receives the raw, possibly empty, filePath.
     */
    private void loadFiles(String filePath) {
        refreshLayout.setRefreshing(true);
        String realPath = TextUtils.isEmpty(filePath) ? ContentTypes.getRootPath() : filePath;
        ContentTypes.getConfiguration().setFilePath(filePath);

        // On later loads the new directory is appended to the path bar. The overridden addItem
        // drops duplicate paths and the root path, so reloading the same directory (refresh, sort,
        // hidden toggle) or adding a folder already added by onFileClick does not grow the bar.
        if (loadCount != 0) {
            pathAdapter.addItem(pathAdapter.getItemCount(), ContentTypes.fileToPathItem(new File(realPath)));
            pathRecycler.scrollToPosition(pathAdapter.getItemCount() - 1);
        }

        FileActions.loadFiles(getContext(), new FileListCallback() {
            @Override
            public void onFilesLoaded(List<ZFileBean> files) {
                // A null or empty result clears the list and shows the empty view. Otherwise the
                // list is replaced and scrolled to the top. The spinner is stopped in both cases.
                if (files == null || files.size() == 0) {
                    fileListAdapter.clear();
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    fileListAdapter.setFiles(files);
                    fileRecycler.scrollToPosition(0);
                    emptyView.setVisibility(View.GONE);
                }
                refreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Replaces the whole path bar with a single item. A configured path that is non-empty and not
     * the root gets a label formatted from its file name; anything else gets a fixed label and
     * path.
     */
    private void refreshPathBar() {
        String filePath = ContentTypes.getConfiguration().getFilePath();
        ArrayList<FileItem> pathList = new ArrayList<>();

        if (!TextUtils.isEmpty(filePath) && !filePath.equals(ContentTypes.getRootPath())) {
            pathList.add(new FileItem(String.format(StringDecoder.decode(""), ContentTypes.getFileName(filePath)), filePath));
        } else {
            pathList.add(new FileItem(StringDecoder.decode(""), StringDecoder.decode("")));
        }

        pathAdapter.setItems(pathList);
    }

    /**
     * Returns null, not "", for an empty stack. Callers rely on TextUtils.isEmpty to treat both
     * the same way.
     */
    private String peekPathStack() {
        if (pathStack.size() == 0) return null;
        return pathStack.get(pathStack.size() - 1);
    }

    /**
     * findViews must run first, because every later step uses the views. The long-click titles
     * default to five decoded strings unless the configuration supplies its own, and
     * onLongClickAction accepts only titles that match the expected texts.
     */
    private void setupView(View root) {
        findViews(root);
        if (ContentTypes.getConfiguration().getLongClickOperateTitles() == null) {
            longClickTitles = new String[]{StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")};
        } else {
            longClickTitles = ContentTypes.getConfiguration().getLongClickOperateTitles();
        }

        pathStack = new ArrayList<>();
        readSortPreference();
        // getStringExtra yields null when the extra is absent. The configuration gets that raw
        // value, and rootPath normalises it to "".
        intentPath = getActivity().getIntent().getStringExtra(StringDecoder.decode(""));
        ContentTypes.getConfiguration().setFilePath(intentPath);
        rootPath = (!TextUtils.isEmpty(intentPath)) ? intentPath : "";
        pathStack.add(rootPath);
        currentPath = rootPath;
        toolbar.inflateMenu(R.menu.k);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                onMenuItemSelected(item);
                // Returns false no matter what onMenuItemSelected decides, and that method's own
                // return value is ignored.
                return false;
            }
        });

        viewModeIcon.setImageResource(ContentTypes.getIconRes());
        syncHiddenFileMenu();
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tracker.onClick(view);
                getActivity().finish();
            }
        });
    }

    /**
     * Gives ContentTypes.refresh the refresh layout and a callback that reloads currentPath.
     * setupPathBar must come before setupFileList, because loadFiles appends to pathAdapter once
     * loadCount is non-zero.
     */
    private void loadAfterPermission() {
        ContentTypes.refresh(refreshLayout,()->loadFiles(currentPath));
        setupPathBar();
        setupFileList();
    }

    /**
     * Each button opens its create dialog and records an analytics event. This method is called
     * from findViews, right after the buttons are looked up.
     */
    private void bindFabListeners() {

        fabCreateFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tracker.onClick(view);
                showCreateFileDialog();
                EventTracker.track(StringDecoder.decode(""), StringDecoder.decode(""));
            }
        });

        fabCreateFolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tracker.onClick(view);
                showCreateFolderDialog();
                EventTracker.track(StringDecoder.decode(""), StringDecoder.decode(""));
            }
        });
    }

    /**
     * Builds a fresh adapter on every call, and onFileOperationDone calls it again, so creating an
     * entry discards the previous adapter and its selection. It then loads the configured path,
     * which is the one the last loadFiles stored, so a rebuild shows the directory last displayed.
     */
    private void setupFileList() {
        fileListAdapter = new FileListAdapter2(getContext());
        fileListAdapter.setOnFileClickListener(new FileListAdapter2.OnFileClickListener() {
            @Override
            public void onFileClick(View view, int position, ZFileBean bean) {
                // In manage mode, tapping a file toggles its selection; otherwise the file is
                // opened. Tapping a folder pushes it onto pathStack, adds its path-bar item, loads
                // it, and only then records it as currentPath.
                if (bean.isFile()) {
                    if (ContentTypes.getConfiguration().isManage()) {
                        fileListAdapter.toggleSelection(position, bean);
                    } else {
                        FileActions.openFile(bean.getFilePath(), view);
                    }
                } else {
                    ToastUtil.show(String.format(StringDecoder.decode(""), bean.getFilePath()));
                    pathStack.add(bean.getFilePath());
                    pathAdapter.addItem(pathAdapter.getItemCount(), ContentTypes.beanToPathItem(bean));
                    loadFiles(bean.getFilePath());
                    currentPath = bean.getFilePath();
                }
                EventTracker.track(StringDecoder.decode(""), position + "");
            }
        });
        fileListAdapter.setOnItemLongClickListener(new CommonAdapter.OnItemLongClickListener<ZFileBean>() {
            @Override
            public boolean onItemLongClick(View view, int position, ZFileBean bean) {
                // Manage mode suppresses the menu and leaves the long click unconsumed. Whichever
                // inner branch is taken, the menu is shown whenever long clicks are enabled in the
                // configuration.
                if (ContentTypes.getConfiguration().isManage()) return false;
                boolean isClick = false;
                if (ContentTypes.getConfiguration().isNeedLongClick()) {
                    if (ContentTypes.getConfiguration().isOnlyFileHasLongClick()) {
                        if (bean.isFile()) {
                            isClick = showLongClickMenu(position, bean);
                        } else {
                            isClick = showLongClickMenu(position, bean);
                        }
                    } else {
                        isClick = showLongClickMenu(position, bean);
                    }
                }
                return isClick;
            }
        });
        fileListAdapter.setOnSelectionChangeListener(new FileListAdapter2.OnSelectionChangeListener() {
            @Override
            public void onSelectionChanged(boolean manageEnabled, int fileCount) {
                // Only the switch into manage mode is handled here. Leaving it happens through the
                // toolbar or through a back event.
                if (manageEnabled && !selectionMode) {
                    selectionMode = true;
                    updateMenuVisibility();
                }
            }
        });
        // The initial manage state comes from the configuration, so the list opens already in
        // selection mode when that flag is set.
        fileListAdapter.setManageMode(ContentTypes.getConfiguration().isManage());
        fileRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        fileRecycler.setAdapter(fileListAdapter);
        loadFiles(ContentTypes.getConfiguration().getFilePath());
        loadCount++;
    }

    /**
     * The path-bar adapter overrides addItem with a linear scan that rejects any item whose path
     * is already present or equals the root path. For example, with "/a" already in the bar,
     * adding "/a" again does nothing.
     */
    private void setupPathBar() {
        pathAdapter = new CommonAdapter<FileItem>(getContext(), R.layout.g3) {
            @Override
            protected void onBindItem(ViewHolder holder, FileItem item, int position) {
                holder.setText(R.id.v8, item.getName());
            }

            @Override
            public void addItem(int position, FileItem item) {
                boolean exists = false;

                for (int i = 0; i < getItems().size(); i++) {
                    if (getItems().get(i).getPath().equals(item.getPath())) {
                        exists = true;
                        break;
                    }
                }

                if (!exists && !item.getPath().equals(ContentTypes.getRootPath())) {
                    super.addItem(position, item);
                }
            }
        };

        pathRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        pathRecycler.setAdapter(pathAdapter);
        pathAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener<FileItem>() {
            @Override
            public void onItemClick(View view, int position, FileItem item) {
                // Whichever item is tapped, the bar goes up exactly one level, just as a back
                // event does. The position is used only for the analytics event.
                backToHome(new HomeNavigationEvent(true));
                EventTracker.track(StringDecoder.decode(""), position + "");
            }
        });

        // Seeds the bar from the configured path before the first load.
        refreshPathBar();
    }

    /**
     * The FAB listeners are bound here because they need the buttons found just above.
     */
    private void findViews(View root) {
        toolbar = root.findViewById(R.id.ab2);
        pathRecycler = root.findViewById(R.id.ag3);
        refreshLayout = root.findViewById(R.id.ag4);
        fileRecycler = root.findViewById(R.id.ag2);
        emptyView = root.findViewById(R.id.ag0);
        viewModeIcon = root.findViewById(R.id.ag1);
        fabMenu = root.findViewById(R.id.qf);
        fabCreateFile = root.findViewById(R.id.p3);
        fabCreateFolder = root.findViewById(R.id.p4);
        closeButton = root.findViewById(R.id.t1);
        bindFabListeners();
    }

    /**
     * position indexes longClickTitles, while itemPosition is the list row. The title becomes an
     * action code in two steps: the hash narrows it to one candidate and equals confirms it, since
     * different strings can share a hash. Codes are 0 rename, 1 and 2 ask for a destination then
     * transfer, 3 delete, 4 properties, and -1 on no match.
     */
    private void onLongClickAction(ZFileBean bean, int position, int itemPosition) {
        String title = longClickTitles[position];
        // titles are matched by hash first, then by text
        int action;
        switch (title.hashCode()) {
            case -1335458389:
                action = title.equals(StringDecoder.decode("")) ? 3 : -1;
                break;
            case -934594754:
                action = title.equals(StringDecoder.decode("")) ? 0 : -1;
                break;
            case -430218647:
                action = title.equals(StringDecoder.decode("")) ? 4 : -1;
                break;
            case 3059573:
                action = title.equals(StringDecoder.decode("")) ? 1 : -1;
                break;
            case 3357649:
                action = title.equals(StringDecoder.decode("")) ? 2 : -1;
                break;
            default:
                action = -1;
                break;
        }
        switch (action) {
            case 0:
                // On success the new path is built as the old path up to and including the last
                // occurrence of the separator string, then the new name, the joining string and
                // the old extension. The extension is read from the unchanged bean path, so it
                // keeps the original suffix. The bean is updated in place and only its row is
                // re-bound.
                ContentTypes.getInstance().getFileOperator().rename(bean.getFilePath(), getContext(),
                            new RenameCallback() {
                                @Override
                                public void onRenamed(boolean success, String newName) {
                                    if (success) {
                                            File refreshedFile = new File(bean.getFilePath());
                                            String extension = ContentTypes.getSuffix(refreshedFile);
                                            String newPath =
                                                    refreshedFile.getPath().substring(0,
                                                                    refreshedFile.getPath()
                                                                            .lastIndexOf(StringDecoder.decode("")) + 1)
                                                            + newName + (StringDecoder.decode("")) + extension;
                                            ZFileBean fileBean =
                                                    (ZFileBean) fileListAdapter.getItem(itemPosition);
                                            fileBean.setFilePath(newPath);
                                            fileBean.setFileName(newName + StringDecoder.decode("")
                                                    + extension);
                                            fileListAdapter.notifyItemChanged(itemPosition);
                                    }
                                }
                            });
                break;
            case 1:
            case 2:
                // Both transfer actions share one input dialog titled with the chosen text.
                // transferFile compares that same title again to pick copy or move.
                InputDialogFragment dialogFragment = InputDialogFragment.newInstance(longClickTitles[position]);
                dialogFragment.setListener(new InputDialogFragment.InputListener() {
                    @Override
                    public void onInput(String content) {
                        transferFile(bean, content, longClickTitles[position], itemPosition);
                    }
                });
                dialogFragment.show(getChildFragmentManager(), dialogTag);
                break;
            case 3:
                // A successful delete removes the row at itemPosition, the row recorded when the
                // menu opened.
                ContentTypes.getInstance().getFileOperator().delete(bean.getFilePath(), getContext(), 
                        new FileOperationCallback() {
                            @Override
                            public void onResult(boolean success) {
                                if (success) {
                                    if (fileListAdapter != null) {
                                        fileListAdapter.removeItem(itemPosition);
                                    }
                                    ToastUtil.show(StringDecoder.decode(""));
                                } else {
                                    ToastUtil.show(StringDecoder.decode(""));
                                }
                            }
                        });
                break;
            case 4:
                FileActions.showProperties(bean, getContext());
                break;
            default:
                // Reached only when the title matched none of the five expected texts, which can
                // happen with titles supplied through the configuration.
                throw new IllegalArgumentException(StringDecoder.decode(""));
        }
    }

    /**
     * Confirming with nothing selected just leaves selection mode. Otherwise the selected beans
     * are returned in a result intent with code 0x1001 (4097) and the activity finishes.
     */
    private boolean onMenuItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.y9) {  // return the selected files
            ArrayList<ZFileBean> files = fileListAdapter.getSelectedItems();
            if (files == null || files.size() == 0) {
                fileListAdapter.setManageMode(false);
                selectionMode = false;
                updateMenuVisibility();
            } else {
                Intent intent = new Intent();
                intent.putParcelableArrayListExtra(StringDecoder.decode(""), files);
                getActivity().setResult(0x1001, intent);
                getActivity().finish();
            }
        } else if (id == R.id.y8) {   // leave selection mode
            fileListAdapter.setManageMode(false);
            selectionMode = false;
            updateMenuVisibility();
        } else if (id == R.id.ya) {  // sort
            showSortDialog();
        } else if (id == R.id.yc) {  // show hidden files
            // The tapped item is checked, the configuration flag is updated, and currentPath is
            // reloaded so the listing reflects the new setting.
            item.setChecked(true);
            ContentTypes.getConfiguration().setShowHiddenFile(true);
            loadFiles(currentPath);
        } else if (id == R.id.y_) {  // hide hidden files
            item.setChecked(true);
            ContentTypes.getConfiguration().setShowHiddenFile(false);
            loadFiles(currentPath);
        }
        return true;
    }

    /**
     * Action and URI prefix come from decoded strings, and data is appended to the prefix.
     * showSettingsPrompt passes the app's package name. NEW_TASK is added before the launch goes
     * through startActivitySafely.
     */
    private void openWithIntent(String data) {
        Intent intent = new Intent(StringDecoder.decode(""));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse(StringDecoder.decode("") + data));
        startActivitySafely(this, intent);
    }

    /**
     * Posted to the toolbar, so it runs on the UI thread after setupView returns. It then checks
     * whichever of the two hidden-file items matches the configuration.
     */
    private void syncHiddenFileMenu() {
        toolbar.post(new Runnable() {
            @Override
            public void run() {
                Menu menu = toolbar.getMenu();
                MenuItem hiddenOpen = menu.findItem(R.id.yc);
                MenuItem hiddenClose = menu.findItem(R.id.y_);

                if (ContentTypes.getConfiguration().isShowHiddenFile()) {
                    hiddenOpen.setChecked(true);
                } else {
                    hiddenClose.setChecked(true);
                }
            }
        });
    }

    /**
     * Selection mode shows the confirm and exit items and hides sort and the hidden-file items;
     * normal mode does the opposite. The two groups never show at once.
     */
    private void updateMenuVisibility() {
        Menu menu = toolbar.getMenu();
        menu.findItem(R.id.y8).setVisible(selectionMode);
        menu.findItem(R.id.y9).setVisible(selectionMode);
        menu.findItem(R.id.ya).setVisible(!selectionMode);
        menu.findItem(R.id.yc).setVisible(!selectionMode);
        menu.findItem(R.id.y_).setVisible(!selectionMode);
    }

    /**
     * Inverse of the mapping in showSortDialog: configured codes become view ids, and unknown
     * codes fall back to agn and agj. For example, a sortordBy of 4099 gives agm, and choosing agm
     * in the dialog writes 4099 back.
     */
    private void readSortPreference() {
        switch (ContentTypes.getConfiguration().getSortordBy()) {
            case 4097:
                sortByViewId = R.id.ago;
                break;
            case 4099:
                sortByViewId = R.id.agm;
                break;
            case 4100:
                sortByViewId = R.id.agp;
                break;
            default:
                sortByViewId = R.id.agn;
                break;
        }

        switch (ContentTypes.getConfiguration().getSortord()) {
            case 8194:
                sortOrderViewId = R.id.agk;
                break;
            default:
                sortOrderViewId = R.id.agj;
                break;
        }
    }

    /**
     * Type 0 asks for a file name. The full path is the current directory, a separator string and
     * the name, and the numeric result goes to onFileOperationDone.
     */
    private void showCreateFileDialog() {
        CreateItemDialog dialog = new CreateItemDialog(getContext());
        dialog.setType(0);
        dialog.setPathListener(new PathListener() {
            @Override
            public void onPathPicked(String filename) {
                int opResult = FileActions.createFile(getContext(), getCurrentDirectory() + (StringDecoder.decode("")) + filename);
                onFileOperationDone(opResult);
            }
        });
        dialog.show(getActivity());
    }

    /**
     * Same flow as showCreateFileDialog, with type 1 and FileActions.createFolder.
     */
    private void showCreateFolderDialog() {
        CreateItemDialog dialog = new CreateItemDialog(getContext());
        dialog.setType(1);
        dialog.setPathListener(new PathListener() {
            @Override
            public void onPathPicked(String folderName) {
                int opResult = FileActions.createFolder(getContext(), getCurrentDirectory() + (StringDecoder.decode("")) + folderName);
                onFileOperationDone(opResult);
            }
        });
        dialog.show(getActivity());
    }

    /**
     * Shown after a denial. Confirming calls openWithIntent with this app's package name.
     */
    private void showSettingsPrompt() {
        ConfirmDialog dialog = new ConfirmDialog(getContext());
        dialog.setCallback(new DialogCallback() {
            @Override
            public void onConfirm() {
                openWithIntent(getContext().getPackageName());
            }
        });
        dialog.showFor(getActivity());
    }

    /**
     * Lists longClickTitles. A click passes the title index and the list row on to
     * onLongClickAction, and the method always returns true, consuming the long click.
     */
    private boolean showLongClickMenu(int itemPosition, ZFileBean bean) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(StringDecoder.decode(""));
        builder.setItems(longClickTitles, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int position) {
                Tracker.onClick(dialog, position);
                onLongClickAction(bean, position, itemPosition);
                dialog.dismiss();
            }
        });
        builder.setPositiveButton(StringDecoder.decode(""), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int i) {
                Tracker.onClick(dialog, i);
                dialog.dismiss();
            }
        });
        builder.show();
        return true;
    }

    /**
     * The listener is attached after show, which is enough because a choice can only arrive from
     * later user input. The chosen ids are kept for the next opening, converted to codes with 4096
     * and 8193 as fallbacks for unmatched ids, written to the configuration, and currentPath is
     * reloaded.
     */
    private void showSortDialog() {
        String TAG = SortDialogFragment.class.getSimpleName();
        SortDialogFragment newFragment = SortDialogFragment.newInstance(sortByViewId, sortOrderViewId);
        newFragment.show(getChildFragmentManager(), TAG);

        newFragment.setOnSortSelectedListener(new SortDialogFragment.OnSortSelectedListener() {
            @Override
            public void onSortSelected(int sortByVId, int sortOrdVId) {
                sortByViewId = sortByVId;
                sortOrderViewId = sortOrdVId;

                int sortBy = 4096;
                if (sortByVId == R.id.agn) {
                    sortBy = 4096;
                } else if (sortByVId == R.id.ago) {
                    sortBy = 4097;
                } else if (sortByVId == R.id.agm) {
                    sortBy = 4099;
                } else if (sortByVId == R.id.agp) {
                    sortBy = 4100;
                }

                int sortOrd = 8193;
                if (sortOrdVId == R.id.agj) {
                    sortOrd = 8193;
                } else if (sortOrdVId == R.id.agk) {
                    sortOrd = 8194;
                }

                ZFileConfiguration config = ContentTypes.getConfiguration();

                config.setSortordBy(sortBy);
                config.setSortord(sortOrd);

                loadFiles(currentPath);
            }
        });
    }

    /**
     * Results 1 to 3 pick a message. Any other value leaves msg empty, yet the toast is still
     * shown. The method then re-registers the refresh callback and rebuilds the file list, which
     * reloads the configured path.
     */
    private void onFileOperationDone(int result) {
        String msg = "";
        switch (result) {
            case 1:
                msg = (StringDecoder.decode(""));
                break;
            case 2:
                msg = (StringDecoder.decode(""));
                break;
            case 3:
                msg = (StringDecoder.decode(""));
                break;
        }
        fabMenu.f(false);

        ToastUtils.showToast(getContext(), msg);

        ContentTypes.refresh(refreshLayout, () -> {
            loadFiles(currentPath);
        });
        setupFileList();
    }

    /**
     * Runs on the main thread as an EventBus subscriber, and the path bar also calls it directly.
     * For example, with rootPath "" and a stack of ["", "/a", "/a/b"], a back pops "/a/b", loads
     * "/a" and removes the last path-bar item. A second back pops "/a" and loads "", which
     * loadFiles treats as the root path.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void backToHome(HomeNavigationEvent event) {
        if (event.isBack) {
            String currentPath = peekPathStack();

            // The local currentPath shadows the field. It is the stack top, and the field is
            // updated only after the new load starts.
            if ((!TextUtils.isEmpty(currentPath)) && (currentPath == null || !currentPath.equals(rootPath))) {
                // go up one directory
                pathStack.remove(pathStack.size() - 1);

                currentPath = peekPathStack();

                loadFiles(currentPath);
                this.currentPath = currentPath;

                pathAdapter.removeItem(pathAdapter.getItemCount() - 1);
            } else if (selectionMode) {
                fileListAdapter.setManageMode(false);
                selectionMode = false;
                updateMenuVisibility();
            } else {
                // already at the start directory: pass the event on
                EventBus.getDefault().post(new HomeNavigationEvent(false));
            }
        }
    }

    /**
     * Guarded so that a re-created fragment does not attempt a second registration.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.ff, container, false);
        setupView(rootView);
        checkStoragePermission();
        return rootView;
    }

    /**
     * Mirrors the registration in onCreate.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Releases FileActions and the adapter when the view goes away.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        FileActions.release();
        super.onDestroy();

        if (fileListAdapter != null) {
            fileListAdapter.release();
        }

        // After this, peekPathStack returns null until setupView seeds the stack again.
        pathStack.clear();
    }

    /**
     * Re-checks permission each time the fragment becomes visible while attached, so a grant made
     * elsewhere leads to a load on return.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isAdded() && isVisibleToUser) {
            checkStoragePermission();
        }
    }

    /**
     * Writes a debug log line before the null check, then starts the activity only for a non-null
     * intent.
     */
    static public void startActivitySafely(Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        if(intent == null) return;
        fragment.startActivity(intent);
    }
}

/*
 * Finds groups of similar photos, lists them with a running total of the selected size, and after
 * confirmation passes the selected paths to DuplicateSelector.deleteFiles. ScanTask runs on a
 * worker through TaskRunner and hands a ScanResult to the main-thread handler. The handler's two
 * message codes replace groups, selectedIndexes and selectedSize, then call bindResult. The
 * loading screen from startLoading stays up until an animation frame sees both completion flags;
 * it then opens the result page, whose CleanEvent this activity also receives and answers by
 * finishing. A storage grant in onCreate leads to a new ScanTask through restartPending and
 * onResume.
 */
package com.valvidex.file.app.dupicatephoto;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;
import com.bytedance.applog.tracker.Tracker;
import com.valvidex.file.StringDecoder;
import com.valvidex.file.app.base.ToolBarActivity;
import com.valvidex.file.app.cleanresult.CRltActivity;
import com.valvidex.file.manage.explore.R;
import com.valvidex.file.utils.ActivityUtils;
import com.valvidex.file.utils.MemoryFormatter;
import com.valvidex.file.utils.StatusBarUtils;
import com.valvidex.file.utils.StoragePermissionHelper;
import com.valvidex.file.utils.TaskRunner;
import com.valvidex.file.utils.ToastUtils;
import com.safedk.android.utils.Logger;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.CleanEvent;
import unnamed.EventTracker;
import unnamed.EventTracker2;
import unnamed.ItemsHolder;
import unnamed.PhotoItem;
import unnamed.ScanResult;
import unnamed.AdSdk;

public class SFMSimilarActivity extends ToolBarActivity {

    /**
     * Request code used by openResultPage; when the result page returns, onActivityResult reacts
     * to it by calling checkStoragePermission.
     */
    private static final int REQUEST_PERMISSION_CODE = 12345;
    /**
     * Matched in onActivityResult so the result goes to
     * StoragePermissionHelper.checkPendingResult.
     */
    private static final int REQUEST_STORAGE_CODE = 257;

    private RecyclerView recyclerView;
    private ImageView emptyImage;
    private TextView statusText;
    private ImageView selectAllButton;
    private TextView totalSizeText;
    private RelativeLayout resultLayout;
    private LottieAnimationView loadingAnimation;
    private ViewGroup loadingContainer;
    private DuplicateGroupAdapter adapter;

    /**
     * Guard for the frame listener: startLoading clears it, and resetFlags sets it, so the result
     * page opens only once until startLoading runs again.
     */
    private boolean animating;
    /**
     * Set only by the handler's post-delete message and cleared by resetFlags; one of the two
     * conditions for leaving the loading screen.
     */
    private boolean scanFinished;
    private boolean restartPending;
    /**
     * Set on a worker 4000 ms after a delete is confirmed, so the loading screen stays at least
     * that long even when deletion is quick.
     */
    private boolean scanDelayPassed;
    /**
     * Starts true, so the first tap on the select-all button clears every selection.
     */
    private boolean selectAll;

    private Handler handler;
    private ScanTask scanTask;
    private List<ItemsHolder> groups = new ArrayList<>();
    /**
     * Maps a group index to the positions inside that group that select-all marks; filled from
     * ScanResult.getDuplicateMap.
     */
    private HashMap<Integer, List<Integer>> selectedIndexes = new HashMap<>();
    private long selectedSize;
    private ScanResult scanResult;

    public SFMSimilarActivity() {
        selectAll = true;
        // Bound to the main looper, so ScanTask can post from its worker while views are touched
        // only on the UI thread. Messages are handled only after onCreate returns, so initViews
        // has already assigned the views bindResult uses.
        this.handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    // Sent from the delete callback. It marks the work finished for the loading
                    // listener and starts the selected total at zero. bindResult(false) leaves
                    // hiding the loading screen to the listener in startLoading.
                    case 2105956:
                        if (msg.obj instanceof ScanResult) {
                            scanFinished = true;
                            SFMSimilarActivity.this.scanResult = (ScanResult) msg.obj;
                            groups = scanResult.getGroups();
                            selectedIndexes = scanResult.getDuplicateMap();
                            selectedSize = 0;
                            bindResult(false);
                        }
                        break;
                    // Sent after the first grouping: the result's reclaimable size becomes the
                    // selected total, and bindResult(true) hides the loading screen.
                    case 2105955:
                        if (msg.obj instanceof ScanResult) {
                            scanResult = (ScanResult) msg.obj;
                            groups = scanResult.getGroups();
                            selectedIndexes = scanResult.getDuplicateMap();
                            selectedSize = scanResult.getReclaimableSize();
                            bindResult(true);
                        }
                        break;
                    default:
                        break;
                }
            }
        };
    }

    /**
     * With nothing selected, only a toast is shown. Confirming shows the loading screen, starts
     * the 4000 ms minimum-delay timer and runs a ScanTask over the current groups on a worker. The
     * page event is tracked in every case, even when the dialog is cancelled.
     */
    private void confirmDelete() {
        if (selectedSize > 0) {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.g4)
                    .setMessage(R.string.s0)
                    .setPositiveButton(getString(R.string.g3), (dialog, which) -> {
                        Tracker.onClick(dialog, which);
                        startLoading(getString(R.string.or), StringDecoder.decode(""));
                        TaskRunner.postToWorker(() -> scanDelayPassed = true, 4000L);
                        scanTask = new ScanTask(SFMSimilarActivity.this, handler, StringDecoder.decode(""));
                        // The live list is handed over, so the task sees the selection flags as
                        // they stand at confirmation.
                        scanTask.setGroups(groups);
                        TaskRunner.postNow(scanTask);
                    })
                    .setNegativeButton(getString(com.tapjoy.sdk.R.string.cancel), (dialog, which) -> {
                        Tracker.onClick(dialog, which);
                        dialog.dismiss();
                    })
                    .create()
                    .show();
        } else {
            ToastUtils.showToast(this, StringDecoder.decode(""));
        }
        EventTracker2.trackPage(this, StringDecoder.decode(""));
    }

    /**
     * The counts come from ScanTask's static fields, written by the delete callback before its
     * message reached the handler. Any exception while filling extras is ignored, so the page
     * still opens with whatever extras were added.
     */
    private void openResultPage() {
        Intent intent = new Intent(SFMSimilarActivity.this, CRltActivity.class);
        try {
            intent.putExtra(StringDecoder.decode(""), 6);
            intent.putExtra(StringDecoder.decode(""),
                    String.format(getString(R.string.gg),
                            ScanTask.deletedCount,
                            MemoryFormatter.formatSize(ScanTask.reclaimableBytes)));
            intent.putExtra(StringDecoder.decode(""), getString(R.string.gf));
        } catch (Exception e) {
        }
        startActivityForResultLogged(this, intent, REQUEST_PERMISSION_CODE);
        // This activity subscribes to CleanEvent itself, so this post makes onEvent finish it once
        // the result page is started.
        EventBus.getDefault().post(new CleanEvent());
    }

    /**
     * Each call builds a new DuplicateGroupAdapter over groups, and listeners set on the earlier
     * adapter go with it. firstLoad is true only for the first scan result, which shows the result
     * layout and hides the loading container; after a delete, those changes are left to the frame
     * listener in startLoading.
     */
    private void bindResult(boolean firstLoad) {
        if (groups.size() <= 0) {
            resultLayout.setVisibility(View.GONE);
            emptyImage.setVisibility(View.VISIBLE);
        } else {
            if (firstLoad) {
                resultLayout.setVisibility(View.VISIBLE);
            }
            emptyImage.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
        if (firstLoad) {
            loadingContainer.setVisibility(View.GONE);
            setExitConfirmEnabled(false);
        }

        selectAllButton.setOnClickListener((View v) -> {
            Tracker.onClick(v);
            SFMSimilarActivity.this.toggleSelectAll();
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DuplicateGroupAdapter(this, groups);
        recyclerView.setAdapter(adapter);
        // The size label also works as the delete button.
        totalSizeText.setOnClickListener(v -> {
            Tracker.onClick(v);
            confirmDelete();
        });

        // Selection changes arrive as signed sizes, so the total is kept by adding deltas rather
        // than re-summing; for example, 3000 plus a delta of -1000 shows 2000.
        adapter.setOnSelectListener((long size) -> {
            selectedSize += size;
            totalSizeText.setText(StringDecoder.decode("") + FileUtils.formatSize(selectedSize));
        });
        totalSizeText.setText(StringDecoder.decode("") + FileUtils.formatSize(selectedSize));
        if (firstLoad) {
            loadingAnimation.clearAnimation();
        }
    }

    /**
     * Ends with startLoading, so the loading screen is up from the start until a first scan result
     * is bound.
     */
    private void initViews() {
        findViewById(R.id.a3u).setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0);
        setupToolbar(findViewById(R.id.ab2), getString(R.string.gf));
        recyclerView = findViewById(R.id.a30);
        selectAllButton = findViewById(R.id.t8);
        totalSizeText = findViewById(R.id.hm);
        statusText = findViewById(R.id.ld);

        resultLayout = findViewById(R.id.a3r);
        emptyImage = findViewById(R.id.t5);
        loadingContainer = findViewById(R.id.xc);
        loadingAnimation = findViewById(R.id.ek);
        startLoading(getString(R.string.pn), StringDecoder.decode(""));
    }

    /**
     * Calls AdSdk.INSTANCE.request only when hasValue returns false for its key.
     */
    private void checkStoragePermission() {
        if (!AdSdk.INSTANCE.hasValue(getApplicationContext(), StringDecoder.decode(""))) {
            AdSdk.INSTANCE.request(getApplicationContext(), StringDecoder.decode(""));
        }
    }

    /**
     * Sets animating so the frame listener stops matching, and clears both completion flags for
     * the next run.
     */
    private void resetFlags() {
        animating = true;
        scanDelayPassed = false;
        scanFinished = false;
    }

    /**
     * Loads the animation composition synchronously from animationAsset and loops it forever. Each
     * call adds one more update listener to the same view. All of these listeners test the shared
     * flags, and the first to match sets animating through resetFlags, so the others skip.
     */
    private void startLoading(String statusMessage, String animationAsset) {
        animating = false;
        loadingAnimation.setComposition(LottieComposition.Factory.fromFileSync(this, animationAsset));
        loadingAnimation.setRepeatCount(LottieDrawable.INFINITE);
        // Once the scan has finished and the minimum delay has passed, show the result page.
        loadingAnimation.addAnimatorUpdateListener((ValueAnimator animation) -> {
            // The check runs on every frame, so the loop ends only through these flags; the
            // destroyed check keeps a late frame from opening a page for an activity that is gone.
            if (!animating && scanFinished && scanDelayPassed
                    && !ActivityUtils.isActivityDestroyed(SFMSimilarActivity.this)) {
                resetFlags();
                openResultPage();
                // After 1000 ms the loading screen gives way to the result layout and the
                // animation is stopped, again only if the activity is still alive.
                TaskRunner.postToMain(() -> {
                    if (!ActivityUtils.isActivityDestroyed(SFMSimilarActivity.this)) {
                        loadingContainer.setVisibility(View.GONE);
                        resultLayout.setVisibility(View.VISIBLE);
                        loadingAnimation.cancelAnimation();
                    }
                }, 1000L);
            }
        });
        loadingAnimation.playAnimation();
        resultLayout.setVisibility(View.GONE);
        loadingContainer.setVisibility(View.VISIBLE);
        statusText.setText(statusMessage);
    }

    /**
     * Flips selectAll and the button icon, then reapplies the selection to every group.
     */
    private void toggleSelectAll() {
        if (!selectAll) {
            selectAllButton.setImageResource(R.drawable.ru);
            selectAll = true;
        } else {
            selectAllButton.setImageResource(R.drawable.rv);
            selectAll = false;
        }
        applySelection(selectAll);
    }

    /**
     * Recomputes selectedSize from zero instead of adjusting it. Selecting marks only the
     * positions that selectedIndexes lists for each group index. For example, group 0 with sizes
     * 5, 3 and 4 and listed positions 1 and 2 gives 7. Unlisted items keep their current flag,
     * while clearing unsets every item. The adapter then redraws everything.
     */
    private void applySelection(boolean selectAll) {
        selectedSize = 0;
        if (selectAll) {
            for (int groupIndex = 0; groupIndex < groups.size(); ++groupIndex) {
                List<Integer> selectedPositions = selectedIndexes.get(groupIndex);
                List<PhotoItem> photos = groups.get(groupIndex).getItems();
                for (int photoIndex = 0; photoIndex < photos.size(); ++photoIndex) {
                    PhotoItem photo = photos.get(photoIndex);
                    // A group index missing from the map gives null, and that group adds nothing.
                    if (selectedPositions != null && selectedPositions.contains(photoIndex)) {
                        photo.setSelected(true);
                        selectedSize += photo.getSize();
                    }
                }
            }
        } else {
            for (ItemsHolder group : groups) {
                for (PhotoItem photo : group.getItems()) {
                    photo.setSelected(false);
                }
            }
        }
        totalSizeText.setText(StringDecoder.decode("") + FileUtils.formatSize(selectedSize));
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PERMISSION_CODE) {
            checkStoragePermission();
        } else if (requestCode == REQUEST_STORAGE_CODE) {
            StoragePermissionHelper.checkPendingResult();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setStatusBarTransparent(true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.az);
        EventBus.getDefault().register(this);
        EventTracker2.trackPage(this, StringDecoder.decode(""));
        if (!StoragePermissionHelper.hasStorageAccess(this)) {
            StoragePermissionHelper.requestStorageAccess(
                    SFMSimilarActivity.this,
                    new StoragePermissionHelper.ResultCallback() {
                        @Override
                        public void onResult(boolean granted) {
                            // On a grant, the activity relaunches itself with CLEAR_TOP and
                            // SINGLE_TOP and sets restartPending so onResume starts a ScanTask;
                            // without access it finishes.
                            super.onResult(granted);
                            if (StoragePermissionHelper.hasStorageAccess(SFMSimilarActivity.this.getApplicationContext())) {
                                restartPending = true;
                                startActivityLogged(SFMSimilarActivity.this,
                                        new Intent(SFMSimilarActivity.this, SFMSimilarActivity.class)
                                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
                            } else SFMSimilarActivity.this.finish();
                        }
                    });
        } else {
            scanTask = new ScanTask(this, handler, StringDecoder.decode(""));
            TaskRunner.postNow(scanTask);
        }

        initViews();
        checkStoragePermission();
        EventTracker.logEvent(EventTracker.PAGE_VIEW,
                StringDecoder.decode(""), StringDecoder.decode(""));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacks(scanTask);
        }
        // Pairs with the register call in onCreate; EventBus keeps registered subscribers
        // reachable until they are unregistered.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CleanEvent event) {
        if (!ActivityUtils.isActivityDestroyed(this)) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (restartPending) {
            // The flag is cleared before the access check, so a later resume does not start
            // another ScanTask; if access was lost in between, the page finishes.
            restartPending = false;
            if (!StoragePermissionHelper.hasStorageAccess(this)) {
                finish();
                return;
            }
            scanTask = new ScanTask(this, handler, StringDecoder.decode(""));
            TaskRunner.postNow(scanTask);
        }
    }

    /**
     * Same pattern as PhotoAdapter.startActivityLogged: a fixed debug line, then the start unless
     * the intent is null.
     */
    public static void startActivityForResultLogged(ComponentActivity activity, Intent intent, int requestCode) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/activity/ComponentActivity;->startActivityForResult(Landroid/content/Intent;I)V");
        if (intent == null) {
            return;
        }
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startActivityLogged(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }

    /**
     * Runs one of two jobs chosen by mode and reports only through uiHandler, never touching views
     * itself.
     */
    static class ScanTask implements Runnable {

        public static final String MODE_SCAN = StringDecoder.decode("");
        public static final String MODE_RESCAN = StringDecoder.decode("");

        private Context context;
        private Handler uiHandler;
        private String mode;
        private List<ItemsHolder> duplicateGroups = new ArrayList<>();
        private List<ItemsHolder> allGroups = new ArrayList<>();
        /**
         * Static so openResultPage can read the last delete's numbers after the task is gone;
         * written on the worker before the message is sent.
         */
        public static int deletedCount = 0;
        public static long reclaimableBytes = 0L;

        public ScanTask(Context context, Handler uiHandler, String mode) {
            this.context = (Context) new WeakReference(context).get();
            this.uiHandler = uiHandler;
            this.mode = mode;
        }

        public void setGroups(List<ItemsHolder> groups) {
            this.allGroups = groups;
        }

        @Override
        public void run() {
            String mode = this.mode;
            // mode is compared with MODE_SCAN first, then MODE_RESCAN; any other mode does nothing
            // and sends no message.
            if (mode.equals(MODE_SCAN)) {
                List<PhotoItem> photos = PhotoLoader.loadPhotos(this.context);
                List<ItemsHolder> groups = PhotoHasher.groupDuplicates(this.context, photos);
                DuplicateSelector.markNonLargest(groups);
                ScanResult result = new ScanResult();
                // Only groups with two or more photos are kept. For example, groups of sizes 1, 3
                // and 2 keep the last two.
                for (int groupIndex = 0; groupIndex < groups.size(); ++groupIndex) {
                    if (groups.get(groupIndex).getItems().size() > 1)
                        this.duplicateGroups.add(groups.get(groupIndex));
                }
                DuplicateSelector.selectAllButLargest(result, this.duplicateGroups);
                Message message = new Message();
                // The handler treats this code as the first load and takes the result's
                // reclaimable size as the selected total.
                message.what = 2105955;
                message.obj = result;
                this.uiHandler.sendMessage(message);
            } else if (mode.equals(MODE_RESCAN)) {
                List<String> selectedPaths = DuplicateSelector.getSelectedPaths(this.allGroups);
                // With no selected paths, the task returns without deleting or posting a message.
                if (selectedPaths.size() == 0)
                    return;
                DuplicateSelector.deleteFiles(selectedPaths, this.context,
                        (List<String> deletedPaths, long bytes) -> {
                            ScanResult scanResult = new ScanResult();
                            DuplicateSelector.filterGroups(deletedPaths, ScanTask.this.allGroups, scanResult);
                            ScanTask.deletedCount = deletedPaths.size();
                            ScanTask.reclaimableBytes = bytes;
                            Message msg = new Message();
                            msg.what = 2105956;
                            msg.obj = scanResult;
                            ScanTask.this.uiHandler.sendMessage(msg);
                        });
            }
        }

    }
}

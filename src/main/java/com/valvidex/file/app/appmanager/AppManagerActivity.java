/*
 * Lists installed apps in a RecyclerView, lets the user tick packages and uninstalls the ticked
 * ones one at a time. The selection lives in the TagRegistry singleton, which the adapter changes
 * and which this activity reads for the button state, the count label and the uninstall queue.
 * startUninstall launches AppUninstaller for the first selected package, and onActivityResult
 * removes that package and calls startUninstall again until the selection is empty. The sort type
 * is read from preferences before the adapter is built and is rewritten when a sort menu item is
 * picked. The adapter is started in onResume, paused in onPause and released in onDestroy.
 */
package com.valvidex.file.app.appmanager;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.applog.tracker.Tracker;
import com.valvidex.file.StringDecoder;
import com.valvidex.file.app.base.ToolBarActivity;
import com.valvidex.file.manage.explore.R;
import com.valvidex.file.utils.DimenConverter;
import com.valvidex.file.utils.NotificationUtils;
import com.valvidex.file.utils.StatusBarUtils;

import java.util.ArrayList;

import unnamed.AppDataStore;
import unnamed.TagRegistry;
import unnamed.Logger2;
import unnamed.AppClickListener;
import unnamed.LoadCallback;
import unnamed.SelectionChangeListener;
import unnamed.PreferenceStore;
import unnamed.PrefsManager;

public class AppManagerActivity extends ToolBarActivity implements SelectionChangeListener {

    @BindView(R.id.ab2)
    Toolbar mToolbar;
    @BindView(R.id.a2_)
    ProgressBar progressBar;

    private final static String TAG = StringDecoder.decode("");
    private AppManagerAdapter adapter;
    @BindView(R.id.adk)
    View unInstallBtn;

    @BindView(R.id.adl)
    TextView unInstallSizeTv;

    /**
     * Read from preferences in onCreate before the adapter exists, and replaced with 0 to 3 from
     * the sort menu.
     */
    private int sortType;
    /**
     * selectedPackage holds the package whose uninstall result is still pending, so
     * onActivityResult knows which entry to drop.
     */
    private ArrayList<String> selectedPackages;
    private String selectedPackage;

    private AppClickListener listener = new ActivityHolder(this);

    static {
        StringDecoder.decode("");
    }

    private void setupRecyclerView(RecyclerView recyclerView) {
        // The adapter is built once, with the sortType that loadSortType must already have set, as
        // onCreate ensures.
        if (adapter == null) {
            AppDataStore appDataStore = AppDataStore.get(getApplication());
            adapter = new AppManagerAdapter(appDataStore, this, sortType, this);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Only the last row gets bottom space: with 10 items, position 9 gets 60dp in
                // pixels and positions 0 to 8 get 0.
                outRect.bottom = parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1 ? DimenConverter.dpToPx(AppManagerActivity.this, 60.0F) : 0;
            }
        });
        recyclerView.setAdapter(adapter);
        // The list stays hidden until the adapter's load callback swaps it in for the progress
        // bar.
        recyclerView.setVisibility(View.GONE);
        adapter.setCallback(new LoadCallback() {
            @Override
            public void onLoaded() {
                // base app data has loaded
                Logger2.logDebug(StringDecoder.decode(""), StringDecoder.decode(""));
                // With showAnimation true, the progress bar fades out and ends INVISIBLE, and the
                // list is made visible and fades in.
                switchViews(progressBar, recyclerView, true, true);
                unInstallBtn.setEnabled(TagRegistry.getInstance(AppManagerActivity.this).getTags().size() > 0);
                if (unInstallBtn != null) {
                    unInstallBtn.setVisibility(View.VISIBLE);
                }
            }
        });
        adapter.setClickListener(listener);
    }

    /**
     * showAnimation is the visibility the show view ends with; the hide view always gets the
     * opposite.
     */
    private void switchViews(View hide, View show, boolean showAnimation, boolean animate) {
        animateVisibility(hide, !showAnimation, animate);
        animateVisibility(show, showAnimation, animate);
    }

    /*
     * Loading saved sort settings
     * */
    private void loadSortType() {
        PrefsManager appPreferenceStore = PreferenceStore.getInstance();
        // Falls back to sort type 1 when nothing has been stored.
        sortType = appPreferenceStore.getIntOrDefault(StringDecoder.decode(""), 1);
    }

    /*
     * this function call setupRecyclerView
     * */
    private void initViews() {
        ButterKnife.bind(this);
        setupToolbar(mToolbar, getString(R.string.cc));
        ViewGroup container = findViewById(R.id.a3u);
        // The top padding equals the status bar height, because onCreate makes the status bar
        // transparent and the content would otherwise sit under it.
        container.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0);
        if (unInstallBtn != null) {
            unInstallBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v); startUninstall();
                }
            });
        }
        RecyclerView uninstallRecyclerView = findViewById(R.id.uu);
        // Must run after ButterKnife.bind, since the load callback it installs uses progressBar
        // and unInstallBtn.
        setupRecyclerView(uninstallRecyclerView);
    }

    /**
     * Shows or hides the view, optionally with a fade animation.
     *
     * @param view Target view.
     * @param show Whether the view ends up visible.
     */
    private void animateVisibility(final View view, final boolean show, boolean animate) {
        if (animate) {
            final Animation animation = AnimationUtils.loadAnimation(view.getContext(),
                    show ? android.R.anim.fade_in : android.R.anim.fade_out);
            // A fading-in view is made visible before the animation starts so it is drawn. A
            // fading-out view stays visible and is only set INVISIBLE when the animation ends.
            if (show) {
                view.setVisibility(View.VISIBLE);
            }  else {
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        view.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
            }
            view.startAnimation(animation);
        } else {
            // Without animation, any running animation is cleared and visibility is set at once.
            // INVISIBLE keeps the view's layout space.
            view.clearAnimation();
            view.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * Function is used to uninstall application
     */
    public void startUninstall()
    {
        // Handles one package per call. The chain goes on through onActivityResult, and an empty
        // selection ends it.
        selectedPackages = TagRegistry.getInstance(AppManagerActivity.this).getTags();
        if (selectedPackages.isEmpty()) return;
        selectedPackage = selectedPackages.get(0);
        AppUninstaller.uninstall(this, selectedPackage);
    }

    @Override
    public void onSelectionChanged() {
        if (unInstallBtn != null){
            // The number of selected packages drives both the enabled state and the count text
            // formatted from R.string.co.
            int childCount = TagRegistry.getInstance(AppManagerActivity.this).getTags().size();
            unInstallBtn.setEnabled(childCount > 0);
            unInstallSizeTv.setText(String.format(getString(R.string.co), childCount));
        }
    }

    /*
     * Handles the result of an uninstall request and continues with the next selected package
     * */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // OK, canceled and first-user results each remove the current package and start the next.
        // OK uses removeTagSilently and the other two use removeTag. Any other result code leaves
        // the package selected and stops the chain.
        if (requestCode == AppUninstaller.REQUEST_CODE_UNINSTALL) {
            if (resultCode == Activity.RESULT_OK)
            {
                TagRegistry.getInstance(AppManagerActivity.this).removeTagSilently(selectedPackage);
                startUninstall();
            }
            else if (resultCode == Activity.RESULT_CANCELED)
            {
                TagRegistry.getInstance(AppManagerActivity.this).removeTag(selectedPackage);
                startUninstall();
            }
            else if (resultCode == Activity.RESULT_FIRST_USER)
            {
                TagRegistry.getInstance(AppManagerActivity.this).removeTag(selectedPackage);
                startUninstall();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setStatusBarTransparent(true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a4);
        // Must precede initViews, which builds the adapter with sortType.
        loadSortType();
        initViews();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.e, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Logger2.logDebug(TAG, StringDecoder.decode(""));
        if (adapter != null) adapter.release();
    }

    @Override
    public boolean onMenuOpened(int featureId, Menu menu) {
        // Only a menu with exactly four items is changed. The third item is hidden on Android O
        // and later without the app-ops permission, and the fourth item is always hidden.
        if (menu != null && menu.size() == 4) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !NotificationUtils.hasAppOpsPermission(this)) {
                menu.getItem(2).setVisible(false);
            } else {
                menu.getItem(2).setVisible(true);
            }
            menu.getItem(3).setVisible(false);
        }
        return super.onMenuOpened(featureId, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        // 4 marks that no sort item matched, and then false is returned. Note that a8g maps to 3
        // and a8h maps to 2.
        int type = 4;
        switch (item.getItemId()) {
            case R.id.a8i:
                type = 0;
                break;
            case R.id.a8f:
                type = 1;
                break;
            case R.id.a8g:
                type = 3;
                break;
            case R.id.a8h:
                type = 2;
                break;
        }
        if(type != 4) {
            sortType = type;
            // The chosen sort is saved and the adapter is restarted with it.
            PreferenceStore.getInstance().setIntPreference(StringDecoder.decode(""), sortType);
            adapter.start(sortType);
            return true;
        }
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger2.logDebug(TAG, StringDecoder.decode(""));
        // onResume restarts the adapter with the current sortType, so the list is started again on
        // every return to the foreground, including the first one after onCreate.
        if (adapter != null) adapter.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        adapter.start(sortType);
    }

}

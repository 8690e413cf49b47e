/*
 * Shows the stored notifications, lets the user swipe single rows away or clear them all, and
 * links to the settings and permission-guide screens. All user actions go to the presenter, which
 * calls back through the NotificationCleanView methods to change the adapter and the clean button.
 * The presenter is created and attached in onCreate before the views are built, and onResume asks
 * it to load again on every resume.
 */
package com.valvidex.file.app.notificationcleaner.notificationclean;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valvidex.file.app.base.ToolBarActivity;
import com.valvidex.file.app.notificationcleaner.notificationcleansetting.NotificationCleanSettingActivity;
import com.valvidex.file.app.permissionguide.NotificationGuideActivity;
import com.valvidex.file.data.db.notificationcleaner.NotificationInfo;
import com.valvidex.file.manage.explore.R;
import com.valvidex.file.utils.ActivityUtils;
import com.valvidex.file.utils.StatusBarUtils;
import com.safedk.android.utils.Logger;

import java.util.List;

public class NotificationCleanerActivity extends ToolBarActivity implements NotificationCleanView {

    @BindView(R.id.jf)
    TextView mCleanBtn;
    @BindView(androidx.legacy.preference.R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.ab2)
    Toolbar mToolbar;
    private NotificationCleanPresenter presenter;
    private NotificationAdapter adapter;

    /**
     * Runs through the debouncing listener that the view binding attaches to the clean button.
     */
    @OnClick(R.id.jf)
    public void onCleanBtnClick(View view) {
        presenter.cleanAll();
    }

    private void initPresenter() {
        presenter = new NotificationCleanPresenterImpl(this);
        presenter.attachView(this);
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new NotificationAdapter(this);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(rect, view, parent, state);
                // Each item gets 10 px above and below, so adjacent rows are 20 px apart.
                rect.top = 10;
                rect.bottom = 10;
            }
        });
        // The swipe helper is attached after the adapter is set, because its callback reads
        // adapter positions through the presenter.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new SwipeCallback());
        itemTouchHelper.attachToRecyclerView(mRecyclerView);
    }

    private void initViews() {
        this.setContentView(R.layout.ah);
        ButterKnife.bind(this);
        this.initToolbar(mToolbar, getString(R.string.ly));

        ViewGroup root = this.findViewById(R.id.a3u);
        // The root is padded by the status bar height because the status bar is made translucent
        // in onCreate, and without the padding the content would sit under it.
        root.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0);
        setupRecyclerView();
    }

    @Override
    public void showNotifications(List<NotificationInfo> items) {
        this.adapter.setItems(items);
    }

    @Override
    public void setCleanButtonVisible(boolean visible) {
        if (visible) {
            mCleanBtn.setVisibility(View.VISIBLE);
        } else {
            mCleanBtn.setVisibility(View.GONE);
        }
    }

    @Override
    public void removeNotification(NotificationInfo item) {
        adapter.remove(item);
    }

    @Override
    public void openNotificationGuide() {
        safeStartActivity(this, new Intent(this, NotificationGuideActivity.class));
        finish();
    }

    @Override
    public NotificationInfo getNotification(int index) {
        // Removes the row as well as returning it, since presenter.removeAt relies on this to drop
        // the swiped row.
        return adapter.removeAt(index);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The translucent status bar is requested before super.onCreate, and initPresenter runs
        // before initViews, so the presenter exists before any click or swipe can reach it.
        this.setTranslucentStatusBar(true);
        super.onCreate(savedInstanceState);
        initPresenter();
        initViews();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.f, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            // Back is triggered only while the activity is not finishing. Otherwise the item falls
            // through to the superclass.
            if (!ActivityUtils.isActivityFinishing(this)) {
                this.onBackPressed();
                return true;
            }
        }
        // The settings item also falls through and returns the superclass result after starting
        // the screen.
        if (id == R.id.bg) {
            if (!ActivityUtils.isActivityFinishing(this)) {
                safeStartActivity(this, new Intent(this,  NotificationCleanSettingActivity.class));
            }
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        // Runs on every resume, so returning from the guide or settings screens reloads the list
        // or opens the guide again.
        presenter.onStart();
        super.onResume();
    }

    // Logs the call and skips a null intent
    public static void safeStartActivity(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }

    class SwipeCallback extends ItemTouchHelper.Callback {

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            return false;
        }

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // No drag directions, and swipes are allowed both ways horizontally.
            return makeMovementFlags(0, ItemTouchHelper.START | ItemTouchHelper.END);
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            // The adapter position is passed straight to the presenter, which removes that row
            // from the adapter and deletes the record.
            int index = viewHolder.getAdapterPosition();
            NotificationCleanerActivity.this.presenter.removeAt(index);
        }
    }
}

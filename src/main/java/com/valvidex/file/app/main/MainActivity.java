/*
 * Main screen: a ViewPager of three fragments switched by a bottom navigation bar, where
 * InstallTracker.isConfigAllowed() picks which tab set and fragments appear. Intents that carry a
 * route extra are dispatched by routeIntent, both on first creation (from setupViews) and in
 * onNewIntent. A route either opens another activity by retargeting the same intent, or is passed
 * to ActionRouter. onCreate runs view setup before startup work such as the notification prompt,
 * shortcut refresh, StayService start and ad loading. onResume may show a one-time rating dialog,
 * and the selected tab index is saved in onSaveInstanceState and restored in setupViews.
 */
package com.valvidex.file.app.main;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NotificationManagerCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.optimize.go.activity.JMActivity;
import com.bytedance.applog.AppLog;
import com.bytedance.applog.tracker.Tracker;
import com.file.handler.content.ContentTypes;
import com.file.handler.uinew.BrowseDetailFragment;
import com.valvidex.file.MyBaseApp;
import com.valvidex.file.StringDecoder;
import com.valvidex.file.app.appmanager.AppManagerActivity;
import com.valvidex.file.app.base.BaseActivity;
import com.valvidex.file.app.largefile.SFMLargeFileAct;
import com.valvidex.file.app.main.view.BottomNavigationBar;
import com.valvidex.file.app.notificationcleaner.notificationclean.NotificationCleanerActivity;
import com.valvidex.file.app.permissionguide.NotificationGuideActivity;
import com.valvidex.file.app.safePhoto.ui.PrivacyPhotoHomeActivity;
import com.valvidex.file.app.security.activity.SecurityResultActivity;
import com.valvidex.file.app.service.StayService;
import com.valvidex.file.app.settings.SettingsActivity;
import com.valvidex.file.app.battery.HomeFragment;
import com.valvidex.file.app.widgets.RatingDialogFragment;
import com.valvidex.file.manage.explore.R;
import com.valvidex.file.push.activity.NewsDetailActivity;
import com.valvidex.file.utils.InstallTracker;
import com.valvidex.file.utils.ManufacturerReporter;
import com.valvidex.file.utils.NotificationUtils;
import com.valvidex.file.utils.RomUtils;
import com.valvidex.file.utils.ShortcutHelper;
import com.valvidex.file.utils.StatusBarUtils;

import org.greenrobot.eventbus.EventBus;

import unnamed.AboutFragment;
import unnamed.ActionRouter;
import unnamed.AdLoader2;
import unnamed.EventTracker;
import unnamed.EventTracker2;
import unnamed.FileMgrFragment;
import unnamed.Logger2;
import unnamed.Logger4;
import unnamed.BrowseFragment;
import unnamed.PermissionGrantedEvent;
import unnamed.PrefsManager;
import unnamed.SettingsHelper;
import unnamed.AdSdk;
import unnamed.ToolsFragment;

public class MainActivity extends BaseActivity implements DrawerLayout.DrawerListener {
    /**
     * Tag passed to Logger2 and Logger4 for every log line written by this activity.
     */
    private static final String logKey = StringDecoder.decode("");
    /**
     * 存储选中的tab的index
     */
    private static final String selectedTabKey = StringDecoder.decode("");
    /**
     * 底部工具栏
     */
    @BindView(R.id.gv)
    BottomNavigationBar bottomNavigationBar;
    /**
     * viewpage容器
     */
    @BindView(R.id.ae9)
    ViewPager viewPager;
    /**
     * Page count reported by the adapter and used as the offscreen limit; setupViews assigns it
     * before the adapter or limit reads it.
     */
    private int pageCount = 2;

    /**
     * The four DrawerListener callbacks have empty bodies, so drawer movement and state changes
     * trigger no work here.
     */
    @Override
    public void onDrawerSlide(View view, float slideOffset) {

    }

    @Override
    public void onDrawerOpened(View view) {

    }

    @Override
    public void onDrawerClosed(View view) {

    }

    @Override
    public void onDrawerStateChanged(int newState) {

    }

    /**
     * 加载主界面pages
     * @param savedState 恢复Activity之前保存的状态
     */
    private void setupViews(final Bundle savedState) {
        // The layout must be set before ButterKnife.bind, because binding looks up
        // bottomNavigationBar and viewPager by id in the inflated views; binding first would leave
        // both fields null.
        setContentView(R.layout.ae);
        //set up butterKinfe
        ButterKnife.bind(this);
        // Read once and captured by the adapter's getItem, so the tab set and the fragments it
        // creates stay consistent for this activity instance even if the flag changes later.
        final boolean configAllowed = InstallTracker.isConfigAllowed() ;

        if(configAllowed){
            pageCount = 3;
            // Titles, unselected icons and selected icons are parallel arrays; index i in each
            // matches page i returned by getItem.
            bottomNavigationBar.setupItems(
                    new int[]{
                            R.string.jg, R.string.sb,R.string.is
                    }, new int[]{
                            R.drawable.m1,
                            R.drawable.lk,
                            R.drawable.lg
                    }, new int[]{
                            R.drawable.m2,
                            R.drawable.ll,
                            R.drawable.lh
                    });
        }else{
            pageCount = 3;
            // The alternative tab set, whose items are built from a separate item layout passed as
            // the last argument.
            bottomNavigationBar.setupItemsWithLayout(
                    new int[]{
                            R.string.iw,
                            R.string.j5,
                            com.tapjoy.sdk.R.string.settings
                    },
                    new int[]{
                            R.drawable.tc,
                            R.drawable.tf,
                            R.drawable.th
                    },
                    new int[]{
                            R.drawable.td,
                            R.drawable.tg,
                            R.drawable.ti
                    }, R.layout.kd);
        }
        // 1: bottomNavigationBar 将成为ViewPage的滑动监听者
        viewPager.addOnPageChangeListener(bottomNavigationBar);
        //set up adapter of ViewPager
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            // getItem handles positions 0, 1 and 2, matching the three tabs configured above.
            @Override
            public int getCount() {
                return pageCount;
            }

            // With configAllowed: 0 gives HomeFragment, 1 ToolsFragment, and any other position
            // FileMgrFragment; without it: 0 gives BrowseFragment, 1 a BrowseDetailFragment titled
            // with the second tab's string, anything else AboutFragment. FragmentPagerAdapter
            // calls this only when no fragment for that position is already in the fragment
            // manager.
            @Override
            public Fragment getItem(int position) {
                if (configAllowed) {
                    //根据position返回对应的Fragment
                    if (position == 0) {
                        return HomeFragment.newInstance();
                    } else if (position == 1) {
                        return new ToolsFragment();
                    } else {
                        return FileMgrFragment.newInstance(false);
                    }
                } else {
                    if (position == 0) {
                        return BrowseFragment.newInstance(true);
                    } else if (position == 1) {
                        return BrowseDetailFragment.newInstance(
                                getString(R.string.j5),
                                ContentTypes.BROWSE_TYPE,
                                false
                        );
                    } else {
                        return new AboutFragment();
                    }
                }
            }
        });

        // A limit equal to the page count keeps every page attached; with 3 pages, the limit 3
        // covers both neighbours of any page, so switching tabs never tears a fragment down.
        viewPager.setOffscreenPageLimit(pageCount);
        // bottonNavigationBar 选中时切换ViewPager页面
        bottomNavigationBar.setOnItemSelectedListener(new BottomNavigationBar.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Taps on the bar move the pager here, while swipes reach the bar through the
                // page-change listener registered above, keeping the two in step.
                viewPager.setCurrentItem(index, true);
            }
        });

        //恢复上次关闭时候的tab
        if (savedState != null) {
            // Falls back to tab 0 when the saved bundle holds no index; the key matches the one
            // written in onSaveInstanceState.
            int selectedIndex = savedState.getInt(selectedTabKey, 0);
            bottomNavigationBar.setSelectedItem(selectedIndex);
        }

        // Routing happens only after the bar and pager exist, so a route that stays in this
        // activity meets a fully built screen.
        handleIntent(getIntent());
    }

    /**
     * Shared entry point for the launch intent (through setupViews) and for intents delivered to
     * onNewIntent.
     */
    private void handleIntent(Intent intent) {
        routeIntent(intent);
    }

    /**
     * 路由intent的路由逻辑
     * @param intent
     */
    private void routeIntent(Intent intent) {
        // router stays null and id stays empty when their extras are absent; an empty or missing
        // router returns before any matching.
        String router = null;
        String id = "";
        if (intent.hasExtra(StringDecoder.decode(""))) {
            router = intent.getStringExtra(StringDecoder.decode(""));
            Logger2.logDebug(logKey,StringDecoder.decode("") + router);
        }
        if(intent.hasExtra(StringDecoder.decode(""))){
            id = intent.getStringExtra(StringDecoder.decode(""));
            Logger2.logDebug(logKey,StringDecoder.decode("") + id);
        }
        if (TextUtils.isEmpty(router)) {
            return;
        }

        // 按路由名的哈希值匹配路由
        int routeIndex = -1;
        // Each case compares hashCode first and then confirms with equals, so two strings with the
        // same hash cannot match the wrong case. A router that matches nothing keeps routeIndex
        // -1, which reaches the default branch of the next switch and returns without routing.
        switch (router.hashCode()) {
            case -1361632588:
                if (router.equals(StringDecoder.decode(""))) {
                    routeIndex = 0;
                }
                break;
            case -1354756682:
                if (router.equals(StringDecoder.decode(""))) {
                    routeIndex = 3;
                }
                break;
            case -644372944:
                if (router.equals(StringDecoder.decode(""))) {
                    routeIndex = 7;
                }
                break;
            case -625596190:
                if (router.equals(StringDecoder.decode(""))) {
                    routeIndex = 4;
                }
                break;
            case -418218097:
                if (router.equals(StringDecoder.decode(""))) {
                    routeIndex = 12;
                }
                break;
            case 2424563:
                if (router.equals(StringDecoder.decode(""))) {
                    routeIndex = 10;
                }
                break;
            case 93922211:
                if (router.equals(StringDecoder.decode(""))) {
                    routeIndex = 2;
                }
                break;
            case 94746185:
                if (router.equals(StringDecoder.decode(""))) {
                    routeIndex = 5;
                }
                break;
            case 109211285:
                if (router.equals(StringDecoder.decode(""))) {
                    routeIndex = 1;
                }
                break;
            case 758750007:
                if (router.equals(StringDecoder.decode(""))) {
                    routeIndex = 11;
                }
                break;
            case 858742405:
                if (router.equals(StringDecoder.decode(""))) {
                    routeIndex = 6;
                }
                break;
            case 949122880:
                if (router.equals(StringDecoder.decode(""))) {
                    routeIndex = 9;
                }
                break;
            case 1055222114:
                if (router.equals(StringDecoder.decode(""))) {
                    routeIndex = 8;
                }
                break;
            default:
                break;
        }

        /**
         * 路由逻辑
         */
        switch (routeIndex) {
            // Case 0 swaps router for another route name, and cases 1 to 3 keep it unchanged;
            // these four are the only ones that fall through to ActionRouter below. Every other
            // match starts an activity and returns.
            case 0:
                router = StringDecoder.decode("");
                break;
            case 1:
            case 2:
            case 3:
                break;
            case 4:
            case 5:
                // The incoming intent is reused and retargeted, so all of its existing extras
                // travel to JMActivity, with router and id added as further extras.
                intent.setClass(this, JMActivity.class);
                intent.putExtra(StringDecoder.decode(""), router);
                intent.putExtra(StringDecoder.decode(""), id);
                startActivity(intent);
                // Every activity started from this switch uses the same enter animation and a
                // fade-out for this screen.
                overridePendingTransition(R.anim.al, android.R.anim.fade_out);

                return;
            case 6:
                intent.setClass(this, PrivacyPhotoHomeActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.al, android.R.anim.fade_out);
                return;
            case 7:
                intent.setClass(this, SettingsActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.al, android.R.anim.fade_out);
                return;
            case 8://通知清理
                // Reads getIntent() rather than the parameter; onNewIntent calls setIntent first,
                // so both refer to the same intent on every path into this method.
                if (getIntent().hasExtra(StringDecoder.decode(""))
                        && getIntent().getStringExtra(StringDecoder.decode("")).equalsIgnoreCase(
                        StringDecoder.decode("")
                )) {
                    EventTracker2.trackClick(
                            this,
                            StringDecoder.decode(""));
                }
                // Without notification listener access, the guide screen opens with request code 2
                // instead of the cleaner; onActivityResult checks access again for that code.
                if (!NotificationUtils.isNotificationListenerEnabled(this)) {
                    startActivityForResult(new Intent(this, NotificationGuideActivity.class), 2);
                    return;
                }
                intent.setClass(this, NotificationCleanerActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.al, android.R.anim.fade_out);
                return;
            // Cases 9 to 12 retarget the same intent to a fixed activity and then return.
            case 9:
                intent.setClass(this, SecurityResultActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.al, android.R.anim.fade_out);
                return;
            case 10://新闻详细
                intent.setClass(this, NewsDetailActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.al, android.R.anim.fade_out);
                return;
            case 11://大文件
                intent.setClass(this, SFMLargeFileAct.class);
                startActivity(intent);
                overridePendingTransition(R.anim.al, android.R.anim.fade_out);
                return;
            case 12:
                intent.setClass(this, AppManagerActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.al, android.R.anim.fade_out);
                return;
            default:
                return;
        }

        // 功能跳转
        ActionRouter.getInstance().route(this, router);
    }

    /**
     * 启动时的初始化
     */
    private void initAppServices() {
        // The notification prompt and shortcut refresh run only when the launch intent lacks this
        // extra or carries an empty value for it.
        if( getIntent() != null){
            if(!getIntent().hasExtra(StringDecoder.decode(""))
                    ||TextUtils.isEmpty(getIntent().getStringExtra(StringDecoder.decode("")))){
                // True on API 33 (TIRAMISU) and above, or when RomUtils asks for a prompt; the
                // dialog method itself still does nothing if notifications are already enabled.
                if (RomUtils.needsNotificationPrompt() || Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // 弹出通知窗 弹窗引导开启 通知窗
                    showNotificationPermissionDialog();
                }
                ShortcutHelper.refreshShortcut(this);
            }
        }


        // These calls run on every creation, whatever the intent holds.
        ManufacturerReporter.checkManufacturer(getApplicationContext());

        StayService.start(this);
        AdLoader2.load(this, null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 comes only from the notification-cleaning route; the result code is
        // ignored, and access is checked directly because the guide screen's result does not say
        // whether it was granted.
        if (requestCode == 2) {
            boolean isGranted = NotificationUtils.isNotificationListenerEnabled(this);
            if (isGranted) {
                EventTracker2.reportNotificationAccess(this);
                EventTracker2.trackEvent(
                    StringDecoder.decode(""),
                    StringDecoder.decode(""));
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setStatusBarTransparent(true);
        super.onCreate(savedInstanceState);
        StatusBarUtils.applyStatusBarStyle(this, true);
        // Logged before any view work, so the event is sent even if later setup throws.
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(""), StringDecoder.decode(""));
        AppLog.onEventV3(StringDecoder.decode(""), bundle);

        // setupViews must come first, since it binds the views that routing and the bar rely on
        // and also routes the launch intent.
        setupViews(savedInstanceState);
        initAppServices();

        // Records the AppLog user id and session id for this launch.
        Logger4.log(
                logKey,
                StringDecoder.decode("")
                        + AppLog.getUserUniqueID() + StringDecoder.decode(
                                "") +AppLog.getSessionId());

        if (getIntent() != null) {
            // TextUtils.equals accepts a null extra value, so a missing value simply does not
            // match.
            if(getIntent().hasExtra(StringDecoder.decode("")) && TextUtils.equals(getIntent().getStringExtra(StringDecoder.decode("")),StringDecoder.decode(""))){
                ShortcutHelper.refreshShortcut(this);
            }
            // A startup ad load needs all three: the config flag, the startup-load setting, and
            // the absence of the given extra from the launch intent.
            if (InstallTracker.isConfigAllowed() && SettingsHelper.isStartupLoadEnabled()
                && !getIntent().hasExtra(StringDecoder.decode(""))) {
                AdSdk.INSTANCE.load(this,StringDecoder.decode(""));
            }
        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come before handleIntent so that later getIntent() calls, such as in the
        // notification-cleaning route, see this new intent and not the one from launch.
        setIntent(intent);
        handleIntent(intent);
    }


    // 权限授予处理
    @SuppressLint({ "NeedOnRequestPermissionsResult" })
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
        @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode,
            permissions,
            grantResults);
        // Any exception from the helper or the comparisons is caught and dropped. Only the first
        // permission and first result are checked: the event is posted when that permission
        // matches and its result is PERMISSION_GRANTED.
        try {
            PermissionHelper.handlePermissionResult(this, requestCode, grantResults);
            if (permissions.length > 0) {
                if (permissions[0].equals(StringDecoder.decode(""))) {
                    if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        EventBus.getDefault().post(
                            new PermissionGrantedEvent());
                    }
                }
            }
        } catch (Exception ex) {
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag defaults to false, so the shortcut is refreshed only after something has stored
        // true under this key.
        if(PrefsManager.getInstance().getBoolean(StringDecoder.decode(""),false)){
            ShortcutHelper.refreshShortcut(MainActivity.this);
        }


        // The rating is marked before the dialog shows, so it appears at most once even if the
        // user dismisses it. Example: threshold 3 and a launch count of 3 show it once, and on the
        // next resume isRated() is true.
        if (!PrefsManager.getInstance().isRated()) {// 是否已经评价APP
            if (PrefsManager.getInstance().getLaunchCount()
                >= SettingsHelper.getRatingLaunchThreshold()) {
                // 开启APP次数达到阈值后弹出评价弹框
                PrefsManager.getInstance().markRated();
                RatingDialogFragment.newInstance().show(getSupportFragmentManager(), StringDecoder.decode(""));
            }
        }
        // Reset on every resume, so the tracked scene names this screen again after returning from
        // another activity.
        EventTracker.currentScene = StringDecoder.decode("");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // 存储当前的 bottom , 以便再恢复的时候使用
        outState.putInt(selectedTabKey, bottomNavigationBar.getSelectedItemIndex());
        // The tab index is written before super so it is in the bundle that super saves along with
        // the fragment state.
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStart() {
        // The permission check runs on every start, including returns from other activities, not
        // only on first creation.
        super.onStart();
        //预检测权限
        PermissionHelper.checkPermissions(this);
    }

    /**
     * Shows nothing when notifications are already enabled. Otherwise the positive button opens a
     * settings screen chosen by API level, and the negative button only dismisses the dialog.
     */
    public void showNotificationPermissionDialog() {
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(MyBaseApp.getContext());
        if (!notificationManagerCompat.areNotificationsEnabled()) {
            new AlertDialog.Builder(this)
                    .setIcon(R.mipmap.i)
                    .setTitle(R.string.ri)
                    .setMessage(R.string.re)
                    .setPositiveButton(R.string.rf, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Each click is reported to the AppLog tracker before the button's own
                            // action runs.
                            Tracker.onClick(dialog, which);
                            Intent intent = new Intent();
                            // API 26 and above, and API 21 to 25, both add the package name and
                            // the app uid as extras; exactly API 19 adds a category and a URI
                            // built from the package name.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                intent.setAction(StringDecoder.decode(""));
                                intent.putExtra(StringDecoder.decode(""), getPackageName());
                                intent.putExtra(StringDecoder.decode(""), getApplicationInfo().uid);
                            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                intent.setAction(StringDecoder.decode(""));
                                intent.putExtra(StringDecoder.decode(""), getPackageName());
                                intent.putExtra(StringDecoder.decode(""), getApplicationInfo().uid);
                            } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
                                intent.setAction(StringDecoder.decode(""));
                                intent.addCategory(StringDecoder.decode(""));
                                intent.setData(Uri.parse(StringDecoder.decode("") + getPackageName()));
                            } else {
                                // Only below API 19 does the intent get FLAG_ACTIVITY_NEW_TASK,
                                // plus an explicit class name and the package name as an extra.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                    intent.setAction(StringDecoder.decode(""));
                                    intent.setData(Uri.fromParts(StringDecoder.decode(""), getPackageName(), null));
                                } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                                    intent.setAction(StringDecoder.decode(""));
                                    intent.setClassName(StringDecoder.decode(""), StringDecoder.decode(""));
                                    intent.putExtra(StringDecoder.decode(""), getPackageName());
                                }
                            }
                            startActivity(intent);
                        }
                    })
                    .setNegativeButton(R.string.rd, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Tracker.onClick(dialog, which);
                            dialog.dismiss();
                        }
                    })
                    .create().show();
        }
    }

    /**
     * Public callback with an empty body.
     */
    public void onStartupComplete() {
    }
	
}

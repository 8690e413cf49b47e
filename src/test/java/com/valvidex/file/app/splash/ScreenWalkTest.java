package com.valvidex.file.app.splash;

import android.app.Activity;
import android.app.Application;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AbsListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.file.handler.uinew.UserAppActivity;
import com.valvidex.file.R;
import com.valvidex.file.app.settings.SettingsActivity;
import com.valvidex.file.app.widgets.RatingDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.time.Duration;
import java.util.List;

import unnamed.SortDialogFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Walks from the launcher by touch on a 360 x 740 dp phone; every control on the way must show and take the touch. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenWalkTest {

    @Test
    public void eachWayInFromTheStartIsShownAndReachedByTouch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(app.getPackageManager()).setPackagesForUid(Process.myUid(), app.getPackageName());
        List<Activity> screens = Launch.fromLauncher();
        FragmentActivity main = (FragmentActivity) screens.get(screens.size() - 1);
        ViewPager pages = main.findViewById(com.valvidex.file.manage.explore.R.id.ae9);
        ViewGroup tabs = main.findViewById(com.valvidex.file.manage.explore.R.id.gv);
        checkShown(main.getWindow().getDecorView());

        tap(tabs.getChildAt(1));
        assertEquals(1, pages.getCurrentItem());
        checkShown(main.getWindow().getDecorView());
        tap(main.findViewById(R.id.img_sort));
        DialogFragment sort = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag(SortDialogFragment.class.getSimpleName());
        assertNotNull("the sort button took no touch", sort);
        checkShown(sort.requireView().getRootView());
        tap(sort.requireView().findViewById(R.id.zfile_dialog_sort_cancel));
        assertFalse(sort.isAdded());

        tap(tabs.getChildAt(2));
        assertEquals(2, pages.getCurrentItem());
        checkShown(main.getWindow().getDecorView());
        tap(main.findViewById(R.id.action_rate_us));
        DialogFragment rating = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("");
        assertTrue(rating instanceof RatingDialogFragment);
        checkShown(rating.requireView().getRootView());
        tap(rating.requireView().findViewById(com.valvidex.file.manage.explore.R.id.a2i));
        assertFalse(rating.getDialog() != null && rating.getDialog().isShowing());
        tap(main.findViewById(R.id.action_settings));
        Activity settings = next(main, SettingsActivity.class);
        tap(settings.findViewById(R.id.notification_remind_layout));
        next(settings, null);
        tap(settings.findViewById(R.id.clipboard_toggle));
        next(settings, null);

        tap(tabs.getChildAt(0));
        assertEquals(0, pages.getCurrentItem());
        storageAccess(app, AppOpsManager.MODE_ERRORED);
        tap(main.findViewById(R.id.super_fileApps));
        Dialog askAccess = ShadowDialog.getLatestDialog();
        checkShown(askAccess.getWindow().getDecorView());
        tap(askAccess.findViewById(com.valvidex.file.manage.explore.R.id.btn_cancel));
        assertFalse(askAccess.isShowing());
        storageAccess(app, AppOpsManager.MODE_ALLOWED);
        tap(main.findViewById(R.id.super_fileApps));
        Activity apps = next(main, UserAppActivity.class);
        View loading = apps.findViewById(R.id.loading_progresbae);
        for (int tries = 0; tries < 100 && loading.getVisibility() != View.GONE; tries++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        checkShown(apps.getWindow().getDecorView());
        RecyclerView appList = apps.findViewById(R.id.recycle_app);
        tap(appList.getChildAt(0).findViewById(R.id.img_btn_check));
        assertNotNull("the app row's menu button took no touch", shadowOf((Application) app).getLatestPopupWindow());
        tap(apps.findViewById(R.id.img_chose_type));
        checkShown(apps.getWindow().getDecorView());
    }

    public static void storageAccess(Context app, int mode) {
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.getPackageName(), mode);
    }

    /** Opens the screen that the last touch started, and checks what it shows. */
    private static Activity next(Activity from, Class<? extends Activity> expected) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("a touch on " + from.getClass().getSimpleName() + " opened nothing", intent);
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        if (expected != null) assertEquals(expected, screen);
        Activity opened = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        checkShown(opened.getWindow().getDecorView());
        return opened;
    }

    /** A touch at the middle of the control, through its window, as a finger gives it. */
    private static void tap(View control) {
        View root = control.getRootView();
        assertOnScreen(root, control);
        int[] at = new int[2];
        control.getLocationInWindow(at);
        float x = at[0] + control.getWidth() / 2f;
        float y = at[1] + control.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        draw(root);
    }

    /** Draws the window as the screen would: a pager moves to its page as it is drawn. */
    private static void draw(View root) {
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Every shown control and text has a size and lies on the screen. */
    private static void checkShown(View root) {
        check(root, root);
    }

    private static void check(View root, View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        boolean text = view instanceof TextView && ((TextView) view).getText().length() > 0;
        if ((text || view.hasOnClickListeners()) && !scrolls(view)) assertOnScreen(root, view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                // a pager shows one page; the others wait beside the screen
                if (!(view instanceof ViewPager) || child.getLeft() == view.getScrollX()) check(root, child);
            }
        }
    }

    private static void assertOnScreen(View root, View view) {
        String name = view.getId() == View.NO_ID ? view.getClass().getSimpleName() : view.getResources().getResourceEntryName(view.getId());
        assertTrue(name + " is 0 px", view.getWidth() > 0 && view.getHeight() > 0);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        assertTrue(name + " is off the screen", at[0] >= 0 && at[1] >= 0
                && at[0] + view.getWidth() <= root.getWidth() && at[1] + view.getHeight() <= root.getHeight());
    }

    /** Inside a list or a scroll, a view may lie beyond the edge until it is scrolled in. */
    private static boolean scrolls(View view) {
        for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
            if (parent instanceof ScrollView || parent instanceof NestedScrollView || parent instanceof RecyclerView
                    || parent instanceof AbsListView) return true;
        }
        return false;
    }
}

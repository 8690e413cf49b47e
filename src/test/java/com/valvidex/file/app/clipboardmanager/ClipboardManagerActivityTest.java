package com.valvidex.file.app.clipboardmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvidex.file.data.db.clipboard.ClipboardData;
import com.valvidex.file.manage.explore.R;
import com.valvidex.file.utils.ClipboardMonitor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.PrefsManager;

@RunWith(RobolectricTestRunner.class)
public class ClipboardManagerActivityTest {
    private ClipboardManager clipboard;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        ClipboardMonitor.getInstance().start(app);
        clipboard = app.getSystemService(ClipboardManager.class);
        PrefsManager.getInstance().setDisclaimerAccepted(true);
    }

    private void copy(String text) throws InterruptedException {
        Thread.sleep(5);
        clipboard.setPrimaryClip(ClipData.newPlainText("", text));
    }

    /** Clicks a ButterKnife-bound view and lets its debounce reset run. */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static RecyclerView list(Activity activity) {
        RecyclerView list = activity.findViewById(androidx.legacy.preference.R.id.recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static ClipboardDataHolder row(Activity activity, int position) {
        return (ClipboardDataHolder) list(activity).findViewHolderForAdapterPosition(position);
    }

    @Test
    public void copiedTextsAreListedNewestFirstAndCanBeDeleted() throws Exception {
        copy("first");
        copy("second");
        copy("third");
        ActivityController<ClipboardManagerActivity> controller =
                Robolectric.buildActivity(ClipboardManagerActivity.class).setup();
        ClipboardManagerActivity activity = controller.get();

        assertEquals(3, list(activity).getAdapter().getItemCount());
        assertEquals("third", row(activity, 0).tv_clipText.getText().toString());
        assertEquals("first", row(activity, 2).tv_clipText.getText().toString());

        Button delete = activity.findViewById(R.id.hu);
        assertFalse(delete.isEnabled());
        row(activity, 0).iv_select.performClick();
        assertTrue(delete.isEnabled());
        click(delete);
        assertFalse(delete.isEnabled());
        assertEquals(2, list(activity).getAdapter().getItemCount());
        assertEquals(2, DataSupport.findAll(ClipboardData.class).size());
        assertEquals("second", row(activity, 0).tv_clipText.getText().toString());

        // A row opens its full text; the detail screen's delete removes that one.
        row(activity, 1).itemView.performClick();
        Intent detailIntent = shadowOf(activity).getNextStartedActivity();
        activity = controller.recreate().get(); // turned while the detail shows
        ClipboardDetailActivity detail = Robolectric.buildActivity(ClipboardDetailActivity.class, detailIntent).setup().get();
        assertEquals("first", ((TextView) detail.findViewById(R.id.acq)).getText().toString());
        click(detail.findViewById(R.id.hu));
        assertTrue(detail.isFinishing());
        shadowOf(activity).receiveResult(detailIntent, shadowOf(detail).getResultCode(), null);
        assertEquals(1, DataSupport.findAll(ClipboardData.class).size());
        assertEquals("second", DataSupport.findAll(ClipboardData.class).get(0).getData());
    }

    @Test
    public void selectingEveryRowByHandCountsAsAllSelected() throws Exception {
        copy("one");
        copy("two");
        ClipboardManagerActivity activity = Robolectric.buildActivity(ClipboardManagerActivity.class).setup().get();
        CheckBox selectAll = activity.findViewById(R.id.vr);

        row(activity, 0).iv_select.performClick();
        row(activity, 1).iv_select.performClick();
        assertTrue(selectAll.isChecked());

        click(selectAll);
        assertFalse(selectAll.isChecked());
        assertFalse(row(activity, 0).iv_select.isChecked());
        assertFalse(activity.findViewById(R.id.hu).isEnabled());
    }
}

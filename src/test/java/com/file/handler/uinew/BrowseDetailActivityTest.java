package com.file.handler.uinew;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.file.handler.R;
import com.file.handler.content.ContentTypes;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import unnamed.FileListAdapter;
import unnamed.RecentFilesLoaderTest;
import unnamed.SortDialogFragment;

@RunWith(RobolectricTestRunner.class)
public class BrowseDetailActivityTest {

    private BrowseDetailActivity activity;

    @Before
    public void openPictures() throws Exception {
        RecentFilesLoaderTest.place("DCIM/b.jpg", 300, 2_000_000L);
        RecentFilesLoaderTest.place("Pictures/a.png", 100, 3_000_000L);
        RecentFilesLoaderTest.place("DCIM/old.jpg", 100, 1_000_000L);
        RecentFilesLoaderTest.place("Movies/c.mp4", 200, 1_000_000L);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BrowseDetailActivity.class)
                .putExtra("", ContentTypes.IMAGE_TYPES);
        // not made visible: binding a row stops on Color.parseColor of a hidden (empty) colour
        activity = Robolectric.buildActivity(BrowseDetailActivity.class, intent).create().start().resume().get();
    }

    private List<String> shownNames() throws InterruptedException {
        FileListAdapter adapter = (FileListAdapter) ((RecyclerView) activity.findViewById(R.id.detail_recycler_view)).getAdapter();
        View progress = activity.findViewById(R.id.loading_progress_bar);
        for (int tries = 0; tries < 100 && progress.getVisibility() != View.GONE; tries++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        List<String> names = new ArrayList<>();
        for (int i = 1; i < adapter.getItemCount(); i++) names.add(adapter.getItem(i).getFileName());
        return names;
    }

    private void sort(int sequence) {
        activity.findViewById(R.id.img_sort).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(SortDialogFragment.class.getSimpleName());
        ((RadioGroup) dialog.requireView().findViewById(R.id.zfile_sortGroup)).check(R.id.zfile_sort_by_date);
        ((RadioGroup) dialog.requireView().findViewById(R.id.zfile_sequenceGroup)).check(sequence);
        dialog.requireView().findViewById(R.id.zfile_dialog_sort_down).performClick();
    }

    @Test
    public void categoryListsJustItsFiles() throws Exception {
        assertEquals(List.of("old.jpg", "b.jpg", "a.png"), shownNames());
    }

    @Test
    public void sortingOrdersThemEachWay() throws Exception {
        shownNames();
        sort(R.id.zfile_sequence_desc);
        assertEquals(List.of("a.png", "b.jpg", "old.jpg"), shownNames());
        sort(R.id.zfile_sequence_asc);
        assertEquals(List.of("old.jpg", "b.jpg", "a.png"), shownNames());
    }
}

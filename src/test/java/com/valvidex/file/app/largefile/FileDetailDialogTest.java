package com.valvidex.file.app.largefile;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.valvidex.file.R;
import com.valvidex.file.data.largefile.ImageLargeFile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** A large file's details dialog: its layout's views are found through the checked-in R table's ids. */
@RunWith(RobolectricTestRunner.class)
public class FileDetailDialogTest {
    @Test
    public void showsNameAndPathOfTheFile() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ImageLargeFile file = new ImageLargeFile();
        file.setName("beach.jpg");
        file.setFilePath("/sdcard/DCIM/beach.jpg");
        file.setModifiedTime(0L);
        FileDetailDialog dialog = FileDetailDialog.Factory.newInstance(file);
        dialog.show(activity.getSupportFragmentManager(), "detail");
        ShadowLooper.idleMainLooper();

        View root = dialog.requireView();
        assertEquals(0x7f0a07e7, R.id.tvFileName);
        assertEquals("beach.jpg", ((TextView) root.findViewById(R.id.tvFileName)).getText().toString());
        assertEquals("/sdcard/DCIM/beach.jpg", ((TextView) root.findViewById(R.id.tvPath)).getText().toString());
    }
}

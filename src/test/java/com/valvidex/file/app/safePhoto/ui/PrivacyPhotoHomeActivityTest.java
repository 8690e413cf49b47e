package com.valvidex.file.app.safePhoto.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.valvidex.file.FakeMediaStore;
import com.valvidex.file.app.safePhoto.SafePhotoManager;
import com.valvidex.file.app.safePhoto.SafePhotoManagerTest;
import com.valvidex.file.manage.explore.R;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import unnamed.ZoomablePhotoView;

@RunWith(RobolectricTestRunner.class)
public class PrivacyPhotoHomeActivityTest {

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    static RecyclerView laidOut(RecyclerView view) {
        view.measure(0, 0);
        view.layout(0, 0, 1080, 1920);
        return view;
    }

    static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Taps the first hidden item. The grid's intent puts the mode, the list and the index under one hidden
     * key (""), so the index alone arrives; the detail screen is opened with the list under that key.
     */
    static PrivacyPhotoDetailActivity open(PrivacyPhotoHomeActivity home, RecyclerView grid) {
        laidOut(grid).getChildAt(0).findViewById(R.id.a5g).performClick();
        Intent tapped = shadowOf(home).getNextStartedActivity();
        assertEquals(PrivacyPhotoDetailActivity.class.getName(), tapped.getComponent().getClassName());
        Intent intent = new Intent(home, PrivacyPhotoDetailActivity.class)
                .putParcelableArrayListExtra("", new ArrayList<>(SafePhotoManagerTest.files(SafePhotoManager.getInstance().getFileFolders())));
        return Robolectric.buildActivity(PrivacyPhotoDetailActivity.class, intent).setup().get();
    }

    @Test
    public void hiddenMediaIsListedOpenedRestoredAndDeleted() throws Exception {
        Field instance = SafePhotoManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        FakeMediaStore.install();
        // Pref file names and keys are hidden strings (""): the vault's flag would read the long that
        // PrefsManager keeps under the same name at start-up (a ClassCastException). Start from no prefs.
        RuntimeEnvironment.getApplication().getSharedPreferences("", 0).edit().clear().commit();
        File gallery = new File(RuntimeEnvironment.getApplication().getCacheDir(), "DCIM");
        File image1 = SafePhotoManagerTest.write(gallery, "one.jpg");
        File image2 = SafePhotoManagerTest.write(gallery, "two.jpg");
        File video = SafePhotoManagerTest.write(gallery, "clip.mp4");
        FakeMediaStore.add(false, image1);
        FakeMediaStore.add(false, image2);
        FakeMediaStore.add(true, video);

        ActivityController<PrivacyPhotoHomeActivity> home = Robolectric.buildActivity(PrivacyPhotoHomeActivity.class).setup();
        PrivacyPhotoHomeActivity activity = home.get();
        PrivacyPhotoGridFragment photos = (PrivacyPhotoGridFragment) activity.getSupportFragmentManager().getFragments().get(0);

        // "+" opens the add screen over the phone's images (its source and both tabs' types are hidden
        // strings, "", so the image branch is taken and the video stays out); select all, hide
        photos.requireView().findViewById(R.id.a5l).performClick();
        Intent add = shadowOf(activity).getNextStartedActivity();
        assertEquals(PrivacyPhotoMoreFromAddActivity.class.getName(), add.getComponent().getClassName());
        PrivacyPhotoMoreFromAddActivity picker = Robolectric.buildActivity(PrivacyPhotoMoreFromAddActivity.class, add).setup().get();
        assertEquals(2, laidOut(picker.findViewById(R.id.a44)).getAdapter().getItemCount());
        picker.findViewById(R.id.a45).performClick();
        picker.findViewById(R.id.a43).performClick();
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertFalse(image1.exists() || image2.exists());
        assertFalse(FakeMediaStore.has(image1) || FakeMediaStore.has(image2));
        assertTrue(video.exists() && FakeMediaStore.has(video));

        // back in the vault: the tab lists them
        home.pause().resume();
        RecyclerView grid = photos.requireView().findViewById(R.id.a5v);
        waitFor(() -> grid.getAdapter().getItemCount() == 2);

        // opening one shows it in the zoom view; restore puts it back where it was
        PrivacyPhotoDetailActivity detail = open(activity, grid);
        assertTrue(((ViewGroup) detail.findViewById(R.id.ae_)).getChildAt(0) instanceof ZoomablePhotoView);
        detail.findViewById(R.id.a5c).performClick();
        confirm();
        assertTrue(detail.isFinishing());
        assertTrue(image1.exists() ^ image2.exists());

        // delete removes another for good
        home.pause().resume();
        waitFor(() -> grid.getAdapter().getItemCount() == 1);
        detail = open(activity, grid);
        detail.findViewById(R.id.a5_).performClick();
        confirm();
        home.pause().resume();
        waitFor(() -> grid.getAdapter().getItemCount() == 0);
        assertTrue(image1.exists() ^ image2.exists());
        assertTrue(SafePhotoManager.getInstance().getFileFolders().isEmpty());

        // after a re-creation the restored pages are the ones edit mode switches
        home.recreate();
        home.get().setEditMode(true);
        PrivacyPhotoGridFragment restored = (PrivacyPhotoGridFragment) home.get().getSupportFragmentManager().getFragments().get(0);
        assertEquals(View.VISIBLE, restored.requireView().findViewById(R.id.a5p).getVisibility());
    }
}

package com.valvidex.file.app.dupicatephoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;
import android.os.Process;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvidex.file.FakeMediaStore;
import com.valvidex.file.app.splash.ScreenWalkTest;
import com.valvidex.file.manage.explore.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import unnamed.ZoomablePhotoView;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SFMSimilarActivityTest {

    /** A PNG of side x side pixels: white where the pattern says so, black elsewhere, plus one grey dot. */
    static File photo(File dir, String name, int side, int pattern, boolean dot) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.BLACK);
        Paint white = new Paint();
        white.setColor(Color.WHITE);
        float s = side;
        if (pattern == 0) canvas.drawRect(0, 0, s / 2, s, white);              // left half
        if (pattern == 1) canvas.drawRect(0, 0, s, s / 2, white);              // top half
        if (pattern == 2) canvas.drawRect(s / 4, s / 4, 3 * s / 4, 3 * s / 4, white); // centre square
        if (pattern == 3) { canvas.drawRect(0, 0, s / 2, s / 2, white); canvas.drawRect(s / 2, s / 2, s, s, white); }
        if (dot) bitmap.setPixel(side - 1, side - 1, Color.GRAY);
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        FakeMediaStore.add(false, file);
        return file;
    }

    @Test
    public void similarPhotosAreGroupedWithTheLesserPreselected() throws Exception {
        ShadowEnvironment.addExternalDir("external");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        FakeMediaStore.install();
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "DCIM");
        File a = photo(dir, "a.png", 256, 0, false);
        File aCopy = photo(dir, "a_copy.png", 64, 0, true);
        File b = photo(dir, "b.png", 64, 1, true);
        File bCopy = photo(dir, "b_copy.png", 256, 1, false);
        photo(dir, "c.png", 128, 2, false);
        photo(dir, "d.png", 128, 3, false);

        SFMSimilarActivity activity = Robolectric.buildActivity(SFMSimilarActivity.class).setup().get();
        RecyclerView groupsView = activity.findViewById(R.id.a30);
        long deadline = System.currentTimeMillis() + 20_000;
        while (groupsView.getAdapter() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        DuplicateGroupAdapter adapter = (DuplicateGroupAdapter) groupsView.getAdapter();
        assertEquals(2, adapter.getItemCount());
        assertTrue(aCopy.length() < a.length() && b.length() < bCopy.length());
        assertEquals(1, adapter.getDuplicateCount(0));
        assertEquals(aCopy.length(), adapter.getGroupSize(0));
        assertEquals(b.length(), adapter.getGroupSize(1));
        assertEquals("" + FileUtils.formatSize(aCopy.length() + b.length()),
                ((TextView) activity.findViewById(R.id.hm)).getText().toString());

        groupsView.measure(0, 0);
        groupsView.layout(0, 0, 1080, 1920);
        RecyclerView photos = groupsView.getChildAt(0).findViewById(R.id.a2z);
        photos.measure(0, 0);
        photos.layout(0, 0, 1080, 400);
        photos.getChildAt(0).findViewById(R.id.t6).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(SFMSimilarPhotoDetailActivity.class.getName(), detail.getComponent().getClassName());

        SFMSimilarPhotoDetailActivity zoom = Robolectric.buildActivity(SFMSimilarPhotoDetailActivity.class, detail).setup().get();
        ViewGroup container = zoom.findViewById(R.id.ae_);
        assertTrue(container.getChildAt(0) instanceof ZoomablePhotoView);
    }

    @Test
    public void accessGrantedFromTheAskBringsThisScreenBackInsteadOfASecondOne() {
        ShadowEnvironment.addExternalDir("external");
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setPackagesForUid(Process.myUid(), app.getPackageName());
        ScreenWalkTest.storageAccess(app, AppOpsManager.MODE_ERRORED);
        SFMSimilarActivity activity = Robolectric.buildActivity(SFMSimilarActivity.class).setup().get();
        Dialog ask = ShadowDialog.getLatestDialog();
        ScreenWalkTest.storageAccess(app, AppOpsManager.MODE_ALLOWED);
        ask.findViewById(R.id.hq).performClick();

        Intent again = shadowOf(activity).getNextStartedActivity();
        assertEquals(SFMSimilarActivity.class.getName(), again.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, again.getFlags());
    }
}

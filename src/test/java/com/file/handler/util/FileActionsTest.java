package com.file.handler.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.file.handler.R;
import com.file.handler.content.ZFileBean;
import com.file.handler.uinew.ExoPlayVideoActivity;
import com.google.android.exoplayer2.ui.PlayerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Map;

import unnamed.FileShareHelper;
import unnamed.RecentFilesLoaderTest;

@RunWith(RobolectricTestRunner.class)
public class FileActionsTest {

    private Activity activity;
    private View row;

    @Before
    public void setUp() throws Exception {
        // FileProvider keeps its roots across tests, and each test has a new external storage folder
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        RecentFilesLoaderTest.place("Download/d.pdf", 2048, 1_700_000_000_000L);
        RecentFilesLoaderTest.place("Movies/c.mp4", 10, 1_000_000L);
        activity = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        row = new View(activity);
    }

    private static String path(String name) {
        return new File(Environment.getExternalStorageDirectory(), name).getPath();
    }

    private static Uri sharedUri(String name) {
        return Uri.parse("content://" + "com.valvidex.file.manage.explore" + "/external/" + name);
    }

    @Test
    public void openSendsTheFileToAnotherApp() {
        FileActions.open(path("Download/d.pdf"), row);
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(sharedUri("Download/d.pdf"), sent.getData());
        assertTrue((sent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void shareSendsTheFileToTheChooser() {
        FileShareHelper.shareFile(activity, path("Download/d.pdf"));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(sharedUri("Download/d.pdf"), share.getParcelableExtra(""));
    }

    @Test
    public void detailsShowSizeAndDate() {
        File file = new File(path("Download/d.pdf"));
        FileActions.showDetail(new ZFileBean(file, "2.0 kB"), activity);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        assertTrue(message, message.contains("2.0 kB"));
        assertTrue(message, message.contains(DateFormatter.format(1_700_000_000_000L)));
    }

    @Test
    public void aVideoPathOpensThePlayer() {
        FileActions.open(path("Movies/c.mp4"), row);
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExoPlayVideoActivity.class.getName(), sent.getComponent().getClassName());

        ExoPlayVideoActivity player = Robolectric.buildActivity(ExoPlayVideoActivity.class, sent).setup().get();
        PlayerView playerView = player.findViewById(R.id.player_view);
        assertEquals(path("Movies/c.mp4"), playerView.getPlayer().getCurrentMediaItem().playbackProperties.uri.toString());
    }
}

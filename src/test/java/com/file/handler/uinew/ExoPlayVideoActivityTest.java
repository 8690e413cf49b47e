package com.file.handler.uinew;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.file.handler.R;
import com.google.android.exoplayer2.ui.PlayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ExoPlayVideoActivityTest {

    @Test
    public void playsTheVideoPathItIsGiven() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExoPlayVideoActivity.class)
                .putExtra("", "/sdcard/movie.mp4");
        ExoPlayVideoActivity activity = Robolectric.buildActivity(ExoPlayVideoActivity.class, intent).setup().get();

        PlayerView playerView = activity.findViewById(R.id.player_view);
        assertEquals("/sdcard/movie.mp4",
                playerView.getPlayer().getCurrentMediaItem().playbackProperties.uri.toString());
    }
}

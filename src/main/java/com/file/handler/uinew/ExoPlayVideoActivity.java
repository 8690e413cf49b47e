/*
 * Plays one video whose source comes from an intent extra, using an ExoPlayer attached to the
 * layout's player view. init builds the player and starts playback. After that the lifecycle
 * drives it: onStop pauses it, onResume resumes it if it is not playing, and onDestroy releases
 * it.
 */
package com.file.handler.uinew;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.file.handler.R;
import com.file.handler.common.ZFileActivity;
import com.valvidex.file.StringDecoder;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;

public class ExoPlayVideoActivity extends ZFileActivity {


    @Override
    public int getLayoutId() {
        return R.layout.exo_player_activity;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        initPlayer();

    }

    private ExoPlayer player;
    private String videoUrl = "";
    private PlayerView playerView;

    /**
     * A null extra leaves the player attached to the view but with no media item, so nothing
     * plays.
     */
    private void initPlayer(){
        videoUrl = getIntent().getStringExtra(StringDecoder.decode(""));
        playerView = findViewById(R.id.player_view);
        player = new SimpleExoPlayer.Builder(this).build();
        playerView.setPlayer(player);
        if (videoUrl != null) {
            player.setMediaItem(MediaItem.fromUri(videoUrl));
            player.prepare();
            player.play();
        }
    }

    /**
     * Nulls the field after release, so the pause and resume checks skip a player that has been
     * released.
     */
    private void releasePlayer(){
        if (player != null) {
            player.release();
            player = null;
        }
    }

    private void pausePlayer(){
        if (player != null){
            player.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        releasePlayer();
    }

    @Override
    protected void onStop() {
        super.onStop();
        pausePlayer();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Calls play only when the player exists and is not already playing.
        if (player != null) {
            if (!player.isPlaying()){
                player.play();
            }
        }
    }
}

package com.file.handler.uinew;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.file.handler.R;
import com.file.handler.common.ZFileActivity;
import com.valvidex.file.StringDecoder;
import com.google.android.exoplayer2.b2;
import com.google.android.exoplayer2.g3;
import com.google.android.exoplayer2.k2;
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

    private b2 player;
    private String videoUrl = "";
    private PlayerView playerView;

    private void initPlayer(){
        videoUrl = getIntent().getStringExtra(StringDecoder.decode(""));
        playerView = findViewById(R.id.player_view);
        player = new g3.l1ili1l1il1il1il1i(this).l1ili1l1il1il1il1i();
        playerView.setPlayer((g3) player);
        if (videoUrl != null) {
            k2 mediaItem = k2.b(videoUrl);
            player.j(mediaItem);
            player.prepare();
            player.play();
        }
    }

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
        if (player != null) {
            if (!player.isPlaying()){
                player.play();
            }
        }
    }
}

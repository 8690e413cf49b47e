/*
 * Plays the audio file whose path is stored in the fragment arguments, inside a centered dialog
 * with play and pause buttons, a seek bar and a chronometer. onViewCreated binds the views,
 * creates the progress handler and calls preparePlayer. Its asynchronous onPrepared sets the seek
 * bar range, starts the chronometer and playback, and posts this Runnable. run re-posts itself
 * every 100 ms and sends message 0, and ProgressHandler copies the player position into the seek
 * bar. playState (-1 ended, 0 playing, 1 paused) tells the play button whether to resume or
 * prepare again, and onDismiss releases the player and clears the handler.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;

import com.bytedance.applog.tracker.Tracker;
import com.file.handler.R;
import com.file.handler.common.BaseDialogFragment;
import com.file.handler.content.ContentTypes;
import com.valvidex.file.StringDecoder;

import java.io.IOException;
import java.lang.ref.WeakReference;

/**
 * 音频播放弹窗
 */

public class AudioPlayerDialog extends BaseDialogFragment implements SeekBar.OnSeekBarChangeListener, Runnable {

    private TextView nameView;
    private ImageView playButton;
    private ImageView pauseButton;
    private AppCompatSeekBar seekBar;
    private Chronometer timer;
    private TextView durationView;

    private long startTime;             //开始时间
    private long pauseTime;             //暂停时的时间
    /**
     * Chronometer base in elapsed-realtime ms, set to now minus the seek bar position so the timer
     * shows the playback position rather than time since opening.
     */
    private long progressOffset;        //偏移时间

    private MediaPlayer mediaPlayer;
    private ProgressHandler progressHandler;

    /**
     * @param audioPath 音频文件路径，播放audio用
     * @return AudioPlayerDialog实例
     */
    public static AudioPlayerDialog newInstance(String audioPath) {
        Bundle args = new Bundle();
        // The path goes under the decoded key that preparePlayer and onViewCreated read back with
        // the same call.
        args.putString(StringDecoder.decode(""), audioPath);
        AudioPlayerDialog fragment = new AudioPlayerDialog();
        fragment.setArguments(args);
        return fragment;
    }

    //播放音频源的状态
    private int playState = -1;
    //播放结束 = -1
    //播放中 = 0
    //播放暂停 = 1

    @Override
    public int getLayoutId() {

        return R.layout.dialog_zfile_audio_play;
    }

    private void preparePlayer() {

        // Each call starts from a new player, and the previous one is released first so that
        // preparing again does not keep its resources.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = new MediaPlayer();
        try {
            String audioPath = getArguments().getString(StringDecoder.decode(""));
            // With no path, ContentTypes.handle is called and the method returns with the new
            // player unprepared, so onPrepared is not reached and playback does not start.
            if (TextUtils.isEmpty(audioPath)) {
                ContentTypes.handle(getContext(), StringDecoder.decode(""));
                return;
            }
            mediaPlayer.setDataSource(audioPath);
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // Max and progress are both in milliseconds, the unit ProgressHandler gets
                    // from getCurrentPosition.
                    seekBar.setMax(mp.getDuration());
                    progressHandler.post(AudioPlayerDialog.this);

                    // Duration is shown in whole seconds, e.g. 185400 ms becomes 185 after integer
                    // division.
                    durationView.setText(TimeFormatter.formatSeconds(mp.getDuration() / 1000));
                    startTime = SystemClock.elapsedRealtime();
                    pauseTime = 0;

                    timer.setBase(startTime);
                    timer.start();

                    resumePlayback();
                }
            });
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Completion releases the player and sets playState to -1, so the next play
                    // tap prepares a new player, and run stops re-posting because mediaPlayer is
                    // null.
                    resetPlayer();
                    seekBar.setProgress(0);

                    // Starting then immediately stopping with a base of now leaves the display
                    // frozen at zero.
                    timer.setBase(SystemClock.elapsedRealtime());
                    timer.start();
                    timer.stop();
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The buttons are switched back on every call; the release, state reset and seek bar disabling
     * happen only when a player exists.
     */
    private void resetPlayer() {
        playButton.setVisibility(View.VISIBLE);
        pauseButton.setVisibility(View.GONE);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
            playState = -1;
            seekBar.setEnabled(false);
        }
    }

    private void resumePlayback() {
        if (mediaPlayer != null) {
            mediaPlayer.start();
            playState = 0;

            playButton.setVisibility(View.GONE);
            pauseButton.setVisibility(View.VISIBLE);
            seekBar.setEnabled(true);
        }
    }

    private void bindViews() {
        playButton = rootView.findViewById(R.id.dialog_zfile_audio_play);
        pauseButton = rootView.findViewById(R.id.dialog_audio_pause);
        nameView = rootView.findViewById(R.id.dialog_zfile_audio_name);
        seekBar = rootView.findViewById(R.id.dialog_zfile_audio_bar);
        timer = rootView.findViewById(R.id.dialog_zfile_audio_nowTime);
        durationView = rootView.findViewById(R.id.dialog_zfile_audio_countTime);
    }

    @NonNull
    @Override
    public Dialog createDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getContext(), R.style.ZFile_Common_Dialog);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
        }

        return dialog;
    }

    @Override
    public void onViewCreated(@Nullable Bundle savedInstanceState) {

        bindViews();
        progressHandler = new ProgressHandler(this);
        preparePlayer();

        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                // State 1 is paused: the existing player resumes and the chronometer is re-based
                // from the seek bar; any other state builds a fresh player.
                if (playState == 1) {
                    resumePlayback();

                    startTime = SystemClock.elapsedRealtime();
                    // Example: now 50000 ms and progress 12000 ms give base 38000, so the
                    // chronometer reads 00:12.
                    progressOffset = startTime - seekBar.getProgress();
                    timer.setBase(progressOffset);
                    timer.start();

                } else {
                    preparePlayer();
                }
            }
        });
        pauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                // Only a playing player is paused; the seek bar stays disabled until playback
                // resumes.
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    playState = 1;
                    timer.stop();

                    pauseTime = SystemClock.elapsedRealtime();
                    playButton.setVisibility(View.VISIBLE);
                    pauseButton.setVisibility(View.GONE);
                    seekBar.setEnabled(false);
                }
            }
        });
        seekBar.setOnSeekBarChangeListener(this);

        String audioPath = getArguments().getString(StringDecoder.decode(""));
        if (audioPath != null) {
            // Shows the part after the last separator; if none is found, lastIndexOf returns -1
            // and the whole path is shown.
            nameView.setText(audioPath.substring(audioPath.lastIndexOf(StringDecoder.decode("")) + 1));
        }
    }

    @Override
    public void run() {
        // Keeps posting itself only while both the player and the handler exist; resetPlayer nulls
        // the player, onDismiss nulls both, and onPrepared starts it again.
        if (mediaPlayer != null && progressHandler != null) {
            progressHandler.sendEmptyMessage(0);
            progressHandler.postDelayed(this, 100);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        // Only user drags seek the player; the handler's setProgress calls arrive with fromUser
        // false, so polling does not feed back into seekTo.
        if (fromUser) {
            //手动调整进度才会跟随着调整
            if (mediaPlayer != null) {
                mediaPlayer.seekTo(progress);

                startTime = SystemClock.elapsedRealtime();
                progressOffset = startTime - seekBar.getProgress();
                timer.setBase(progressOffset);
                timer.start();
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) { }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        Tracker.onStopTrackingTouch(seekBar);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (mediaPlayer != null) {
            //停止清理
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
            playState = -1;
            if (progressHandler != null) {
                progressHandler.removeMessages(0);
                progressHandler.removeCallbacks(this);
                progressHandler.removeCallbacksAndMessages(null);
                progressHandler = null;
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        ContentTypes.setupDialog(this);
    }

    /**
     * 进度的变化
     */
    class ProgressHandler extends Handler {

        private WeakReference<AudioPlayerDialog> dialogRef;

        public ProgressHandler(AudioPlayerDialog dialog) {
            dialogRef = new WeakReference<>(dialog);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // The weak reference is checked before use, and nothing happens once the dialog or its
            // player is gone.
            if (dialogRef.get() != null && dialogRef.get().mediaPlayer != null) {
                dialogRef.get().seekBar.setProgress(dialogRef.get().mediaPlayer.getCurrentPosition());
            }
        }
    }
}

// Stand-in for JcPlayer's JcPlayerView (JcPlayer is not served), written for this project: a row
// showing the current track's title, playing each track's URL through android.media.MediaPlayer.
package com.example.jean.jcplayer.view;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.jean.jcplayer.model.JcAudio;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * JcPlayer's own view has play, pause and skip buttons and a seek bar. This stub shows only the
 * track title, and it stores the playlist but never reads it.
 */
public class JcPlayerView extends LinearLayout {
    private final TextView titleView;
    private final List<JcAudio> playlist = new ArrayList<>();
    private MediaPlayer mediaPlayer;

    public JcPlayerView(Context context) {
        this(context, null);
    }

    public JcPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        titleView = new TextView(context);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void initPlaylist(List<JcAudio> playlist) {
        this.playlist.clear();
        this.playlist.addAll(playlist);
    }

    // Stops what is playing, then streams the track's URL and starts it once prepared.
    public void playAudio(JcAudio audio) {
        titleView.setText(audio.getTitle());
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnPreparedListener(MediaPlayer::start);
        } else {
            mediaPlayer.reset();
        }
        try {
            mediaPlayer.setDataSource(audio.getPath());
            mediaPlayer.prepareAsync();
        } catch (IOException | IllegalArgumentException e) {
            Log.w("JcPlayerView", "cannot play " + audio.getPath(), e);
        }
    }

    public void pause() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    public void kill() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}

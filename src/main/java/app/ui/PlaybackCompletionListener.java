/*
 * Connects a MediaPlayer's completion callback to two Compose state holders, so the UI reacts when
 * playback ends.
 */
package app.ui;

import android.media.MediaPlayer;
import androidx.compose.runtime.MutableState;

/**
 * Resets the playback state and releases the player once playback has finished.
 */
public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final MutableState finishedState;
    public final MediaPlayer mediaPlayer;
    public final MutableState playingState;

    public PlaybackCompletionListener(MediaPlayer mediaPlayer, MutableState playingState, MutableState finishedState) {
        this.mediaPlayer = mediaPlayer;
        this.playingState = playingState;
        this.finishedState = finishedState;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        this.playingState.setValue(Boolean.FALSE);
        // The player is released only after the playing flag is cleared. The stored player is
        // released, not the callback's argument, and it cannot be reused afterwards.
        this.mediaPlayer.release();
        // finishedState is set to null rather than a Boolean, so it holds an object reference that
        // is cleared here.
        this.finishedState.setValue(null);
    }
}

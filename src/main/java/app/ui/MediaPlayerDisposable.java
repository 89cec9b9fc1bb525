package app.ui;

import android.media.MediaPlayer;

/**
 * All three kind values run the same release-and-clear steps, so kind changes nothing in dispose.
 */
public final class MediaPlayerDisposable implements androidx.compose.runtime.DisposableEffectResult {
    public final int kind;
    public final androidx.compose.runtime.MutableState player;

    public MediaPlayerDisposable(androidx.compose.runtime.MutableState mutableState, int i) {
        this.kind = i;
        this.player = mutableState;
    }

    // Releases the held player, if any, and clears the state.
    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.MutableState mutableState = this.player;
                MediaPlayer mediaPlayer = (MediaPlayer) mutableState.getValue();
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                }
                // Clearing after release means a later dispose finds null and skips release(). A
                // released MediaPlayer must not be used again.
                mutableState.setValue(null);
                return;
            case 1:
                androidx.compose.runtime.MutableState mutableState2 = this.player;
                MediaPlayer mediaPlayer2 = (MediaPlayer) mutableState2.getValue();
                if (mediaPlayer2 != null) {
                    mediaPlayer2.release();
                }
                mutableState2.setValue(null);
                return;
            default:
                androidx.compose.runtime.MutableState mutableState3 = this.player;
                MediaPlayer mediaPlayer3 = (MediaPlayer) mutableState3.getValue();
                if (mediaPlayer3 != null) {
                    mediaPlayer3.release();
                }
                mutableState3.setValue(null);
                return;
        }
    }
}

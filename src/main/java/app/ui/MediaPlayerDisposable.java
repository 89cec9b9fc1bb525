/*
 * Cleanup result for a Compose disposable effect: dispose takes the MediaPlayer held in the shared
 * mutable state, releases it when one is present, and then writes null back. The kind field only
 * picks a switch branch, and all three branches do the same work.
 */
package app.ui;

import android.media.MediaPlayer;

public final class MediaPlayerDisposable implements androidx.compose.runtime.DisposableEffectResult {
    public final int kind;
    public final androidx.compose.runtime.MutableState player;

    public MediaPlayerDisposable(androidx.compose.runtime.MutableState player, int kind) {
        this.kind = kind;
        this.player = player;
    }

    // Releases the held player, if any, and clears the state.
    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0:
                MediaPlayer mediaPlayer = (MediaPlayer) this.player.getValue();
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                }
                // Writing null after the release means later readers of the state find no player
                // rather than a released one. An empty state still gets this write.
                this.player.setValue(null);
                return;
            case 1:
                MediaPlayer mediaPlayer2 = (MediaPlayer) this.player.getValue();
                if (mediaPlayer2 != null) {
                    mediaPlayer2.release();
                }
                this.player.setValue(null);
                return;
            default:
                MediaPlayer mediaPlayer3 = (MediaPlayer) this.player.getValue();
                if (mediaPlayer3 != null) {
                    mediaPlayer3.release();
                }
                this.player.setValue(null);
                return;
        }
    }
}

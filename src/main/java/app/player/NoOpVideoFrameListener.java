package app.player;

import android.media.MediaFormat;

import app.player.u_2;

import x5.p_2;

/**
 * Accepts every frame release and does nothing with it.
 */
public final class NoOpVideoFrameListener implements u_2 {
    @Override
    public final void c(long presentationTimeUs, long releaseTimeNs, p_2 format, MediaFormat mediaFormat) {
    }
}

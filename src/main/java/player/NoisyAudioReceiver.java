/*
 * A broadcast receiver that acts only on the audio-becoming-noisy action, by posting a
 * DispatchTask2 of kind 13 that wraps this receiver onto the player.
 */
package player;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.core.DispatchTask2;
import app.core.PortfolioRepository;

import com.google.firebase.messaging.p_2;

public final class NoisyAudioReceiver extends BroadcastReceiver {
    public final SurfaceCallbacks listener;
    public final p_2 service;
    public final PortfolioRepository player;

    public NoisyAudioReceiver(p_2 service, PortfolioRepository player, SurfaceCallbacks listener) {
        this.service = service;
        this.player = player;
        this.listener = listener;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Calling equals on the constant keeps a null action from throwing; a null action simply
        // does not match.
        if ("android.media.AUDIO_BECOMING_NOISY".equals(intent.getAction())) {
            this.player.post(new DispatchTask2(13, this));
        }
    }
}

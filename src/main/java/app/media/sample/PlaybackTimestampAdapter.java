/*
 * Adapts a track output to two interfaces: apply passes its argument through, and d forwards a
 * time and buffer with the output's J value.
 */
package app.media.sample;

import app.core.a0_2;

import ui.insets.t_2;

import app.media.sample.h_2;
import app.media.sample.o_2;

import vt1.e_2;

import y6.b_2;

public final class PlaybackTimestampAdapter implements e_2, t_2 {
    public final h_2 trackOutput;

    public PlaybackTimestampAdapter(h_2 showAnimationEvent) {
        this.trackOutput = showAnimationEvent;
    }

    @Override
    public final Object apply(Object obj) {
        o_2 newAlertContext = (o_2) obj;
        // getClass throws if trackOutput is null; its result is unused.
        this.trackOutput.getClass();
        return newAlertContext;
    }

    @Override
    public final void d(long j, a0_2 parsableByteArray) {
        b_2.d(j, parsableByteArray, this.trackOutput.J);
    }
}

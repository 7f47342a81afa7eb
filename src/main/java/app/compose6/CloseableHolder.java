/*
 * Pairs a ComposeHost owner with a channel object made at construction; close hands Unit to that
 * channel's n method.
 */
package app.compose6;

import i22.h_2;

import kotlin.Unit;

import app.compose.util.l_2;

public final class CloseableHolder implements s0.g_2 {
    public final ComposeHost owner;
    public final h_2 channel;

    public CloseableHolder(ComposeHost owner) {
        this.owner = owner;
        this.channel = l_2.c(0, 7, null);
    }

    @Override
    public final void close() {
        this.channel.n(Unit.INSTANCE);
    }
}

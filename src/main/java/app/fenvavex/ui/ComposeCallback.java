/*
 * Two-argument Kotlin function used as a Compose callback: it casts the first argument to
 * Composer, ignores the second, and passes the stored screen, change handler and modifier to one
 * of two render calls with freshly computed changed flags.
 */
package app.fenvavex.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import app.codec.TransferUiKt;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable callback whose target is chosen by mode: 0 calls host.render, and any other value
 * calls fenvaVexContent.
 */
public final class ComposeCallback implements Function2 {
    public final FenvaVexScreen host;
    public final Function1 onChange;
    public final Modifier state;
    public final int changedBits;
    public final int mode;

    public ComposeCallback(FenvaVexScreen host, Function1 onChange, Modifier state, int changedBits, int mode) {
        this.mode = mode;
        this.host = host;
        this.onChange = onChange;
        this.state = state;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        int mode = this.mode;
        Composer p = (Composer) a;
        switch (mode) {
            case 0: {
                // Bit 0 of the stored mask is set before updateChangedFlags, so a changedBits of 6
                // is passed in as 7.
                int flag = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                host.render(flag, p, onChange, state);
                return Unit.INSTANCE;
            }
            default: {
                int flag2 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                // Unlike render, this call takes the screen first and the composer and flags last.
                TransferUiKt.fenvaVexContent(host, onChange, state, p, flag2);
                return Unit.INSTANCE;
            }
        }
    }
}

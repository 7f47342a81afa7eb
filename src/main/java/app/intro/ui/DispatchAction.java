/*
 * Adapts a stored composable call to a two-argument function that takes a Composer and a
 * changed-flags Integer and returns Unit. kind picks either content.Content or UiUtils.ChipList,
 * and both get the same content, performResume and callback.
 */
package app.intro.ui;

import app.ui.common.UiUtils;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class DispatchAction implements Function2 {
    // Selects which composable invoke() calls.
    public final int kind;
    public final VisibleIntro content;
    public final Function1 performResume;
    public final Modifier callback;
    /**
     * Flags passed on are derived from this value, not from the changed argument of invoke.
     */
    public final int semester;

    public DispatchAction(VisibleIntro content, Function1 performResume, Modifier callback, int semester, int kind) {
        super();
        this.kind = kind;
        this.content = content;
        this.performResume = performResume;
        this.callback = callback;
        this.semester = semester;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        // composerArg must be a Composer and changedArg a non-null Integer, or the casts throw;
        // the unboxed changed value is then discarded.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (kind) {
            case 0: {
                // OR with 1 sets the lowest bit before h1.b_2.E runs: semester 4 gives 5, while 5
                // stays 5.
                int flags = h1.b_2.E(this.semester | 1);
                this.content.Content(flags, composer, this.performResume, this.callback);
                return Unit.INSTANCE;
            }
            default: {
                int flags = h1.b_2.E(this.semester | 1);
                // Any kind other than 0 lands here; ChipList takes the composer and flags last,
                // the reverse of the Content order.
                UiUtils.ChipList(this.content, this.performResume, this.callback, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}

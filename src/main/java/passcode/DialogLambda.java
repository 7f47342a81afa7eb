/*
 * Replays a composable as a two-argument function on a Composer and an Integer. The stored
 * PasscodeDots, callback and modifier go to the presenter's own render method for kind 0, or to
 * AccountComposables.AccountList for every other kind.
 */
package passcode;

import accounts.AccountComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import modifier.Modifier2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class DialogLambda implements Function2 {
    public final int kind;
    public final PasscodeDots presenter;
    public final Function1 callback;
    public final Modifier2 state;
    public final int flags;

    public DialogLambda(PasscodeDots presenter, Function1 callback, Modifier2 state, int flags, int kind) {
        this.kind = kind;
        this.presenter = presenter;
        this.callback = callback;
        this.state = state;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int kind = this.kind;
        Composer composer = (Composer)o;
        ((Integer)o1).intValue();
        switch (kind) {
            case 0:
                {
                    // Both branches set bit 0 of the stored flags before updateChangedFlags. Note
                    // that render takes changed and composer first, while AccountList takes them
                    // last.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    presenter.render(changed, composer, callback, state);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    AccountComposables.AccountList(presenter, callback, state, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}

/*
 * Replays a WelroNo screen composable as a two-argument function on a Composer and an Integer,
 * using a stored presenter, callback and modifier.
 */
package welrono;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import modifier.Modifier2;

import account.query.ComposeUtils;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Kind 0 calls presenter.Content and every other kind calls the top-level WelroNoScreen.
 * Both receive the same callback and state, with bit 0 of flags set.
 */
public final class WelroNoLambda implements Function2 {
    public final int kind;
    public final WelroNoScreen presenter;
    public final Function1 callback;
    public final Modifier2 state;
    public final int flags;

    public WelroNoLambda(WelroNoScreen presenter, Function1 callback, Modifier2 state, int flags, int kind) {
        this.kind = kind;
        this.presenter = presenter;
        this.callback = callback;
        this.state = state;
        this.flags = flags;
    }

    /**
     * The Integer argument is unboxed with intValue only so that null or a non-Integer fails; its
     * value is discarded.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        int kind = this.kind;
        Composer composer = (Composer)o;
        ((Integer)o1).intValue();
        switch (kind) {
            case 0:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    // The instance method takes changed and composer before callback and state,
                    // while ComposeUtils.WelroNoScreen takes the presenter first and changed last;
                    // keep these orders when editing either call.
                    presenter.Content(changed, composer, callback, state);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    ComposeUtils.WelroNoScreen(presenter, callback, state, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}

/*
 * Holds a screen model, action callback, modifier and changed flags so one Composer call can
 * render them later, and the mode picks what gets rendered. Mode 0 calls the model's own Content
 * method. Any other mode passes the same arguments to ContentScaffolds.ContentScaffold.
 */
package account.details;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import screens.ContentScaffolds;

import androidx.compose.ui.Modifier;

public final class SwipeContentFunction implements Function2 {
    public final int mode;
    public final AccountDetailsMainScreenModel screenModel;
    public final Function1 onAction;
    public final Modifier modifier;
    public final int changed;

    public SwipeContentFunction(AccountDetailsMainScreenModel screenModel, Function1 onAction, Modifier modifier, int changed, int mode) {
        this.mode = mode;
        this.screenModel = screenModel;
        this.onAction = onAction;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object buttonConfig) {
        int mode = this.mode;
        Composer composerInstance = (Composer) composer;
        switch (mode) {
            case 0:
                {
                    // Both branches set bit 1 in changed before it passes through h1.b_2.E, and
                    // neither reads the second invoke argument.
                    int updatedFlags = h1.b_2.E(this.changed | 1);
                    this.screenModel.Content(this.onAction, this.modifier, composerInstance, updatedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // For example, mode 1 lands here and renders the model inside the scaffold
                    // instead of calling its Content directly.
                    int updatedFlags = h1.b_2.E(this.changed | 1);
                    ContentScaffolds.ContentScaffold(this.screenModel, this.onAction, this.modifier, composerInstance, updatedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}

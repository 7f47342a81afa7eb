/*
 * One Function2 class serves four composable call sites, and kind chooses which one. invoke casts
 * its first argument to the Composer, ignores the second, and forwards the captured first, second
 * and third values together with flag and derived recompose flags. The result goes to the rewards
 * section, the state card, hinted text or the account selector. It always returns Unit.
 */
package app.alnotro.ui;

import androidx.compose.runtime.Composer;
import app.sync2.RecomposeFlags;

import app.campaigns.model.OptInState;
import app.campaigns.model.ProgramState;
import app.chart5.Action;
import app.config5.UiSupport;
import app.di9.TransferFieldsKt;
import app.functions.AnyFunction;
import app.model2.Account2;
import app.modifier.Modifier2;
import app.reflect.AppUiUtils;
import app.ui.util2.ComposeHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final Object third;
    public final int changed;

    /**
     * The objects passed as first, second and third must have the types that the branch for this
     * kind casts them to, or invoke throws ClassCastException.
     */
    public ActionLambda(Object first, Object second, boolean flag, AnyFunction third, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
        this.changed = changed;
    }

    /**
     * This constructor fixes kind to 3, which reaches the default branch. Note that third holds
     * the Modifier2 here, while the other branches cast third to a function.
     */
    public ActionLambda(final Account2 account, final Function0 action, final Modifier2 modifier, final boolean flag, final int changed) {
        this.kind = 3;
        this.first = account;
        this.second = action;
        this.third = modifier;
        this.flag = flag;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Kind 0 renders RewardsSection, 1 renders StateCardContent, 2 renders HintedText, and any
        // other value, including 3, renders AccountSelector.
        switch (kind) {
            case 0: {
                final OptInState state = (OptInState) first;
                final Action action = (Action) second;
                final Function1 onAction = (Function1) third;
                final Composer composer = (Composer) p0;
                // Bit 0 is ORed into the captured mask before it goes through updateChangedFlags,
                // so a captured changed of 4 is passed in as 5 and one of 5 stays 5.
                final int flags = RecomposeFlags.updateChangedFlags(changed | 0x1);
                ComposeHelpers.RewardsSection(state, action, flag, onAction, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                final ProgramState state = (ProgramState) first;
                final Action action = (Action) second;
                final Function1 onAction = (Function1) third;
                final Composer composer = (Composer) p0;
                final int flags = RecomposeFlags.updateChangedFlags(changed | 0x1);
                UiSupport.StateCardContent(state, action, flag, onAction, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                final Modifier2 modifier = (Modifier2) first;
                final String s = (String) second;
                final Function0 onClick = (Function0) third;
                final Composer composer = (Composer) p0;
                final int flags = RecomposeFlags.updateChangedFlags(changed | 0x1);
                AppUiUtils.HintedText(modifier, s, flag, onClick, composer, flags);
                return Unit.INSTANCE;
            }
            // Covers every kind outside 0 to 2. Here second is the click action and third is the
            // modifier, which is the reverse of kind 2's layout.
            default: {
                final Account2 account = (Account2) first;
                final Function0 action = (Function0) second;
                final Modifier2 modifier = (Modifier2) third;
                final Composer composer = (Composer) p0;
                final int flags = RecomposeFlags.updateChangedFlags(changed | 0x1);
                TransferFieldsKt.AccountSelector(account, action, modifier, flag, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}

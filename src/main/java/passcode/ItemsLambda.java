/*
 * Replays one of four composables as a two-argument function on a Composer and an Integer, and the
 * constructor decides which. Each constructor fixes kind to a value from 0 to 3 and stores its
 * arguments in the shared untyped first, second and third slots, which invoke casts back for that
 * kind. The int fields do not keep one meaning across kinds: which one feeds the changed flags and
 * which is passed on as plain data differs per branch.
 */
package passcode;

import accounts.AccountComposables;

import actions.ActionCallback;
import app.ui.actions.BottomContainerState;

import ui.checkable.CardData;

import com.miralio.features.terminal.impl.presentation.chart.settings.views.ItemsSelectDialog;

import ui.order.form.OrderComposablesKt;

import interaction.InteractionSource;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import modifier.Modifier2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import screen.state.ScreenState;

import app.ui.sheet.SheetComposablesKt;

public final class ItemsLambda implements Function2 {
    public final int kind;
    public final int flags;
    public final int count;
    public final Function1 onResult;
    /**
     * kind is set only by the constructors, so the casts in invoke match what was stored; any edit
     * to a constructor must keep that match.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public ItemsLambda(int flags, PasscodeDots first, InteractionSource second, Map third, Function1 onResult, int count) {
        kind = 0;
        this.flags = flags;
        this.first = first;
        this.second = second;
        this.third = third;
        this.onResult = onResult;
        this.count = count;
    }

    /**
     * The trailing int is ignored.
     */
    public ItemsLambda(ItemsSelectDialog first, int flags, CardData second, int count, Function1 onResult, Function0 third, int unused) {
        kind = 1;
        this.first = first;
        this.flags = flags;
        this.second = second;
        this.count = count;
        this.onResult = onResult;
        this.third = third;
    }

    public ItemsLambda(ScreenState first, Function1 onResult, Function0 second, Function0 third, int flags, int count) {
        kind = 2;
        this.first = first;
        this.onResult = onResult;
        this.second = second;
        this.third = third;
        this.flags = flags;
        this.count = count;
    }

    public ItemsLambda(Modifier2 first, BottomContainerState second, ActionCallback third, Function1 onResult, int flags, int count) {
        kind = 3;
        this.first = first;
        this.second = second;
        this.third = third;
        this.onResult = onResult;
        this.flags = flags;
        this.count = count;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // In every branch the Integer argument is only cast and dereferenced, so null or a
        // non-Integer throws, and its value is unused.
        switch (kind) {
            case 0:
                {
                    PasscodeDots first = (PasscodeDots)this.first;
                    InteractionSource second = (InteractionSource)this.second;
                    Map third = (Map)this.third;
                    Composer composer = (Composer)o;
                    ((Integer)o1).intValue();
                    // Kind 0 derives changed from count with bit 0 set, and passes flags to
                    // AccountItem as its first, plain argument.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(count | 1);
                    AccountComposables.AccountItem(flags, first, second, third, onResult, composer, changed);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ItemsSelectDialog dialog = (ItemsSelectDialog)this.first;
                    CardData second = (CardData)this.second;
                    Function0 third = (Function0)this.third;
                    Composer composer = (Composer)o;
                    ((Integer)o1).getClass();
                    // Kind 1 passes the constant 1 to updateChangedFlags and hands both flags and
                    // count to SelectContent as ordinary arguments.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    dialog.SelectContent(flags, second, count, onResult, third, composer, changed);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    ScreenState first = (ScreenState)this.first;
                    Function0 second = (Function0)this.second;
                    Function0 third = (Function0)this.third;
                    Composer composer = (Composer)o;
                    ((Integer)o1).getClass();
                    // Here and in the default branch, changed comes from flags with bit 0 set, and
                    // count is passed unchanged as the final argument.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    SheetComposablesKt.ShowStateSheet(first, onResult, second, third, composer, changed, count);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Modifier2 first = (Modifier2)this.first;
                    BottomContainerState second = (BottomContainerState)this.second;
                    ActionCallback third = (ActionCallback)this.third;
                    Composer composer = (Composer)o;
                    ((Integer)o1).getClass();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    OrderComposablesKt.OrderDetailsSection(first, second, third, onResult, composer, changed, count);
                    return Unit.INSTANCE;
                }
        }
    }
}

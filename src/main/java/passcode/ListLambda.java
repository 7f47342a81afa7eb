/*
 * Replays one of five composables as a two-argument function on a Composer and an Integer, and
 * passes the stored enabled flag and onSelect callback to each. kind chooses the target: 0
 * AccountComposables.ElviVik, 1 ToggleSwitch, 2 DialogContent.Content, 3 AppUiUtils.DropdownMenu,
 * and any other value OrderComposablesKt.ReportSection. The untyped first, second and third slots
 * hold different types per kind and are cast back in invoke.
 */
package passcode;

import accounts.AccountComposables;

import app.campaigns.model.AllocationScreenState;
import app.campaigns.model.TransferScreenState;

import ui.checkable.CardData;

import app.exd.ui.DialogContent;

import androidx.compose.foundation.interaction.MutableInteractionSource;

import ui.order.form.OrderComposablesKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import modifier.Modifier2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import ui.switches.SwitchColors;

import app.theme5.Labeled;

import app.reflect.AppUiUtils;

public final class ListLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * enabled and onSelect reach every target right after the three slot values, except for kind
     * 1, where they come first.
     */
    public final boolean enabled;
    public final Function1 onSelect;
    public final int flags;

    /**
     * Kind 0, ElviVik: first is the PasscodeDots, second the list and third the Function0
     * passed after onSelect.
     */
    public ListLambda(PasscodeDots first, List second, boolean enabled, Function1 onSelect, Function0 third, int flags) {
        kind = 0;
        this.first = first;
        this.second = second;
        this.enabled = enabled;
        this.onSelect = onSelect;
        this.third = third;
        this.flags = flags;
    }

    /**
     * This is the only constructor that takes kind as an argument, and the only one that can
     * produce kind 2 or a value routed to the default branch. Its slots are not checked here. For
     * kind 2 they must be AllocationScreenState, TransferScreenState and Modifier2, and for the
     * default branch Modifier2, CardData and Labeled, or invoke throws ClassCastException.
     */
    public ListLambda(Object first, Object second, Object third, boolean enabled, Function1 onSelect, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.enabled = enabled;
        this.onSelect = onSelect;
        this.flags = flags;
    }

    /**
     * The Labeled argument comes before the List here, but it is still stored in third to match
     * the kind 3 casts.
     */
    public ListLambda(Modifier2 first, Labeled third, List second, boolean enabled, Function1 onSelect, int flags) {
        kind = 3;
        this.first = first;
        this.third = third;
        this.second = second;
        this.enabled = enabled;
        this.onSelect = onSelect;
        this.flags = flags;
    }

    /**
     * Sets kind 1, so enabled and onSelect reach ToggleSwitch as its first two arguments.
     */
    public ListLambda(boolean enabled, Function1 onSelect, Modifier2 first, SwitchColors second, MutableInteractionSource third, int flags) {
        kind = 1;
        this.enabled = enabled;
        this.onSelect = onSelect;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0:
                {
                    PasscodeDots first = (PasscodeDots)this.first;
                    List second = (List)this.second;
                    Function0 third = (Function0)this.third;
                    Composer composer = (Composer)o;
                    ((Integer)o1).intValue();
                    // Every branch computes changed the same way, from flags with bit 0 set
                    // through updateChangedFlags, and ignores the Integer argument's value after
                    // the cast.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    AccountComposables.ElviVik(first, second, enabled, onSelect, third, composer, changed);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Modifier2 first = (Modifier2)this.first;
                    SwitchColors second = (SwitchColors)this.second;
                    MutableInteractionSource third = (MutableInteractionSource)this.third;
                    Composer composer = (Composer)o;
                    ((Integer)o1).getClass();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    AccountComposables.ToggleSwitch(enabled, onSelect, first, second, third, composer, changed);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    AllocationScreenState first = (AllocationScreenState)this.first;
                    TransferScreenState second = (TransferScreenState)this.second;
                    Modifier2 third = (Modifier2)this.third;
                    Composer composer = (Composer)o;
                    ((Integer)o1).getClass();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    DialogContent.Content(first, second, third, enabled, onSelect, composer, changed);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    // Kind 3 reads third before second, matching DropdownMenu's order of modifier,
                    // Labeled, then list.
                    Modifier2 first = (Modifier2)this.first;
                    Labeled third = (Labeled)this.third;
                    List second = (List)this.second;
                    Composer composer = (Composer)o;
                    ((Integer)o1).getClass();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    AppUiUtils.DropdownMenu(first, third, second, enabled, onSelect, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Reached for any kind outside 0 to 3, including negatives.
                    Modifier2 first = (Modifier2)this.first;
                    CardData second = (CardData)this.second;
                    Labeled third = (Labeled)this.third;
                    Composer composer = (Composer)o;
                    ((Integer)o1).intValue();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    OrderComposablesKt.ReportSection(first, second, third, enabled, onSelect, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}

/*
 * Re-runs one of two composables with arguments captured at construction, as a Compose function of
 * a Composer and an int. The constructor used fixes switchIndex: the first leads to
 * CheckboxKt.checkboxContent, the second to OrderComposablesKt.OrderReportRow. The generic slots
 * first, second and third hold differently typed values for each, and invoke casts them back to
 * match.
 */
package ui.checkbox;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ui.checkable.CardData;
import ui.modifier.Modifier2;
import ui.order.form.OrderComposablesKt;
import ui.state.ToggleableState;
import app.theme5.Labeled;

public final class CheckboxSwitchInvoker implements Function2 {
    public final int switchIndex;
    /**
     * Index 0 stores a ToggleableState, CheckboxColors and a MutableInteractionSource in first,
     * second and third; index 1 stores a Labeled, a CardData and a Function1; a mismatch throws
     * ClassCastException in invoke.
     */
    public final Object first;
    public final Function0 onClick;
    public final Modifier2 modifier;
    public final boolean enabled;
    public final boolean checked;
    public final Object second;
    public final Object third;
    public final int changedFlags;

    /**
     * Sets switchIndex 0; the argument order follows checkboxContent's parameters up to the
     * Composer.
     */
    public CheckboxSwitchInvoker(ToggleableState toggleableState, Function0 function0, Modifier2 modifier, boolean z, boolean z2, CheckboxColors checkboxColors, MutableInteractionSource eventBus, int i) {
        this.switchIndex = 0;
        this.first = toggleableState;
        this.onClick = function0;
        this.modifier = modifier;
        this.enabled = z;
        this.checked = z2;
        this.second = checkboxColors;
        this.third = eventBus;
        this.changedFlags = i;
    }

    /**
     * Sets switchIndex 1; the argument order follows OrderReportRow's parameters up to the
     * Composer.
     */
    public CheckboxSwitchInvoker(Modifier2 modifier, Labeled labeled, CardData cardData, boolean z, boolean z2, Function1 function1, Function0 function0, int i) {
        this.switchIndex = 1;
        this.modifier = modifier;
        this.first = labeled;
        this.second = cardData;
        this.enabled = z;
        this.checked = z2;
        this.third = function1;
        this.onClick = function0;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The default branch serves index 1, the only other value the constructors set.
        switch (switchIndex) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                ToggleableState toggleableState = (ToggleableState) this.first;
                Function0 function0 = this.onClick;
                Modifier2 modifier = this.modifier;
                boolean z = this.enabled;
                boolean z2 = this.checked;
                CheckboxColors checkboxColors = (CheckboxColors) this.second;
                MutableInteractionSource eventBus = (MutableInteractionSource) this.third;
                // Each branch sets the lowest bit of the captured flags before updateChangedFlags
                // rebuilds them for the restarted composable.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                CheckboxKt.checkboxContent(toggleableState, function0, modifier, z, z2, checkboxColors, eventBus, composer, updatedFlags);
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                Modifier2 modifier2 = this.modifier;
                Labeled labeled = (Labeled) this.first;
                CardData cardData = (CardData) this.second;
                boolean z3 = this.enabled;
                boolean z4 = this.checked;
                Function1 function1 = (Function1) this.third;
                Function0 function02 = this.onClick;
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                OrderComposablesKt.OrderReportRow(modifier2, labeled, cardData, z3, z4, function1, function02, composer2, updatedFlags2);
                break;
        }
        return Unit.INSTANCE;
    }
}

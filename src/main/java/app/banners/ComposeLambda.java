/*
 * Compose callback that renders one UiSupport.PlanCard from arguments captured at construction.
 * The Composer arrives as the first argument, and the second argument is unboxed but not otherwise
 * used. The stored changed flags are re-marked before each call.
 */
package app.banners;

import androidx.compose.runtime.Composer;
import composer.ComposeHelpers;
import app.theme5.ResourceText;
import app.config5.UiSupport;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda implements Function2 {
    public final long amount;
    public final int position;
    public final ActionHolder actionHolder;
    public final int changed;
    public final ResourceText text;
    public final ResourceText secondaryText;
    public final Function1 onAction;

    /**
     * The parameters come in a different order from the field declarations: both texts first, then
     * amount, position, action holder, callback and the changed flags.
     */
    public ComposeLambda(ResourceText resourceText, ResourceText resourceText2, long j, int i, ActionHolder actionHolder, Function1 function1, int i2) {
        this.text = resourceText;
        this.secondaryText = resourceText2;
        this.amount = j;
        this.position = i;
        this.actionHolder = actionHolder;
        this.onAction = function1;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // OR-ing 1 into the captured flags and passing them through updateChangedFlags produces
        // the changed value handed to PlanCard.
        UiSupport.PlanCard(this.text, this.secondaryText, this.amount, this.position, this.actionHolder, this.onAction, (Composer) obj, ComposeHelpers.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}

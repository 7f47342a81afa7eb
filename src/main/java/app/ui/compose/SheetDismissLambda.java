/*
 * Captures a duration, a dismiss callback and two booleans, and repeats
 * EnvelopeCompanion.renderSheetDismiss with them whenever invoked with a composer.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SheetDismissLambda implements Function2 {
    public final long $duration;
    public final Function0 $onDismiss;
    public final boolean $sheetsBackEnabled;
    public final boolean $visible;

    public SheetDismissLambda(long duration, Function0 onDismiss, boolean visible, boolean sheetsBackEnabled, int changed) {
        this.$duration = duration;
        this.$onDismiss = onDismiss;
        this.$visible = visible;
        this.$sheetsBackEnabled = sheetsBackEnabled;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        h1.o_2 composer = (h1.o_2) composerObject;
        ((Integer) changedObject).intValue();
        // The forwarded flags come from the constant 1, not from any stored or received int, so
        // every replay sends the same value.
        int changedFlags = h1.b_2.E(1);
        EnvelopeCompanion.renderSheetDismiss(this.$duration, this.$onDismiss, this.$visible, this.$sheetsBackEnabled, composer, changedFlags);
        return Unit.INSTANCE;
    }
}

/*
 * Wraps a Scaffold.renderScaffold call as a function of a composer and an int of change bits, with
 * every other argument captured at construction. When invoked it asks the composer's O whether to
 * run the body, then either renders with the stored arguments or calls R on the composer.
 */
package app.ui.compose;

import app.syneRen.DelegatingMeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChipLambda implements Function2 {
    public final int flags;
    public final Function2 $content;
    public final p1.b_2 $colors;
    public final Function2 $icon;
    public final Function2 $label;
    public final DelegatingMeasurePolicy $shape;
    public final Function2 $trailing;

    public ChipLambda(int changedFlags, Function2 content, p1.b_2 colors, Function2 icon, Function2 label, DelegatingMeasurePolicy shape, Function2 trailing) {
        this.flags = changedFlags;
        this.$content = content;
        this.$colors = colors;
        this.$icon = icon;
        this.$label = label;
        this.$shape = shape;
        this.$trailing = trailing;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        h1.o_2 composer = (h1.o_2) composerObject;
        int intValue = ((Number) changedObject).intValue();
        // True unless the low two bits are exactly 2: for example 6 (binary 110) gives false,
        // while 3 or 0 give true.
        boolean changed = (intValue & 3) != 2;
        int lowestBit = intValue & 1;
        h1.t_2 composerImpl = (h1.t_2) composer;
        // renders the content unless the composer lets this group be skipped
        if (composerImpl.O(lowestBit, changed)) {
            Function2 trailing = this.$trailing;
            Scaffold.renderScaffold(this.flags, this.$content, this.$colors, this.$icon, this.$label, this.$shape, trailing, composerImpl, 0);
        } else {
            composerImpl.R();
        }
        return Unit.INSTANCE;
    }
}

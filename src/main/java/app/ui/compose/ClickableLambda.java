/*
 * Captures the arguments of EnvelopeCompanion.renderClickable at construction and repeats that
 * call each time the function is invoked with a composer, so the render can run again with
 * identical inputs. The second invoke argument must be an Integer, because it is cast before
 * anything else runs; any other type throws ClassCastException.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ClickableLambda implements Function2 {
    public final p1.b_2 $border;
    public final Function2 $content;
    public final y.b_2 $interactionSource;
    public final g22.b0_2 $scope;
    public final Function0 $onClick;
    public final Function1 $onValueChange;
    public final t1.r_2 $modifier;
    public final BottomSheetState $state;
    public final p1.b_2 $shadow;
    public final float $elevation;
    public final a2.s0_2 $shape;
    public final long $containerColor;
    public final long $contentColor;
    public final float $borderWidth;

    /**
     * The parameter order differs from the field order: the border and shadow lambdas arrive near
     * the end, around content.
     */
    public ClickableLambda(y.b_2 interactionSource, g22.b0_2 coroutineScope, Function0 onClick, Function1 onValueChange, t1.r_2 modifier, BottomSheetState bottomSheetState, float elevation, a2.s0_2 shape, long containerColor, long contentColor, float borderWidth, p1.b_2 border, Function2 content, p1.b_2 shadow, int changed) {
        this.$interactionSource = interactionSource;
        this.$scope = coroutineScope;
        this.$onClick = onClick;
        this.$onValueChange = onValueChange;
        this.$modifier = modifier;
        this.$state = bottomSheetState;
        this.$elevation = elevation;
        this.$shape = shape;
        this.$containerColor = containerColor;
        this.$contentColor = contentColor;
        this.$borderWidth = borderWidth;
        this.$border = border;
        this.$content = content;
        this.$shadow = shadow;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        h1.o_2 composer = (h1.o_2) composerObject;
        ((Integer) changedObject).intValue();
        // The flags sent to renderClickable come from the fixed value 71, not from the caller's
        // int, so every replay passes the same flags whatever the composer hands in.
        int changedFlags = h1.b_2.E(71);
        EnvelopeCompanion.renderClickable(this.$interactionSource, this.$scope, this.$onClick, this.$onValueChange, this.$modifier, this.$state, this.$elevation, this.$shape, this.$containerColor, this.$contentColor, this.$borderWidth, this.$border, this.$content, this.$shadow, composer, changedFlags);
        return Unit.INSTANCE;
    }
}

/*
 * Launches a sheet animation on the stored coroutine scope through g22.e0_2.C, using a
 * SmoothQuadRelativeSegment variant chosen by mode. For mode 0 the variant also depends on the
 * sheet's current value. Modes 1 to 3 each launch one fixed variant, while any other mode first
 * asks the sheet's confirmValueChange callback whether PartiallyExpanded is allowed.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StateAnimationAction implements Function0 {
    public final int mode;
    public final BottomSheetState state;
    public final g22.b0_2 scope;

    public StateAnimationAction(BottomSheetState bottomSheetState, g22.b0_2 coroutineScope, int mode) {
        this.mode = mode;
        this.state = bottomSheetState;
        this.scope = coroutineScope;
    }

    /**
     * Sets the same fields as the other constructor with the first two parameters swapped, so
     * either argument order builds the same state.
     */
    public StateAnimationAction(g22.b0_2 coroutineScope, BottomSheetState bottomSheetState, int mode) {
        this.mode = mode;
        this.scope = coroutineScope;
        this.state = bottomSheetState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                BottomSheetState bottomSheetState = this.state;
                Enum currentValue = bottomSheetState.getCurrentValue();
                int ordinal = currentValue.ordinal();
                g22.b0_2 coroutineScope = this.scope;
                // Maps the current value's ordinal to a variant: ordinal 1 gives variant 0,
                // ordinal 2 gives 1, and any other ordinal, including 0, gives 2.
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        g22.e0_2.C(coroutineScope, null, null, new SmoothQuadRelativeSegment(bottomSheetState, null, 2), 3);
                    } else {
                        g22.e0_2.C(coroutineScope, null, null, new SmoothQuadRelativeSegment(bottomSheetState, null, 1), 3);
                    }
                } else {
                    g22.e0_2.C(coroutineScope, null, null, new SmoothQuadRelativeSegment(bottomSheetState, null, 0), 3);
                }
                // Mode 0 returns Unit, while every other mode returns Boolean.TRUE.
                return Unit.INSTANCE;
            case 1:
                g22.e0_2.C(this.scope, null, null, new SmoothQuadRelativeSegment(this.state, null, 3), 3);
                break;
            case 2:
                g22.e0_2.C(this.scope, null, null, new SmoothQuadRelativeSegment(this.state, null, 4), 3);
                break;
            case 3:
                g22.e0_2.C(this.scope, null, null, new SmoothQuadRelativeSegment(this.state, null, 5), 3);
                break;
            default:
                BottomSheetState sheetState = this.state;
                // The launch happens only if confirmValueChange accepts PartiallyExpanded;
                // Boolean.TRUE is returned either way.
                if (((Boolean) ((Function1) sheetState.config.confirmValueChange).invoke(SheetValue.PartiallyExpanded)).booleanValue()) {
                    g22.e0_2.C(this.scope, null, null, new SmoothQuadRelativeSegment(sheetState, null, 13), 3);
                }
                return Boolean.TRUE;
        }
        return Boolean.TRUE;
    }
}

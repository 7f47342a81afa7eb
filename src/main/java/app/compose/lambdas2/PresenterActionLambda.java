/*
 * Draws either TierTitleRow (kind 0) or ToolbarAction (any other kind) for one BenefitBottomSheet
 * and its action callback. It runs as a Function2 over a Composer and Integer flags.
 */
package app.compose.lambdas2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.account.events.BenefitBottomSheet;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PresenterActionLambda implements Function2 {
    public final int kind;
    public final BenefitBottomSheet sheet;
    public final Function1 onAction;

    /**
     * The third int is not stored. Only i2 is kept, as kind.
     */
    public PresenterActionLambda(BenefitBottomSheet benefitBottomSheet, Function1 function1, int i, int i2) {
        this.kind = i2;
        this.sheet = benefitBottomSheet;
        this.onAction = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                int changedInstance = RecomposeScopeImplKt.updateChangedFlags(1);
                BenefitsScreenKt.TierTitleRow(this.sheet, this.onAction, composer, changedInstance);
                return Unit.INSTANCE;
            default:
                int changedInstance2 = RecomposeScopeImplKt.updateChangedFlags(1);
                BenefitsScreenKt.ToolbarAction(this.sheet, this.onAction, composer, changedInstance2);
                return Unit.INSTANCE;
        }
    }
}

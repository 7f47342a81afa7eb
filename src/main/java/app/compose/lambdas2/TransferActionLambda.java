/*
 * Draws one part of a tier benefit from a stored ExdTierBenefit. Kind 0 calls TierActionButton,
 * kind 1 calls TierHeader, and any other kind calls TierDescription.
 */
package app.compose.lambdas2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.loyalty2.ExdTierBenefit;

public final class TransferActionLambda implements Function2 {
    public final int kind;
    public final ExdTierBenefit benefit;

    /**
     * The middle int is ignored, and i2 is the kind. For example, (benefit, 0, 1) draws
     * TierHeader, and (benefit, 0, 7) draws TierDescription.
     */
    public TransferActionLambda(ExdTierBenefit exdTierBenefit, int i, int i2) {
        this.kind = i2;
        this.benefit = exdTierBenefit;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                int changedInstance = RecomposeScopeImplKt.updateChangedFlags(1);
                ExdTierBenefit exdTierBenefit = this.benefit;
                BenefitsScreenKt.TierActionButton(exdTierBenefit, composer, changedInstance);
                return Unit.INSTANCE;
            case 1:
                int changedInstance2 = RecomposeScopeImplKt.updateChangedFlags(1);
                ExdTierBenefit exdTierBenefit2 = this.benefit;
                BenefitsScreenKt.TierHeader(exdTierBenefit2, composer, changedInstance2);
                return Unit.INSTANCE;
            default:
                int changedInstance3 = RecomposeScopeImplKt.updateChangedFlags(1);
                ExdTierBenefit exdTierBenefit3 = this.benefit;
                BenefitsScreenKt.TierDescription(exdTierBenefit3, composer, changedInstance3);
                return Unit.INSTANCE;
        }
    }
}

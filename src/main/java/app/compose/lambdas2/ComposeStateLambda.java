/*
 * Wraps five composables that each take only the callback, choosing one by kind. Kinds 0 to 3 each
 * have their own call, and every other kind falls to DepositStory. Every case requires the Integer
 * argument to be present, but ignores its value. Each case instead passes changedFlags with bit 0
 * set through E, so the stored flags rather than the caller's decide what the composable receives.
 */
package app.compose.lambdas2;

import briefcase.BriefcaseComponents;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.config5.UiSupport;

public final class ComposeStateLambda implements Function2 {
    public final int kind;
    public final Function1 callback;
    public final int changedFlags;

    /**
     * Parameter order differs from field order: the first int is changedFlags and the second is
     * kind. For example, (4, 2, cb) draws BriefcaseItem with stored flags 4.
     */
    public ComposeStateLambda(int i, int i2, Function1 function1) {
        this.kind = i2;
        this.callback = function1;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Function1 function1 = this.callback;
        int changedInstance = this.changedFlags;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // OR-ing with 1 sets bit 0: stored flags 4 become 5, and 5 stays 5 before reaching
                // E. The same step repeats in every case.
                int changedInstance2 = h1.b_2.E(changedInstance | 1);
                BenefitsScreenKt.BenefitsTopBar(function1, composer, changedInstance2);
                return Unit.INSTANCE;
            case 1:
                int changedInstance3 = h1.b_2.E(changedInstance | 1);
                BenefitsScreenKt.BenefitsTopBarDefault(function1, composer, changedInstance3);
                return Unit.INSTANCE;
            case 2:
                int changedInstance4 = h1.b_2.E(changedInstance | 1);
                BriefcaseComponents.BriefcaseItem(function1, composer, changedInstance4);
                return Unit.INSTANCE;
            case 3:
                int changedInstance5 = h1.b_2.E(changedInstance | 1);
                UiSupport.ReadyToTradeStory(function1, composer, changedInstance5);
                return Unit.INSTANCE;
            default:
                int changedInstance6 = h1.b_2.E(changedInstance | 1);
                UiSupport.DepositStory(function1, composer, changedInstance6);
                return Unit.INSTANCE;
        }
    }
}

/*
 * Holds the arguments of one composable call and replays that call when Compose invokes it with a
 * Composer and an int. Kind 0 calls stepContent and kind 1 calls stepHeader, both with the KycStep
 * target, the seed and the Function1 content. Any other kind calls renderTabRow with a Modifier2
 * target and ComposableLambda content. The first constructor takes the kind from its caller and
 * the second fixes it at 2.
 */
package app.flow26;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import lambdas.BaseFunction;
import layout.Modifier2;
import gx1.AppUtils;

// Restarts a step or tab row composable; kind picks which one is invoked again.
public final class DeferredLambda implements Function2 {
    /**
     * Declared as BaseFunction but cast in invoke to Function1 for kinds 0 and 1 and to
     * ComposableLambda for any other kind, so the stored object must match the kind.
     */
    public final BaseFunction content;
    public final int flags;
    public final int kind;
    public final long seed;
    /**
     * Holds a KycStep for kinds 0 and 1 and a Modifier2 for the tab row, and is cast accordingly
     * in invoke.
     */
    public final Object target;

    /**
     * The last argument becomes kind; only 0 and 1 reach the step branches, and any other value
     * sends a KycStep target down the tab-row branch.
     */
    public DeferredLambda(KycStep kycStep, long j, Function1 function1, int i, int i2) {
        this.kind = i2;
        this.target = kycStep;
        this.seed = j;
        this.content = function1;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int updatedFlags;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                KycStep kycStep = (KycStep) this.target;
                Function1 function1 = (Function1) this.content;
                // Setting bit 0 before updateChangedFlags means that captured flags 6 become
                // updateChangedFlags(7).
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                KycStepViewsKt.stepContent(kycStep, this.seed, function1, composer, updatedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                KycStepViewsKt.stepHeader((KycStep) this.target, this.seed, (Function1) this.content, composer2, updatedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The tab row ignores the captured flags for its changed mask and uses the
                // constant 3073 instead; the captured flags go in as the first argument of
                // renderTabRow.
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(3073);
                AppUtils.renderTabRow(this.flags, (Modifier2) this.target, this.seed, (ComposableLambda) this.content, composer3, updatedFlags);
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes kind at 2 so that invoke always takes the default tab-row branch.
     */
    public DeferredLambda(int i, Modifier2 modifier2, long j, ComposableLambda composableLambda, int i2) {
        this.kind = 2;
        this.flags = i;
        this.target = modifier2;
        this.seed = j;
        this.content = composableLambda;
    }
}

/*
 * Replays a step composable with its captured arguments when called with a Composer and an int.
 * Kind 0 calls render on the captured KycStep, and any other kind calls KycStepViewsKt.stepBody
 * with that step as first argument. Both branches pass the content, the state and the captured
 * flags with bit 0 set.
 */
package app.flow26;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import layout.Modifier2;

// Restarts a step composable; kind picks which one is invoked again.
public final class RecomposeLambda implements Function2 {
    public final KycStep controller;
    public final int flags;
    public final int kind;
    public final Function1 content;
    public final Modifier2 state;

    /**
     * The last argument becomes kind and the one before it becomes flags; kind 0 selects render
     * and any other value selects stepBody.
     */
    public RecomposeLambda(KycStep kycStep, Function1 function1, Modifier2 modifier2, int i, int i2) {
        this.kind = i2;
        this.controller = kycStep;
        this.content = function1;
        this.state = modifier2;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int updatedFlags;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                KycStep kycStep = this.controller;
                // Setting bit 0 first means that captured flags 4 become updateChangedFlags(5).
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                kycStep.render(this.content, this.state, composer, updatedFlags);
                return Unit.INSTANCE;
            // Every kind other than 0 lands here, so no value of kind makes invoke fail for being
            // out of range.
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                KycStepViewsKt.stepBody(this.controller, this.content, this.state, composer2, updatedFlags);
                return Unit.INSTANCE;
        }
    }
}

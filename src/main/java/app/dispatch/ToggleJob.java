/*
 * A coroutine body that turns a focus change on an AbstractClickableNode into an interaction
 * event. Id 0 starts focus by creating an EnterInteraction; any other id ends it with an
 * ExitInteraction that wraps the stored one. The node's focusInteraction field records the open
 * interaction, so a repeated start or an end without a start does nothing. Emission to the
 * interaction source happens in a separately launched CoroutineBody, and invokeSuspend returns
 * Unit directly.
 */
package app.dispatch;

import app.concurrent.CoroutineLauncher;
import app.concurrent.CoroutineScope;
import kotlin.coroutines.Continuation;
import app.coroutines.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.events.EnterInteraction;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import app.events.ExitInteraction;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class ToggleJob extends SuspendLambda implements Function2 {
    public final int id;
    public final AbstractClickableNode viewModel;

    public ToggleJob(AbstractClickableNode abstractClickableNode, Continuation continuation, int n) {
        this.id = n;
        this.viewModel = abstractClickableNode;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // Copies keep the branch: any nonzero id becomes 1 and 0 stays 0, so invoke runs the same
        // kind of job the copy was built from.
        if (this.id != 0) {
            return new ToggleJob(this.viewModel, continuation, 1);
        }
        return new ToggleJob(this.viewModel, continuation, 0);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        int n = this.id;
        AbstractClickableNode abstractClickableNode = this.viewModel;
        switch (n) {
            default: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(object);
                // Only an interaction stored by an earlier start can be ended; with none recorded
                // this branch does nothing.
                EnterInteraction interaction = abstractClickableNode.focusInteraction;
                if (interaction != null) {
                    ExitInteraction exitInteraction = new ExitInteraction(interaction);
                    MutableInteractionSource eventBus = abstractClickableNode.interactionSource;
                    if (eventBus != null) {
                        // The exit event goes out in a new coroutine, so clearing focusInteraction
                        // below does not wait for the emission.
                        CoroutineLauncher.launch(abstractClickableNode.coroutineScope(), null, null, new CoroutineBody(eventBus, exitInteraction, null, 1), 3);
                    }
                    // Cleared even when interactionSource is null, so the next start creates a
                    // fresh EnterInteraction.
                    abstractClickableNode.focusInteraction = null;
                }
                return Unit.INSTANCE;
            }
            case 0: 
        }
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        // A second start while one is open is ignored, which keeps one EnterInteraction per focus
        // period.
        if (abstractClickableNode.focusInteraction == null) {
            EnterInteraction interaction = new EnterInteraction();
            MutableInteractionSource eventBus = abstractClickableNode.interactionSource;
            if (eventBus != null) {
                CoroutineLauncher.launch(abstractClickableNode.coroutineScope(), null, null, new CoroutineBody(eventBus, interaction, null, 0), 3);
            }
            // Recorded even with no interaction source, so a later end still finds and clears it.
            abstractClickableNode.focusInteraction = interaction;
        }
        Unit unit = Unit.INSTANCE;
        return unit;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        CoroutineScope coroutineScope = (CoroutineScope)object;
        Continuation continuation = (Continuation)object2;
        switch (this.id) {
            default: {
                // Both branches create a fresh job for the given scope and continuation and run it
                // with Unit as the result.
                return ((ToggleJob)this.create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            }
            case 0: 
        }
        return ((ToggleJob)this.create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}

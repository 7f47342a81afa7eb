/*
 * Composable host that keeps a factory, a state object and a holder slot created holding null. run
 * wraps a new CloseableHolder for the given ComposeHost into a block and passes it, with
 * MutatePriority.Default and the state, to a suspending call. render reads the holder slot and,
 * when a holder is present, calls the factory with it, its owner and the action. In each case
 * render gives the restart scope an ActionWrapper, when endRestartGroup returns a scope.
 */
package app.compose6;

import androidx.compose.foundation.MutatePriority;
import app.dispatch.s1_2;
import app.dispatch.u1_2;
import app.dispatch.w_2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import g22.e0_2;

import app.sync2.j1_2;
import androidx.compose.runtime.Composer;
import app.sync2.v1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposableHost implements Runner {
    public final p1.b_2 factory;
    public final u1_2 state;
    public final j1_2 current;

    @Override
    public final Object run(ComposeHost obj, SuspendLambda suspendLambda) {
        CloseableHolder coroutineScope = new CloseableHolder(obj);
        w_2 block = new w_2(this, coroutineScope, null, 17);
        MutatePriority priority = MutatePriority.Default;
        u1_2 scopeOwner = this.state;
        Object n = e0_2.n(new s1_2(priority, scopeOwner, block, null), suspendLambda);
        // When the call suspends, its marker is returned so the caller suspends too; otherwise the
        // work has finished and Unit is returned.
        if (n == zy1.a_2.COROUTINE_SUSPENDED) {
            return n;
        }
        return Unit.INSTANCE;
    }

    public final void render(Function0 function0, Composer composer, int $changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(723898654);
        // Adds 32 or 16, depending on composerImpl.changed(this), to the caller's $changed bits.
        int condition = (composerImpl.changed(this) ? 32 : 16) | $changed;
        // Worked trace: with $changed 0 and changed(this) false, condition is 16 and 16 & 0x13 =
        // 16, not 18, so the body runs; with $changed 2 it is 18, and shouldExecute gets false.
        if (composerImpl.shouldExecute((condition & 0x13) != 18, condition & 1)) {
            CloseableHolder closeableHolder = (CloseableHolder) current.getValue();
            // With no holder the factory is skipped; returning here keeps endRestartGroup to one
            // call per render, matching the single startRestartGroup.
            if (closeableHolder == null) {
                v1_2 scopeUpdateScope = composerImpl.endRestartGroup();
                if (scopeUpdateScope != null) {
                    scopeUpdateScope.d = new ActionWrapper(this, function0, $changed, 0);
                    return;
                }
                return;
            }
            ComposeHost owner = closeableHolder.owner;
            Integer flags = 384;
            factory.invoke(closeableHolder, owner, function0, composerImpl, flags);
        } else {
            composerImpl.skipToGroupEnd();
        }
        v1_2 r2 = composerImpl.endRestartGroup();
        if (r2 != null) {
            r2.d = new ActionWrapper(this, function0, $changed, 1);
        }
    }

    public ComposableHost(p1.b_2 factory) {
        super();
        this.factory = factory;
        this.state = new u1_2();
        this.current = h1.b_2.u(null);
    }
}

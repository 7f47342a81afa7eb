/*
 * Turns a Callback and a CoroutineScope into a no-argument action that hands a new coroutine body
 * to e0_2.C on that scope. The constructor's argument order fixes which body is used and whether
 * an enabled check runs first.
 */
package app.intro.ui;

import app.background.ScreenActionCoroutine;
import app.background.SuspendActionLambda;
import app.dispatch.Callback;

import kotlinx.coroutines.CoroutineScope;
import g22.e0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Zero-argument action whose invoke() always returns Unit.INSTANCE; kind is fixed by which constructor
 * ran and picks the branch.
 */
public final class LaunchAction implements Function0 {
    // Selects which branch invoke() runs.
    public final int kind;
    public final Callback scope;
    public final CoroutineScope job;

    /**
     * Callback-first order sets kind 1, the branch that checks isEnabled before starting anything.
     */
    public LaunchAction(Callback scope, CoroutineScope job) {
        super();
        this.kind = 1;
        this.scope = scope;
        this.job = job;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Callback cb = this.scope;
                SuspendActionLambda suspendActionLambda = new SuspendActionLambda(cb, null, 4);
                e0_2.C(this.job, null, null, suspendActionLambda, 3);
                return Unit.INSTANCE;
            }
            default: {
                Callback cb2 = this.scope;
                // The check runs on each invoke, not at construction, so a callback that is
                // disabled later makes the call do nothing but return Unit.
                if (cb2.isEnabled()) {
                    ScreenActionCoroutine screenActionCoroutine = new ScreenActionCoroutine(cb2, null, 13);
                    e0_2.C(this.job, null, null, screenActionCoroutine, 3);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Scope-first order sets kind 0, which hands a SuspendActionLambda to e0_2.C on every invoke
     * with no check.
     */
    public LaunchAction(CoroutineScope job, Callback scope) {
        super();
        this.kind = 0;
        this.job = job;
        this.scope = scope;
    }
}

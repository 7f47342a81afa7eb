/*
 * Wraps an action so that invoking it first calls setState(false) on the callback, then runs the
 * action and returns Unit. All four branches run the same two steps, so kind changes nothing. The
 * order matters only in that if setState throws, the action is not run.
 */
package app.ui.lambda;

import dispatch.Callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScopedInvokeLambda implements Function0 {
    public final int kind;
    public final Callback callback;
    public final Function0 action;

    /**
     * The int only sets kind, and no branch depends on it.
     */
    public ScopedInvokeLambda(Callback callback, Function0 action, int i) {
        this.kind = i;
        this.callback = callback;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.callback.setState(false);
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                this.callback.setState(false);
                this.action.invoke();
                return Unit.INSTANCE;
            case 2:
                this.callback.setState(false);
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.callback.setState(false);
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}

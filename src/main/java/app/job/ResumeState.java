/*
 * Per-clause state held for a selector: the captured context, callbacks, lock and block, plus a
 * mutable state and index. cancel inspects the current state object and either cancels it at the
 * stored index or disposes a selection handle.
 */
package app.job;

import kotlin.jvm.functions.Function3;
import app.cancellation.IndexedCancellable;
import app.coroutines.internal.SuspendLambda;
import app.selection.SelectionInfo;

public final class ResumeState {
    public final Object context;
    public int index;
    public final Object lock;
    public final Selector parent;
    public Object state;

    public ResumeState(Selector parent, Object context, Function3 onCancel, Function3 onComplete, io.sentry.d_2 lock, SuspendLambda scope, Function3 block) {
        this.parent = parent;
        this.context = context;
        this.onCancel = onCancel;
        this.onComplete = onComplete;
        this.lock = lock;
        this.scope = scope;
        this.block = block;
        // Starts at -1. cancel passes the value along unchanged when the state is indexed.
        this.index = -1;
    }

    public final Function3 onCancel;
    public final Function3 onComplete;
    public final SuspendLambda scope;
    public final Function3 block;

    public final void cancel() {
        Object obj = this.state;
        // An indexed cancellable is cancelled at this clause's index with the parent's context,
        // and nothing else runs.
        if (obj instanceof IndexedCancellable) {
            ((IndexedCancellable) obj).cancelAt(this.index, this.parent.context);
            return;
        }
        // Any other state, including null, is ignored unless it is a selection handle, which is
        // disposed.
        SelectionInfo selectionInfo = obj instanceof SelectionInfo ? (SelectionInfo) obj : null;
        if (selectionInfo != null) {
            selectionInfo.dispose();
        }
    }
}

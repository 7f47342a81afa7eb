/*
 * Wraps a single EventFlow, created in the constructor and exposed as the final field holder.
 */
package app.flow22;

import com.miralio.core.utils.coroutines.EventFlow;

public final class StateHolder {
    public final EventFlow holder;

    public StateHolder() {
        EventFlow flow = new EventFlow();
        this.holder = flow;
    }
}

package app.flow20;

import app.async.Flow2;
import terminal.account.view.FlowKindWrapper;

public interface FlowAdapter {
    /**
     * Turns the given wrapper into a Flow2 that callers can collect like any other flow.
     */
    Flow2 asFlow(FlowKindWrapper flowKindWrapper);
}

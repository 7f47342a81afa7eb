package app.flow20;

import kotlinx.coroutines.flow.Flow;

public interface FlowAdapter {
    /**
     * Turns the given wrapper into a Flow that callers can collect like any other flow.
     */
    Flow asFlow(Flow flowKindWrapper);
}

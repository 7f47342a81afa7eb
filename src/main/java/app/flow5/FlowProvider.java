package app.flow5;

import kotlinx.coroutines.flow.Flow;

/**
 * Implemented by types that hand out a Flow through asFlow.
 */
public interface FlowProvider {
    Flow asFlow();
}

package app.events.pipeline;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface EventProcessor {

    /**
     * A suspend function as Java sees it: the continuation is the last parameter.
     */
    Object handleEvent(Continuation<? super Unit> continuation);

    Flow<Unit> getStateFlow();
}

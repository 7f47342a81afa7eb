package app.events.pipeline;

import flows.EventFlow;

import app.symbol.ResubscribeLambda;

public interface EventProcessor {

    /**
     * Takes one event per call; the result type is up to implementers.
     */
    Object handleEvent(ResubscribeLambda event);

    EventFlow getStateFlow();
}

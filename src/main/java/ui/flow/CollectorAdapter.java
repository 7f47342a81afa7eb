/*
 * Adapts a flow so that each collection wraps the downstream collector before delegating. Kind 0
 * wraps it in a MappingCollector of kind 4, and any other kind wraps it in a FlowTransform of kind
 * 9.
 */
package ui.flow;

import flows.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

import app.flow18.MappingCollector;

import app.flow27.FlowTransform;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

public final class CollectorAdapter implements Flow {

    public final int kind;
    public final kotlinx.coroutines.flow.Flow delegate;

    public CollectorAdapter(kotlinx.coroutines.flow.Flow delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // Any kind other than 0, such as 1 or -1, takes the FlowTransform branch.
        switch(kind) {
            case 0:
                MappingCollector sink = new MappingCollector(collector, 4);
                Object result = this.delegate.collect(sink, continuation);
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // The delegate's return value is dropped unless it is COROUTINE_SUSPENDED. That
                // marker must pass through so that the caller suspends too; otherwise Unit is
                // returned.
                return result == suspended ? suspended : Unit.INSTANCE;
                default:
                    FlowTransform mapping = new FlowTransform(collector, 9);
                    Object mappedResult = this.delegate.collect(mapping, continuation);
                    CoroutineSingletons mappedSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    return mappedResult == mappedSuspended ? mappedSuspended : Unit.INSTANCE;
        }
    }
}

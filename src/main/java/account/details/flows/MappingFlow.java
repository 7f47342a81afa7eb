/*
 * Flow that reshapes an upstream FlowKindWrapper by wrapping each downstream collector in an
 * adapter before collecting upstream. kind picks both the adapter class and the integer selector
 * passed to it, across thirty cases spread over nine adapter classes. Nothing runs until collect
 * is called, and each call builds a new adapter, so separate collectors never share adapter state.
 * Every upstream value is handed to the adapter rather than to the given collector directly.
 */
package account.details.flows;

import kotlin.coroutines.Continuation;
import errormapping.PublicErrorMapper;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import terminal.account.view.FlowKindWrapper;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.factory3.FlowMapCollector;
import mapping.MappingCollector;
import profile.ProfileMapper;
import requests.RequestBuilder;
import restore.RestoreAppOperator;
import runners.ContinuationRunner;
import timeouts.TimeoutOperator;
import toolbar.ToolbarManager;

import kotlin.Unit;

public final class MappingFlow implements Flow {
    /**
     * Fixed at construction. Kinds 0 to 28 have their own branch, and every other value, negatives
     * included, takes the TimeoutOperator branch with selector 10.
     */
    public final int kind;
    /**
     * Source collected by every branch; it is final, so repeated collect calls all read the same
     * upstream.
     */
    public final FlowKindWrapper upstream;

    /**
     * The arguments come as upstream then kind, the reverse of the field order. No check is made
     * on the kind here, so a bad value shows only at collect time.
     */
    public MappingFlow(FlowKindWrapper flowKindWrapper, int i) {
        this.kind = i;
        this.upstream = flowKindWrapper;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // To add a kind, insert a case before default; renumbering existing cases would change
        // what current callers such as LazyFlowFactory get.
        switch (this.kind) {
            // Kinds 0 and 1 wrap the collector in FlowMapCollector with selectors 11 and 13;
            // LazyFlowFactory uses kind 0.
            case 0:
                // The adapter is given the downstream collector, so every value upstream emits
                // passes through it on the way.
                FlowMapCollector flowMapCollector = new FlowMapCollector(flowCollector, 11);
                // The caller's continuation is passed straight through, so cancelling the caller
                // also stops upstream collection.
                Object collect = this.upstream.collect(flowMapCollector, continuation);
                // The comparison is by identity with the singleton marker, the only value that
                // signals suspension; every branch repeats this check.
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            case 1:
                FlowMapCollector flowMapCollector2 = new FlowMapCollector(flowCollector, 13);
                Object collect2 = this.upstream.collect(flowMapCollector2, continuation);
                return collect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : Unit.INSTANCE;
            // Kinds 2 to 4 use MappingCollector with selectors 9, 28 and 29.
            case 2:
                MappingCollector mappingCollector = new MappingCollector(flowCollector, 9);
                Object collect3 = this.upstream.collect(mappingCollector, continuation);
                return collect3 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect3 : Unit.INSTANCE;
            case 3:
                MappingCollector mappingCollector2 = new MappingCollector(flowCollector, 28);
                Object collect4 = this.upstream.collect(mappingCollector2, continuation);
                return collect4 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect4 : Unit.INSTANCE;
            case 4:
                MappingCollector mappingCollector3 = new MappingCollector(flowCollector, 29);
                Object collect5 = this.upstream.collect(mappingCollector3, continuation);
                return collect5 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect5 : Unit.INSTANCE;
            // Kinds 5 to 10 use ContinuationRunner with selectors 0, 4, 9, 10, 14 and 17.
            case 5:
                ContinuationRunner continuationRunner = new ContinuationRunner(flowCollector, 0);
                Object collect6 = this.upstream.collect(continuationRunner, continuation);
                return collect6 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect6 : Unit.INSTANCE;
            case 6:
                ContinuationRunner continuationRunner2 = new ContinuationRunner(flowCollector, 4);
                Object collect7 = this.upstream.collect(continuationRunner2, continuation);
                return collect7 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect7 : Unit.INSTANCE;
            case 7:
                ContinuationRunner continuationRunner3 = new ContinuationRunner(flowCollector, 9);
                Object collect8 = this.upstream.collect(continuationRunner3, continuation);
                return collect8 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect8 : Unit.INSTANCE;
            case 8:
                ContinuationRunner continuationRunner4 = new ContinuationRunner(flowCollector, 10);
                Object collect9 = this.upstream.collect(continuationRunner4, continuation);
                return collect9 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect9 : Unit.INSTANCE;
            case 9:
                ContinuationRunner continuationRunner5 = new ContinuationRunner(flowCollector, 14);
                Object collect10 = this.upstream.collect(continuationRunner5, continuation);
                return collect10 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect10 : Unit.INSTANCE;
            case 10:
                ContinuationRunner continuationRunner6 = new ContinuationRunner(flowCollector, 17);
                Object collect11 = this.upstream.collect(continuationRunner6, continuation);
                return collect11 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect11 : Unit.INSTANCE;
            // Kinds 11 and 12 use PublicErrorMapper with selectors 6 and 22.
            case 11:
                PublicErrorMapper publicErrorMapper = new PublicErrorMapper(flowCollector, 6);
                Object collect12 = this.upstream.collect(publicErrorMapper, continuation);
                return collect12 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect12 : Unit.INSTANCE;
            case 12:
                PublicErrorMapper publicErrorMapper2 = new PublicErrorMapper(flowCollector, 22);
                Object collect13 = this.upstream.collect(publicErrorMapper2, continuation);
                return collect13 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect13 : Unit.INSTANCE;
            // Kinds 13 and 14 use RequestBuilder with selectors 8 and 29.
            case 13:
                RequestBuilder requestBuilder = new RequestBuilder(flowCollector, 8);
                Object collect14 = this.upstream.collect(requestBuilder, continuation);
                return collect14 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect14 : Unit.INSTANCE;
            case 14:
                RequestBuilder requestBuilder2 = new RequestBuilder(flowCollector, 29);
                Object collect15 = this.upstream.collect(requestBuilder2, continuation);
                return collect15 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect15 : Unit.INSTANCE;
            // Kinds 15 to 18 use ToolbarManager with selectors 5, 7, 18 and 23.
            case 15:
                ToolbarManager toolbarManager = new ToolbarManager(flowCollector, 5);
                Object collect16 = this.upstream.collect(toolbarManager, continuation);
                return collect16 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect16 : Unit.INSTANCE;
            case 16:
                ToolbarManager toolbarManager2 = new ToolbarManager(flowCollector, 7);
                Object collect17 = this.upstream.collect(toolbarManager2, continuation);
                return collect17 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect17 : Unit.INSTANCE;
            case 17:
                ToolbarManager toolbarManager3 = new ToolbarManager(flowCollector, 18);
                Object collect18 = this.upstream.collect(toolbarManager3, continuation);
                return collect18 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect18 : Unit.INSTANCE;
            case 18:
                ToolbarManager toolbarManager4 = new ToolbarManager(flowCollector, 23);
                Object collect19 = this.upstream.collect(toolbarManager4, continuation);
                return collect19 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect19 : Unit.INSTANCE;
            // Kinds 19 to 23 use RestoreAppOperator with selectors 0, 3, 7, 17 and 24.
            case 19:
                RestoreAppOperator restoreAppOperator = new RestoreAppOperator(flowCollector, 0);
                Object collect20 = this.upstream.collect(restoreAppOperator, continuation);
                return collect20 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect20 : Unit.INSTANCE;
            case 20:
                RestoreAppOperator restoreAppOperator2 = new RestoreAppOperator(flowCollector, 3);
                Object collect21 = this.upstream.collect(restoreAppOperator2, continuation);
                return collect21 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect21 : Unit.INSTANCE;
            case 21:
                RestoreAppOperator restoreAppOperator3 = new RestoreAppOperator(flowCollector, 7);
                Object collect22 = this.upstream.collect(restoreAppOperator3, continuation);
                return collect22 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect22 : Unit.INSTANCE;
            case 22:
                RestoreAppOperator restoreAppOperator4 = new RestoreAppOperator(flowCollector, 17);
                Object collect23 = this.upstream.collect(restoreAppOperator4, continuation);
                return collect23 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect23 : Unit.INSTANCE;
            case 23:
                RestoreAppOperator restoreAppOperator5 = new RestoreAppOperator(flowCollector, 24);
                Object collect24 = this.upstream.collect(restoreAppOperator5, continuation);
                return collect24 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect24 : Unit.INSTANCE;
            // Kinds 24 to 26 use ProfileMapper with selectors 9, 10 and 12.
            case 24:
                ProfileMapper profileMapper = new ProfileMapper(flowCollector, 9);
                Object collect25 = this.upstream.collect(profileMapper, continuation);
                return collect25 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect25 : Unit.INSTANCE;
            case 25:
                ProfileMapper profileMapper2 = new ProfileMapper(flowCollector, 10);
                Object collect26 = this.upstream.collect(profileMapper2, continuation);
                return collect26 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect26 : Unit.INSTANCE;
            case 26:
                ProfileMapper profileMapper3 = new ProfileMapper(flowCollector, 12);
                Object collect27 = this.upstream.collect(profileMapper3, continuation);
                return collect27 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect27 : Unit.INSTANCE;
            // Kinds 27 and 28 use TimeoutOperator with selectors 6 and 9; the default below adds
            // selector 10.
            case 27:
                TimeoutOperator timeoutOperator = new TimeoutOperator(flowCollector, 6);
                Object collect28 = this.upstream.collect(timeoutOperator, continuation);
                return collect28 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect28 : Unit.INSTANCE;
            case 28:
                TimeoutOperator timeoutOperator2 = new TimeoutOperator(flowCollector, 9);
                Object collect29 = this.upstream.collect(timeoutOperator2, continuation);
                return collect29 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect29 : Unit.INSTANCE;
            // Reached for kind 29 and for any kind outside 0 to 28, so an out-of-range kind still
            // collects, through TimeoutOperator, with no error.
            default:
                TimeoutOperator timeoutOperator3 = new TimeoutOperator(flowCollector, 10);
                Object collect30 = this.upstream.collect(timeoutOperator3, continuation);
                return collect30 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect30 : Unit.INSTANCE;
        }
    }
}

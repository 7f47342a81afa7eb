/*
 * Flow over a MutableStateFlow that wraps each downstream collector in a kind-specific collector
 * before collecting the state flow, so every value passes through that wrapper on its way to the
 * caller. Kind, fixed at construction, selects the wrapper class and the integer code it receives:
 * 0 uses FlowTransformCollector, 1 and 2 MappingCollector, 3 to 15 ForwardingCollector, 16
 * TransformingCollector, and 17, 18 and any other value SwitchingCollector. Every branch starts
 * collection and returns COROUTINE_SUSPENDED.
 */
package app.flow.collect2;

import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.flow.FlowCollector;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.chart.mapping.FlowTransformCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.flow7.MappingCollector;

import app.flow10.TransformingCollector;

import app.flow23.SwitchingCollector;

import app.forwarding.ForwardingCollector;

public final class DelegatingCollector implements Flow {
    /**
     * Selects the wrapper branch; any value outside 0 to 18, such as -1 or 25, falls to the
     * default branch.
     */
    public final int kind;
    /**
     * Shared state flow whose updates each collector of this flow observes through its wrapper.
     */
    public final MutableStateFlow target;

    public DelegatingCollector(MutableStateFlow mutableStateFlow, int i) {
        this.kind = i;
        this.target = mutableStateFlow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.kind) {
            case 0:
                // Kind 0 wraps with FlowTransformCollector and code 6; the code is handed to the
                // wrapper unchanged.
                FlowTransformCollector flowTransformCollector = new FlowTransformCollector(flowCollector, 6);
                // The result of target.collect is discarded: a state flow's collect never
                // completes normally, so it either suspends or throws, and returning
                // COROUTINE_SUSPENDED tells the caller to wait for resumption through the
                // continuation.
                this.target.collect(flowTransformCollector, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 1:
                // Kinds 1 and 2 share MappingCollector and differ only in the code, 10 or 12.
                MappingCollector mappingCollector = new MappingCollector(flowCollector, 10);
                this.target.collect(mappingCollector, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 2:
                MappingCollector mappingCollector2 = new MappingCollector(flowCollector, 12);
                this.target.collect(mappingCollector2, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 3:
                // Kinds 3 to 15 all use ForwardingCollector with codes 2, 9, 10, 12 to 18, 21, 22
                // and 27 in turn; the codes are not consecutive, so a code cannot be worked out
                // from the kind. For example kind 7 gives code 13 and kind 15 gives 27.
                ForwardingCollector forwardingCollector3 = new ForwardingCollector(flowCollector, 2);
                this.target.collect(forwardingCollector3, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 4:
                ForwardingCollector forwardingCollector4 = new ForwardingCollector(flowCollector, 9);
                this.target.collect(forwardingCollector4, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 5:
                ForwardingCollector forwardingCollector5 = new ForwardingCollector(flowCollector, 10);
                this.target.collect(forwardingCollector5, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 6:
                ForwardingCollector forwardingCollector6 = new ForwardingCollector(flowCollector, 12);
                this.target.collect(forwardingCollector6, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 7:
                // The same number appears with different wrapper classes, for example 9 here at
                // kind 4 and again at kind 17, so a code only has meaning together with its class.
                ForwardingCollector forwardingCollector7 = new ForwardingCollector(flowCollector, 13);
                this.target.collect(forwardingCollector7, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 8:
                ForwardingCollector forwardingCollector8 = new ForwardingCollector(flowCollector, 14);
                this.target.collect(forwardingCollector8, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 9:
                ForwardingCollector forwardingCollector9 = new ForwardingCollector(flowCollector, 15);
                this.target.collect(forwardingCollector9, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 10:
                ForwardingCollector forwardingCollector10 = new ForwardingCollector(flowCollector, 16);
                this.target.collect(forwardingCollector10, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 11:
                ForwardingCollector forwardingCollector11 = new ForwardingCollector(flowCollector, 17);
                this.target.collect(forwardingCollector11, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 12:
                ForwardingCollector forwardingCollector12 = new ForwardingCollector(flowCollector, 18);
                this.target.collect(forwardingCollector12, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 13:
                ForwardingCollector forwardingCollector13 = new ForwardingCollector(flowCollector, 21);
                this.target.collect(forwardingCollector13, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 14:
                ForwardingCollector forwardingCollector14 = new ForwardingCollector(flowCollector, 22);
                this.target.collect(forwardingCollector14, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 15:
                ForwardingCollector forwardingCollector15 = new ForwardingCollector(flowCollector, 27);
                this.target.collect(forwardingCollector15, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 16:
                // Kind 16 is the only branch that uses TransformingCollector, with code 24.
                TransformingCollector transformingCollector = new TransformingCollector(flowCollector, 24);
                this.target.collect(transformingCollector, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 17:
                // Kinds 17 and 18 use SwitchingCollector with codes 9 and 21.
                SwitchingCollector switchingCollector = new SwitchingCollector(flowCollector, 9);
                this.target.collect(switchingCollector, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 18:
                SwitchingCollector switchingCollector2 = new SwitchingCollector(flowCollector, 21);
                this.target.collect(switchingCollector2, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            default:
                // The default branch uses code 22 and also catches every unexpected kind, so a
                // mistyped kind silently gets this wrapper.
                SwitchingCollector switchingCollector3 = new SwitchingCollector(flowCollector, 22);
                this.target.collect(switchingCollector3, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
    }
}

/*
 * Presents an array of source flows as one Flow. Each collect makes a single call to k22.c_2.a.
 * That call receives an AggregateEmitter chosen by type, the downstream collector, an ArrayCreator
 * built over the same array, the continuation and the array itself. Because the same owner array
 * feeds both the ArrayCreator and the last argument, the created arrays always match the number of
 * flows, and an empty owner gives zero-length arrays. The method returns the suspension marker or
 * Unit.
 */
package app.factory3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowArrayCollector implements Flow {
    public final int type;
    public final Flow[] owner;

    public FlowArrayCollector(Flow[] flowArr, int i) {
        this.type = i;
        this.owner = flowArr;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // type maps to the AggregateEmitter's third argument (0 to 7) and to an ArrayCreator type.
        // The pairs are 0→0 (Boolean[]), 1→1 (FormulaEntry[]), 2→5 (Object[]), 3→9 (Double[]),
        // 4→12 (Labeled[]), 5→13 (OrderProfitModel[]), 6→14 (Double[]), and any other value→15
        // (Double[]). Every AggregateEmitter gets 3 and null as its first two arguments.
        switch (this.type) {
            case 0:
                final Flow[] flowArr = this.owner;
                Object objCombine = k22.c_2.a(new AggregateEmitter(3, null, 0), flowCollector, new ArrayCreator(flowArr, 0), continuation, flowArr);
                // The suspension marker is forwarded so the caller suspends. Any other result is
                // replaced by Unit.
                return objCombine == CoroutineSingletons.COROUTINE_SUSPENDED ? objCombine : Unit.INSTANCE;
            case 1:
                final Flow[] flowArr2 = this.owner;
                Object objCombine2 = k22.c_2.a(new AggregateEmitter(3, null, 1), flowCollector, new ArrayCreator(flowArr2, 1), continuation, flowArr2);
                return objCombine2 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCombine2 : Unit.INSTANCE;
            case 2:
                final Flow[] flowArr3 = this.owner;
                Object objCombine3 = k22.c_2.a(new AggregateEmitter(3, null, 2), flowCollector, new ArrayCreator(flowArr3, 5), continuation, flowArr3);
                return objCombine3 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCombine3 : Unit.INSTANCE;
            case 3:
                final Flow[] flowArr4 = this.owner;
                Object objCombine4 = k22.c_2.a(new AggregateEmitter(3, null, 3), flowCollector, new ArrayCreator(flowArr4, 9), continuation, flowArr4);
                return objCombine4 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCombine4 : Unit.INSTANCE;
            case 4:
                final Flow[] flowArr5 = this.owner;
                Object objCombine5 = k22.c_2.a(new AggregateEmitter(3, null, 4), flowCollector, new ArrayCreator(flowArr5, 12), continuation, flowArr5);
                return objCombine5 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCombine5 : Unit.INSTANCE;
            case 5:
                final Flow[] flowArr6 = this.owner;
                Object objCombine6 = k22.c_2.a(new AggregateEmitter(3, null, 5), flowCollector, new ArrayCreator(flowArr6, 13), continuation, flowArr6);
                return objCombine6 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCombine6 : Unit.INSTANCE;
            case 6:
                final Flow[] flowArr7 = this.owner;
                Object objCombine7 = k22.c_2.a(new AggregateEmitter(3, null, 6), flowCollector, new ArrayCreator(flowArr7, 14), continuation, flowArr7);
                return objCombine7 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCombine7 : Unit.INSTANCE;
            default:
                final Flow[] flowArr8 = this.owner;
                // Handles type 7 and also every unlisted value, including negatives. All of them
                // get emitter variant 7 and a Double[] factory.
                Object objCombine8 = k22.c_2.a(new AggregateEmitter(3, null, 7), flowCollector, new ArrayCreator(flowArr8, 15), continuation, flowArr8);
                return objCombine8 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCombine8 : Unit.INSTANCE;
        }
    }
}

/*
 * Suspended-call frame for CalculatorViewModel.loadLeverage: it extends ContinuationImpl so
 * coroutine resumption arrives through invokeSuspend, and its public fields and label carry state
 * between suspensions.
 */
package app.calculator;

import com.miralio.terminal.connection.model.Instrument;
import com.miralio.terminal.connection.model.Order;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ElvoVexContinuation extends ContinuationImpl {
    public Instrument L$1;
    public Order.Type L$2;
    public MutableStateFlow L$3;
    public Object result;
    public final CalculatorViewModel this$0;
    public int label;

    public ElvoVexContinuation(CalculatorViewModel calculatorViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = calculatorViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The resumed value is stored and the sign bit of label set first, then loadLeverage is
        // re-entered with null arguments, handing over this frame.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadLeverage(null, null, this);
    }
}

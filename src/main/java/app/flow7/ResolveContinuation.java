/*
 * Saves the state of the static reportInstrument call for one view model, with a slot for an
 * Instrument. When resumed, it calls reportInstrument again with the owner and itself.
 */
package app.flow7;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.miralio.terminal.connection.model.Instrument;

/**
 * Continuation state for {@link TradeScreenViewModel#reportInstrument}.
 */
public final class ResolveContinuation extends ContinuationImpl {
    /**
     * An Instrument slot kept on this object across the suspension.
     */
    public Instrument client;
    public Object result;
    public int label;
    public final TradeScreenViewModel owner;

    public ResolveContinuation(TradeScreenViewModel tradeScreenViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = tradeScreenViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The instrument argument is null here; the call gets this object, which carries the saved
        // client field.
        return TradeScreenViewModel.reportInstrument(this.owner, null, this);
    }
}

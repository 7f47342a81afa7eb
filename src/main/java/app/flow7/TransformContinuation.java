/*
 * Keeps the state of the static buildState call for one view model, with slots for a task scope, a
 * terminal component, a list and a string. On resume it records the value and calls buildState
 * again with the view model and itself.
 */
package app.flow7;

import app.concurrent.TaskScope;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.di8.TerminalComponent;
import java.util.List;

/**
 * Continuation state for {@link TradeScreenViewModel#buildState}.
 */
public final class TransformContinuation extends ContinuationImpl {
    public TaskScope owner;
    public TerminalComponent client;
    public List items;
    public String text;
    public Object result;
    public int label;
    public final TradeScreenViewModel viewModel;

    public TransformContinuation(TradeScreenViewModel tradeScreenViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = tradeScreenViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // All three argument slots are null here. buildState receives this object, which carries
        // the scope, component, list and text fields saved on it.
        return TradeScreenViewModel.buildState(this.viewModel, null, null, null, this);
    }
}

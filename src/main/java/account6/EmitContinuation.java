package account6;

import continuation.Continuation;
import coroutines.Completion;
import app.terminal.flow.OperatorCollector;

public final class EmitContinuation extends Continuation {
    public final OperatorCollector collector;

    public int label;
    public Object result;

    public EmitContinuation(OperatorCollector collector, Completion cont) {
        super(cont);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;

        return collector.emit(null, this);
    }
}

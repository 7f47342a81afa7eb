package ui.flow2;

import kotlin.coroutines.Continuation;
import app.coroutine.frames.ContinuationFrame;
import app.flow23.SwitchingCollector;

public final class CollectingContinuation extends ContinuationFrame {
    public Object result;
    public int label;
    public final SwitchingCollector collector;

    public CollectingContinuation(SwitchingCollector switchingCollector, Continuation continuation) {
        super(continuation);
        this.collector = switchingCollector;
    }

    @Override // app.coroutine.frames.ContinuationFrame
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}

package app.webview;

import app.dialog.actions.MappingCollector;

/**
 * Carries the result and label when emit on the collector is entered again.
 */
public final class FlowCollectContinuation extends az1.c_2 {
    public Object result;
    public int label;
    public final MappingCollector collector;

    public FlowCollectContinuation(MappingCollector collector, yy1.c_2 continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}

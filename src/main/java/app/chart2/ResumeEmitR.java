package app.chart2;

/**
 * Suspension record for ProcessingCollector.emit.
 */
public final class ResumeEmitR extends az1.c_2 {
    public Object result;
    public int state;
    public final ProcessingCollector owner;
    public ResumeEmitR(ProcessingCollector collector, yy1.c_2 continuation) {
        super(continuation);
        this.owner = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit tells the owner this is a resumption
        this.state |= Integer.MIN_VALUE;
        // The item is null, and this record goes back as the continuation.
        return this.owner.emit(null, this);
    }
}

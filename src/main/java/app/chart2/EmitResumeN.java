package app.chart2;

/**
 * Another suspension record for QuoteFlowMapper.emit, a separate type from ResumeEmitter.
 */
public final class EmitResumeN extends az1.c_2 {
    public Object result;
    public int state;
    public final QuoteFlowMapper owner;
    public EmitResumeN(QuoteFlowMapper mapper, yy1.c_2 continuation) {
        super(continuation);
        this.owner = mapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit tells the owner this is a resumption
        this.state |= Integer.MIN_VALUE;
        // The item is null, and this record is the continuation.
        return this.owner.emit(null, this);
    }
}

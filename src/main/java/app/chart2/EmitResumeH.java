package app.chart2;

import account.MappingCollector;

/**
 * Second suspension record for MappingCollector.emit. It has the same shape as EmitResumeG but is
 * a separate type.
 */
public final class EmitResumeH extends az1.c_2 {
    public Object result;
    public int state;
    public final MappingCollector owner;
    public EmitResumeH(MappingCollector collector, yy1.c_2 continuation) {
        super(continuation);
        this.owner = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit tells the owner this is a resumption
        this.state |= Integer.MIN_VALUE;
        // The item is null, and emit gets this record back.
        return this.owner.emit(null, this);
    }
}

package app.flow16;

import az1.c_2;

/**
 * Resume state for FlowRunner.run; each resume calls run again with this object.
 */
public final class FlowResume extends c_2 {
    public Throwable error;
    public Object result;
    public int label;
    public final FlowRunner owner;

    public FlowResume(FlowRunner owner, c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // high bit marks a resumed call
        this.label = label | Integer.MIN_VALUE;
        // The middle argument is null, so the re-entered run depends only on this object.
        return FlowRunner.run(owner, null, this);
    }
}

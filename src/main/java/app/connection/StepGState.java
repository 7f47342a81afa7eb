package app.connection;

/**
 * Continuation frame for {@link ComponentAccessor#stepG}.
 */
public final class StepGState extends az1.c_2 {

    public final ComponentAccessor owner;
    public Object result;
    public int label;

    public StepGState(ComponentAccessor owner, yy1.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Order matters: result and label are both set before stepG receives this frame.
        this.label |= 0x80000000;
        return owner.stepG(this);
    }
}

package app.connection;

/**
 * Continuation frame for {@link ComponentAccessor#stepM}.
 */
public final class StepMState extends az1.c_2 {

    public final ComponentAccessor owner;
    public Object result;
    public int label;

    public StepMState(ComponentAccessor owner, yy1.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Setting bit 31 is idempotent, so a frame resumed twice keeps the same label.
        this.label |= 0x80000000;
        return owner.stepM(this);
    }
}

package app.connection;

/**
 * Continuation frame for ComponentAccessor.stepK; it holds the owner and the resumed result.
 */
public final class StepKState extends az1.c_2 {

    public final ComponentAccessor owner;
    public Object result;
    public int label;

    public StepKState(ComponentAccessor owner, yy1.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return owner.stepK(this);
    }
}

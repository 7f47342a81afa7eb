package app.connection;

/**
 * Continuation frame for {@link ComponentAccessor#stepI}.
 */
public final class StepIState extends az1.c_2 {

    public final ComponentAccessor owner;
    public Object result;
    public int label;

    public StepIState(ComponentAccessor owner, yy1.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // The bit is set here, not in the constructor, so fresh frames keep a non-negative label.
        this.label |= 0x80000000;
        return owner.stepI(this);
    }
}

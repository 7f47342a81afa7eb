package app.benefits.data;

public final class TimedContinuation extends az1.c_2 {
    public Long timestamp;
    public BenefitsRepository mutex;
    public int label;
    public final BenefitsRepository owner;
    public Object result;

    public TimedContinuation(BenefitsRepository benefitsRepository, az1.c_2 completion) {
        super(completion);
        this.owner = benefitsRepository;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Re-enters fetchEventsByPage with this frame after recording the value and setting
        // label's sign bit.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchEventsByPage(null, 0, null, this);
    }
}

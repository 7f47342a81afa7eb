package app.benefits.data;

public final class KeyedContinuation extends az1.c_2 {
    public String key;
    public int label;
    public final BenefitsRepository owner;
    public Object result;

    public KeyedContinuation(BenefitsRepository benefitsRepository, az1.c_2 completion) {
        super(completion);
        this.owner = benefitsRepository;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The OR is idempotent: applying it twice leaves label unchanged, so -2147483647 stays
        // -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchEventsByToken(null, 0, null, this);
    }
}

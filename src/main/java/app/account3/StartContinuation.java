package app.account3;

public final class StartContinuation extends az1.c_2 {

    public final BaseStateRepository repository;
    public Object pending;
    public int phase;

    public StartContinuation(BaseStateRepository repository, az1.c_2 completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.pending = result;
        // Sets the sign bit of phase and keeps the lower bits, then re-enters collectEnabledStates
        // with this object.
        this.phase |= Integer.MIN_VALUE;
        return BaseStateRepository.collectEnabledStates(repository, this);
    }
}

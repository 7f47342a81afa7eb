package app.session4;

public final class ValueContinuation extends az1.c_2 {
    public final LoginRepositoryImpl length;
    public int value;
    public Object values;

    public ValueContinuation(LoginRepositoryImpl loginRepositoryImpl, az1.c_2 continuation) {
        super(continuation);
        this.length = loginRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.values = obj;
        this.value |= Integer.MIN_VALUE;
        // The sign bit is set before signIn is called again with two null arguments.
        return this.length.signIn(null, null, this);
    }
}

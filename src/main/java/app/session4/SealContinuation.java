/*
 * invokeSuspend records its resumed value in values, sets the sign bit of value, and re-enters
 * LoginRepositoryImpl.sendResetCode with a null argument and this object.
 */
package app.session4;

public final class SealContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final LoginRepositoryImpl length;
    public int value;
    public Object values;

    public SealContinuation(LoginRepositoryImpl loginRepositoryImpl, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.length = loginRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.values = obj;
        this.value |= Integer.MIN_VALUE;
        return this.length.sendResetCode(null, this);
    }
}

/*
 * invokeSuspend saves the resumed value in values, sets the sign bit of value and re-enters
 * registerUser on the constructor's LoginRepositoryImpl with two nulls and itself.
 */
package app.session4;

public final class WrapContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final LoginRepositoryImpl length;
    public int value;
    public Object values;

    public WrapContinuation(LoginRepositoryImpl loginRepositoryImpl, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.length = loginRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.values = obj;
        this.value |= Integer.MIN_VALUE;
        return this.length.registerUser(null, null, this);
    }
}

/*
 * invokeSuspend keeps the resumed value in values, sets the sign bit of value and calls
 * fetchSession with a null argument and itself on the LoginRepositoryImpl fixed at construction.
 */
package app.session4;

public final class UnwrapContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final LoginRepositoryImpl length;
    public int value;
    public Object values;

    public UnwrapContinuation(LoginRepositoryImpl loginRepositoryImpl, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.length = loginRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.values = obj;
        this.value |= Integer.MIN_VALUE;
        return this.length.fetchSession(null, this);
    }
}

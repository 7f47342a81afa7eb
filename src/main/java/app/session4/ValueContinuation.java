/*
 * On each resume, the incoming value goes into values, value gets its top bit set, and signIn is
 * called on the stored LoginRepositoryImpl with two nulls and this object.
 */
package app.session4;

public final class ValueContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final LoginRepositoryImpl length;
    public int value;
    public Object values;

    public ValueContinuation(LoginRepositoryImpl loginRepositoryImpl, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.length = loginRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.values = obj;
        this.value |= Integer.MIN_VALUE;
        return this.length.signIn(null, null, this);
    }
}

/*
 * Suspension frame for AuthAnalytics.trackSignUpSuccess. The flags, the two string keys and the
 * two Pair arrays hold that method's locals across a suspension. invokeSuspend records the resumed
 * value, sets the sign bit of labelState to mark a resume, and re-enters the method with a null
 * first argument and this frame.
 */
package app.analytics7;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.Pair;

public final class SecondStageContinuation extends ContinuationImpl {

    public final AuthAnalytics stage;
    public int flags;
    public String key;
    public String otherKey;
    public Pair[] pairs;
    public Pair[] otherPairs;
    public int labelState;
    public Object result;

    public SecondStageContinuation(AuthAnalytics stage, ContinuationImpl continuation) {
        super(continuation);
        this.stage = stage;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.labelState |= Integer.MIN_VALUE;
        return this.stage.trackSignUpSuccess(null, this);
    }
}

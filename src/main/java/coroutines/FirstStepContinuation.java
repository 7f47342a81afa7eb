/*
 * Continuation for ProfileFeatureResolver.resolveCashbackEnabled. The tag and name fields hold two
 * strings across a suspension, and each resume re-enters the resolver with this frame.
 */
package coroutines;

import continuation.Continuation;
import app.profile.visibility.ProfileFeatureResolver;

public final class FirstStepContinuation extends Continuation {
    public int label;
    public Object result;

    public final ProfileFeatureResolver resolver;
    public String tag;
    public String name;

    public FirstStepContinuation(ProfileFeatureResolver profileFeatureResolver, Continuation continuation) {
        super(continuation);
        this.resolver = profileFeatureResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Null is passed for the first argument, and the resolver reads what it needs from this
        // frame.
        return this.resolver.resolveCashbackEnabled(null, this);
    }
}

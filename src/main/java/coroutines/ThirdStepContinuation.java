/*
 * Continuation for ProfileFeatureResolver.isExperimentOptionEnabled that stores the resumed result
 * and re-enters that method with this frame.
 */
package coroutines;

import continuation.Continuation;
import app.profile.visibility.ProfileFeatureResolver;

public final class ThirdStepContinuation extends Continuation {
    public int label;

    public final ProfileFeatureResolver resolver;
    public Object result;

    public ThirdStepContinuation(ProfileFeatureResolver profileFeatureResolver, Continuation continuation) {
        super(continuation);
        this.resolver = profileFeatureResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets the top bit and leaves the lower bits of label
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        // Null is passed for the first argument, and the resolver reads what it needs from this
        // frame.
        return this.resolver.isExperimentOptionEnabled(null, this);
    }
}

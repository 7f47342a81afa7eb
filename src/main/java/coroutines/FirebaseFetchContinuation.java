/*
 * Continuation that stores the resumed result and re-enters the static x_2.f with the same
 * delegate and this frame.
 */
package coroutines;

import continuation.Continuation;
import com.google.firebase.messaging.x_2;

public final class FirebaseFetchContinuation extends Continuation {
    public int label;
    public Object result;

    public final x_2 delegate;

    public FirebaseFetchContinuation(x_2 delegate, Continuation continuation) {
        super(continuation);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets the top bit and leaves the lower bits of label
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return x_2.f(this.delegate, this);
    }
}

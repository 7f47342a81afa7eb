package app.coroutines.status;

import com.google.firebase.messaging.x_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FirebaseMessageState extends ContinuationImpl {
    public int resumeLabel;
    public Object result;
    public final x_2 delegate;

    public FirebaseMessageState(x_2 featureDelegate, ContinuationImpl continuation) {
        super(continuation);
        this.delegate = featureDelegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resume; the low bits keep the label.
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.delegate.I(null, this);
    }
}

/*
 * Resume state for messaging.m: when resumed it stores the result, sets the sign bit of stateBits
 * and re-enters m with null for both leading arguments and itself as the continuation.
 */
package app.messaging.sync;

import app.model2.ResourceColor;
import app.model2.ResourceImage;
import app.model2.Video;
import app.exd.state.ExdTortaRoCardUiModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.google.firebase.messaging.x_2;

public final class MessagingContinuation extends ContinuationImpl {
    /**
     * Plays the label role here, so the resume marker goes into this field.
     */
    public int stateBits;
    public Object result;
    public final x_2 messaging;

    // Values kept across suspension points
    public ResourceImage settings;
    public ResourceColor channel;
    public Video response;
    public ExdTortaRoCardUiModel request;
    public String topic;
    public String messageId;

    public MessagingContinuation(x_2 messaging, Continuation continuation) {
        super(continuation);
        this.messaging = messaging;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        stateBits |= Integer.MIN_VALUE;
        return messaging.m(null, null, this);
    }
}

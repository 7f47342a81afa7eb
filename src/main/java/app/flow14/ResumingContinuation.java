/*
 * Resumes PushSignatureSigner.signData after a suspension. invokeSuspend stores the resumed value,
 * sets the top bit of label to mark a resume, and calls signData again with this continuation. L$0
 * keeps a String across the suspension.
 */
package app.flow14;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumingContinuation extends ContinuationImpl {
    public final PushSignatureSigner this$0;
    public String L$0;
    public Object result;
    public int label;

    public ResumingContinuation(PushSignatureSigner pushSignatureSigner, Continuation completion) {
        super(completion);
        this.this$0 = pushSignatureSigner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= 0x80000000;

        return this.this$0.signData(null, this);
    }
}

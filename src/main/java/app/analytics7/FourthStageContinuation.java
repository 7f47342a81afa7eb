package app.analytics7;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import analytics4.EventSink;

public final class FourthStageContinuation extends ContinuationImpl {

    public final AuthAnalytics stage;
    public EventSink handle;
    public int labelState;
    public Object result;

    public FourthStageContinuation(AuthAnalytics stage, ContinuationImpl continuation) {
        super(continuation);
        this.stage = stage;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.labelState |= Integer.MIN_VALUE;
        // handle keeps the EventSink across suspension, and the sign bit marks a resume before
        // reportBrokerSignUpSuccess is re-entered.
        return this.stage.reportBrokerSignUpSuccess(this);
    }
}

/*
 * Continuation for TabProfileViewModel.fetchPartner: when resumed it records the delivered value
 * in result and calls fetchPartner on the owning view model again, passing itself.
 */
package app.profile2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchPartnerContinuation extends ContinuationImpl {
    public final TabProfileViewModel this$0;
    public Object result;
    public int state;

    public FetchPartnerContinuation(TabProfileViewModel tabProfileViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = tabProfileViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the top bit of state and keeps its lower bits as they were.
        this.state |= Integer.MIN_VALUE;
        return this.this$0.fetchPartner(this);
    }
}

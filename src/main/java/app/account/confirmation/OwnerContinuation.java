/*
 * Resume record for the suspending ModifyOrderViewModel.createAccountFlow; invokeSuspend stores
 * the result, sets label's sign bit and calls createAccountFlow again with the view model and
 * itself.
 */
package app.account.confirmation;

public final class OwnerContinuation extends continuations.Continuation {
    public Object result;
    public int label;
    public final ModifyOrderViewModel this$0;

    public OwnerContinuation(ModifyOrderViewModel modifyOrderViewModel, continuations.Continuation continuation) {
        super(continuation);
        this.this$0 = modifyOrderViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ModifyOrderViewModel.createAccountFlow(this.this$0, this);
    }
}

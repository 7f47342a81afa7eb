/*
 * Continuation for PaymentViewModel.getPaymentUrl: resuming stores the result, sets the sign bit
 * of resumeLabel and calls getPaymentUrl again with this object.
 */
package actions;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PaymentMethodState extends ContinuationImpl {
    public int resumeLabel;
    public Object result;
    public final PaymentViewModel viewModel;

    public PaymentMethodState(PaymentViewModel paymentViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = paymentViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeLabel |= Integer.MIN_VALUE;
        return PaymentViewModel.getPaymentUrl(this.viewModel, this);
    }
}

/*
 * Continuation for PaymentViewModel.attachJwtToken, carrying its resume label and last result,
 * plus the payloads, base URL and URL builder it keeps between resumptions.
 */
package actions;

import app.payment.redirect.RedirectPayload;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import functions.HttpUrlBuilder;

public final class PaymentLoadViewState extends ContinuationImpl {
    public Object result;
    public int resumeLabel;
    public RedirectPayload fallbackPayload;
    public String baseUrl;
    public RedirectPayload redirectPayload;
    public HttpUrlBuilder urlBuilder;
    public final PaymentViewModel viewModel;

    public PaymentLoadViewState(PaymentViewModel paymentViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = paymentViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in the sign bit leaves the lower label bits unchanged, so label 1 becomes
        // -2147483647, before the method is re-entered with this object.
        this.resumeLabel |= Integer.MIN_VALUE;
        return PaymentViewModel.attachJwtToken(this.viewModel, null, this);
    }
}

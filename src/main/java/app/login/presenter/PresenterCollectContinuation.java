/*
 * Saves a Country and LegalDocuments across a suspension of a SignUpCountryViewModel call.
 * Resuming stores the result and re-enters that call through access$setCountry with itself as the
 * continuation.
 */
package app.login.presenter;

import account5.Country;
import account5.LegalDocuments;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PresenterCollectContinuation extends ContinuationImpl {
    public Country L$0;
    public LegalDocuments L$1;
    public int label;
    public Object result;
    public final SignUpCountryViewModel this$0;

    public PresenterCollectContinuation(SignUpCountryViewModel signUpCountryViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = signUpCountryViewModel;
    }

    @Override // app.continuation.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Raising the sign bit leaves the state number readable from the low bits.
        this.label |= Integer.MIN_VALUE;
        return SignUpCountryViewModel.access$setCountry(this.this$0, null, this);
    }
}

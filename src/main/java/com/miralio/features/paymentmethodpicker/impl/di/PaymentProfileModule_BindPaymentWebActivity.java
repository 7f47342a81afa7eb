/*
 * Registers the subcomponent that dagger.android uses to inject PaymentWebActivity. It lists no
 * modules, so it offers only the bindings inherited from its parent.
 */
package com.miralio.features.paymentmethodpicker.impl.di;

import com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.flow.PaymentWebActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = PaymentProfileModule_BindPaymentWebActivity.PaymentWebActivitySubcomponent.class
)
public abstract class PaymentProfileModule_BindPaymentWebActivity {
  /**
   * The subcomponent is unscoped, so it cannot hold any scoped binding of its own.
   */
  @Subcomponent
  public interface PaymentWebActivitySubcomponent extends AndroidInjector<PaymentWebActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PaymentWebActivity> {}
  }
}

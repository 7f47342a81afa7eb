/*
 * Registers an activity-scoped subcomponent that injects DemoPaymentActivity with the bindings
 * from DemoPaymentActivityModule.
 */
package com.miralio.features.paymentmethodpicker.impl.di;

import com.miralio.core.di.ActivityScope;
import com.miralio.features.paymentmethodpicker.impl.presentation.demo.payment.DemoPaymentActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = PaymentProfileModule_BindDemoPaymentActivity.DemoPaymentActivitySubcomponent.class
)
public abstract class PaymentProfileModule_BindDemoPaymentActivity {
  /**
   * This ActivityScope must match the scope named in the DemoPaymentActivityModule factories'
   * metadata, because Dagger rejects a scoped binding installed in a component with a different
   * scope.
   */
  @ActivityScope
  @Subcomponent(
      modules = DemoPaymentActivityModule.class
  )
  public interface DemoPaymentActivitySubcomponent extends AndroidInjector<DemoPaymentActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<DemoPaymentActivity> {}
  }
}

/*
 * Registers the subcomponent that injects TalvaVikActivity. Its TalvaVikActivityModule supplies
 * bindings that include a Named account number, a Named amount and a payment type.
 */
package com.miralio.features.paymentmethodpicker.impl.di;

import com.miralio.core.di.ActivityScope;
import com.miralio.features.paymentmethodpicker.impl.presentation.demo.result.TalvaVikActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = PaymentProfileModule_BindTalvaVikActivity.TalvaVikActivitySubcomponent.class
)
public abstract class PaymentProfileModule_BindTalvaVikActivity {
  /**
   * Activity-scoped, so ActivityScope bindings in TalvaVikActivityModule live as long as this
   * subcomponent, one per injected TalvaVikActivity.
   */
  @ActivityScope
  @Subcomponent(
      modules = TalvaVikActivityModule.class
  )
  public interface TalvaVikActivitySubcomponent extends AndroidInjector<TalvaVikActivity> {
    /**
     * dagger.android calls create with the activity being injected, and that instance becomes the
     * TalvaVikActivity passed to the module's provider methods.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TalvaVikActivity> {}
  }
}

/*
 * Registers a fragment-scoped subcomponent that injects PaymentMethodPickerBottomSheet with the
 * bindings from PaymentMethodPickerBottomSheetModule.
 */
package com.miralio.features.paymentmethodpicker.impl.di;

import com.miralio.core.di.FragmentScope;
import com.miralio.features.paymentmethodpicker.impl.presentation.picker.di.PaymentMethodPickerBottomSheetModule;
import com.miralio.features.paymentmethodpicker.impl.presentation.picker.views.PaymentMethodPickerBottomSheet;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = PaymentProfileModule_PaymentMethodPickerBottomSheet.PaymentMethodPickerBottomSheetSubcomponent.class
)
public abstract class PaymentProfileModule_PaymentMethodPickerBottomSheet {
  /**
   * FragmentScope ties any FragmentScope bindings in PaymentMethodPickerBottomSheetModule to this
   * subcomponent, so each injected bottom sheet gets its own set. For the same reason, an
   * ActivityScope binding cannot be installed here.
   */
  @FragmentScope
  @Subcomponent(
      modules = PaymentMethodPickerBottomSheetModule.class
  )
  public interface PaymentMethodPickerBottomSheetSubcomponent extends AndroidInjector<PaymentMethodPickerBottomSheet> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PaymentMethodPickerBottomSheet> {}
  }
}

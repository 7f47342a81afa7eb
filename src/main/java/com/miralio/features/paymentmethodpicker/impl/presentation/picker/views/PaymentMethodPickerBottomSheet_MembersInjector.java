/*
 * Fills the injected fields of an already created PaymentMethodPickerBottomSheet. injectMembers
 * first sets the child fragment injector through the base bottom sheet fragment's injector, then
 * sets this class's own ViewModelFactory field, so base-class members are filled before the
 * subclass member. Both values are resolved from providers when injection runs, not when the
 * injector is built.
 */
package com.miralio.features.paymentmethodpicker.impl.presentation.picker.views;

import com.miralio.core.presentation.di.DaggerViewBindingBottomSheetFragment_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PaymentMethodPickerBottomSheet_MembersInjector implements MembersInjector<PaymentMethodPickerBottomSheet> {
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public PaymentMethodPickerBottomSheet_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PaymentMethodPickerBottomSheet> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new PaymentMethodPickerBottomSheet_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PaymentMethodPickerBottomSheet instance) {
    // Reuses the static inject method of the DaggerViewBindingBottomSheetFragment injector to set
    // the field declared on that base class, rather than writing that field here.
    DaggerViewBindingBottomSheetFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so factory on the bottom sheet must stay non-private and reachable
   * from this package. The annotation records the field's fully qualified name.
   */
  @InjectedFieldSignature("com.miralio.features.paymentmethodpicker.impl.presentation.picker.views.PaymentMethodPickerBottomSheet.factory")
  public static void injectFactory(PaymentMethodPickerBottomSheet instance,
      ViewModelFactory factory) {
    instance.factory = factory;
  }
}

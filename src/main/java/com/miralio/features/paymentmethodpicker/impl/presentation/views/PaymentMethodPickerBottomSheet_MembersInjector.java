/*
 * Fills the injectable fields of a PaymentMethodPickerBottomSheet that already exists rather than
 * constructing one. injectMembers resolves both providers at injection time and writes the results
 * in two steps: first the child-fragment injector, through the base-class helper, then the view
 * model factory, through injectFactory. Until injectMembers runs, both fields are unset, so it
 * must be called before any code reads them.
 */
package com.miralio.features.paymentmethodpicker.impl.presentation.views;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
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
    // The child-fragment injector is set through the DaggerViewBindingBottomSheetFragment helper,
    // so the base-class field is written first and this class depends on that helper for it.
    DaggerViewBindingBottomSheetFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.miralio.features.paymentmethodpicker.impl.presentation.views.PaymentMethodPickerBottomSheet.factory")
  public static void injectFactory(PaymentMethodPickerBottomSheet instance,
      ViewModelFactory factory) {
    // A plain field write, so factory must not be private and must be reachable from this package;
    // calling again replaces the earlier value.
    instance.factory = factory;
  }
}

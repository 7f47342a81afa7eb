/*
 * Fills the injected fields of an EvriRixConfirmationBottomSheet that already exists.
 * injectMembers first sets the inherited child fragment injector through
 * DaggerViewBindingBottomSheetFragment_MembersInjector. It then sets the sheet's own
 * viewModelFactory field. Each call pulls values from both providers.
 */
package com.miralio.evririx.impl.presentation.confirmation.view;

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
    "rawtypes"
})
public final class EvriRixConfirmationBottomSheet_MembersInjector implements MembersInjector<EvriRixConfirmationBottomSheet> {
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public EvriRixConfirmationBottomSheet_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EvriRixConfirmationBottomSheet> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new EvriRixConfirmationBottomSheet_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EvriRixConfirmationBottomSheet instance) {
    // The inherited field is set first, so the base class's child fragment injector is ready
    // before the sheet's own field.
    DaggerViewBindingBottomSheetFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // The view model factory is fetched from its provider on every injectMembers call.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.miralio.evririx.impl.presentation.confirmation.view.EvriRixConfirmationBottomSheet.viewModelFactory")
  public static void injectViewModelFactory(EvriRixConfirmationBottomSheet instance,
      ViewModelFactory viewModelFactory) {
    // The field is assigned directly, so it cannot be private. It stays unset until injectMembers
    // runs, so the sheet must not read it before injection.
    instance.viewModelFactory = viewModelFactory;
  }
}

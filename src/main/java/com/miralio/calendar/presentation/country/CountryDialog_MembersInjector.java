/*
 * Injects the fields of a CountryDialog after it has been constructed. The child fragment injector
 * goes to the base dialog fragment through that class's own injector, and then the
 * ViewModelFactory is written into the dialog's factory field. Both values are taken from their
 * providers at the moment injectMembers runs.
 */
package com.miralio.calendar.presentation.country;

import com.miralio.core.presentation.di.DaggerViewBindingDialogFragment_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CountryDialog_MembersInjector implements MembersInjector<CountryDialog> {
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<ViewModelFactory> factoryProvider;

  public CountryDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> factoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<CountryDialog> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> factoryProvider) {
    return new CountryDialog_MembersInjector(childFragmentInjectorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(CountryDialog instance) {
    // The base-class field is set first, then the subclass field. If a provider fails here,
    // factory is left unset.
    DaggerViewBindingDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Writes the field directly, so CountryDialog.factory must be reachable from this package. It
   * can also be called alone to set just this field.
   */
  @InjectedFieldSignature("com.miralio.calendar.presentation.country.CountryDialog.factory")
  public static void injectFactory(CountryDialog instance, ViewModelFactory factory) {
    instance.factory = factory;
  }
}

/*
 * Supplies the NavigationFactory bound under the CountryPicker qualifier by calling
 * navigationFactory on a CountryPickerFragmentModule with a NavigationProvider taken from its
 * provider. get fetches the provider's value on each call and goes through the static
 * navigationFactory helper, which rejects a null result from the module.
 */
package com.miralio.features.countrypicker.impl.presentation.di;

import com.miralio.navigation.api.NavigationFactory;
import com.miralio.navigation.api.NavigationProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.miralio.features.countrypicker.impl.presentation.di.CountryPicker")
@DaggerGenerated
public final class CountryPickerFragmentModule_NavigationFactoryFactory implements Factory<NavigationFactory> {
  /**
   * Module instance fixed when the factory is created; every get call invokes the method on this
   * same object.
   */
  public final CountryPickerFragmentModule module;

  public final Provider<NavigationProvider> navigationProviderProvider;

  public CountryPickerFragmentModule_NavigationFactoryFactory(CountryPickerFragmentModule module,
      Provider<NavigationProvider> navigationProviderProvider) {
    this.module = module;
    this.navigationProviderProvider = navigationProviderProvider;
  }

  @Override
  public NavigationFactory get() {
    return navigationFactory(module, navigationProviderProvider.get());
  }

  public static CountryPickerFragmentModule_NavigationFactoryFactory create(
      CountryPickerFragmentModule module,
      Provider<NavigationProvider> navigationProviderProvider) {
    return new CountryPickerFragmentModule_NavigationFactoryFactory(module, navigationProviderProvider);
  }

  public static NavigationFactory navigationFactory(CountryPickerFragmentModule instance,
      NavigationProvider navigationProvider) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so the qualified binding never yields null.
    return Preconditions.checkNotNullFromProvides(instance.navigationFactory(navigationProvider));
  }
}

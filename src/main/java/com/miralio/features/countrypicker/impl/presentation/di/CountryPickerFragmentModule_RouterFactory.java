/*
 * Provides the CountryPicker-qualified Router by passing a NavigationFactory, taken from its
 * provider, to the module's router method. It depends on the NavigationFactory binding, so each
 * get first resolves that factory and then asks the module for a Router; the static router helper
 * wraps the call in a non-null check.
 */
package com.miralio.features.countrypicker.impl.presentation.di;

import com.miralio.navigation.api.NavigationFactory;
import com.miralio.navigation.api.Router;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.miralio.features.countrypicker.impl.presentation.di.CountryPicker")
@DaggerGenerated
public final class CountryPickerFragmentModule_RouterFactory implements Factory<Router> {
  public final CountryPickerFragmentModule module;

  public final Provider<NavigationFactory> navigationFactoryProvider;

  public CountryPickerFragmentModule_RouterFactory(CountryPickerFragmentModule module,
      Provider<NavigationFactory> navigationFactoryProvider) {
    this.module = module;
    this.navigationFactoryProvider = navigationFactoryProvider;
  }

  @Override
  public Router get() {
    // Nothing is cached here: two get calls mean two NavigationFactory lookups and two calls to
    // the module's router method.
    return router(module, navigationFactoryProvider.get());
  }

  public static CountryPickerFragmentModule_RouterFactory create(
      CountryPickerFragmentModule module,
      Provider<NavigationFactory> navigationFactoryProvider) {
    return new CountryPickerFragmentModule_RouterFactory(module, navigationFactoryProvider);
  }

  public static Router router(CountryPickerFragmentModule instance,
      NavigationFactory navigationFactory) {
    return Preconditions.checkNotNullFromProvides(instance.router(navigationFactory));
  }
}

/*
 * Supplies the CountryPicker-qualified Router by feeding a NavigationFactory, obtained from its
 * provider, into CountryPickerFragmentModule.router. Resolving a Router therefore first resolves
 * that NavigationFactory binding and, through it, a NavigationProvider. The static router helper
 * makes the module call and the null check.
 */
package com.miralio.features.countrypicker.impl.di;

import com.miralio.navigation.api.NavigationFactory;
import com.miralio.navigation.api.Router;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.miralio.features.countrypicker.impl.di.CountryPicker")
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
    // The NavigationFactory is fetched on each get(), not stored at construction.
    return router(module, navigationFactoryProvider.get());
  }

  public static CountryPickerFragmentModule_RouterFactory create(
      CountryPickerFragmentModule module, Provider<NavigationFactory> navigationFactoryProvider) {
    return new CountryPickerFragmentModule_RouterFactory(module, navigationFactoryProvider);
  }

  public static Router router(CountryPickerFragmentModule instance,
      NavigationFactory navigationFactory) {
    // Rejects a null Router from the module with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.router(navigationFactory));
  }
}

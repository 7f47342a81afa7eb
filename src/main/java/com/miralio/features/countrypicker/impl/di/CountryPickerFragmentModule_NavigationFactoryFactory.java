/*
 * Supplies the CountryPicker-qualified NavigationFactory binding to Dagger by forwarding to
 * CountryPickerFragmentModule.navigationFactory. Each get() pulls a NavigationProvider from the
 * injected provider and hands it to the module. The static navigationFactory helper makes the
 * module call and the null check, so a generated component can also call it directly without a
 * factory instance.
 */
package com.miralio.features.countrypicker.impl.di;

import com.miralio.navigation.api.NavigationFactory;
import com.miralio.navigation.api.NavigationProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.miralio.features.countrypicker.impl.di.CountryPicker")
@DaggerGenerated
public final class CountryPickerFragmentModule_NavigationFactoryFactory implements Factory<NavigationFactory> {
  public final CountryPickerFragmentModule module;

  public final Provider<NavigationProvider> providerProvider;

  public CountryPickerFragmentModule_NavigationFactoryFactory(CountryPickerFragmentModule module,
      Provider<NavigationProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public NavigationFactory get() {
    // Nothing is cached here, so every get() resolves the provider again and calls the module once
    // more.
    return navigationFactory(module, providerProvider.get());
  }

  public static CountryPickerFragmentModule_NavigationFactoryFactory create(
      CountryPickerFragmentModule module, Provider<NavigationProvider> providerProvider) {
    return new CountryPickerFragmentModule_NavigationFactoryFactory(module, providerProvider);
  }

  public static NavigationFactory navigationFactory(CountryPickerFragmentModule instance,
      NavigationProvider provider) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.navigationFactory(provider));
  }
}

/*
 * Provides the CountryPicker-qualified RouterHolder from the same NavigationFactory input that the
 * Router binding uses, calling the module's routerHolder method with it. get resolves the
 * NavigationFactory provider on every call and goes through the static routerHolder helper, which
 * throws a NullPointerException if the module returns null.
 */
package com.miralio.features.countrypicker.impl.presentation.di;

import com.miralio.navigation.api.NavigationFactory;
import com.miralio.navigation.api.RouterHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.miralio.features.countrypicker.impl.presentation.di.CountryPicker")
@DaggerGenerated
public final class CountryPickerFragmentModule_RouterHolderFactory implements Factory<RouterHolder> {
  /**
   * Shared module object; its routerHolder method decides which RouterHolder comes back, and this
   * factory passes the result through unchanged.
   */
  public final CountryPickerFragmentModule module;

  public final Provider<NavigationFactory> navigationFactoryProvider;

  public CountryPickerFragmentModule_RouterHolderFactory(CountryPickerFragmentModule module,
      Provider<NavigationFactory> navigationFactoryProvider) {
    this.module = module;
    this.navigationFactoryProvider = navigationFactoryProvider;
  }

  @Override
  public RouterHolder get() {
    return routerHolder(module, navigationFactoryProvider.get());
  }

  public static CountryPickerFragmentModule_RouterHolderFactory create(
      CountryPickerFragmentModule module,
      Provider<NavigationFactory> navigationFactoryProvider) {
    return new CountryPickerFragmentModule_RouterHolderFactory(module, navigationFactoryProvider);
  }

  public static RouterHolder routerHolder(CountryPickerFragmentModule instance,
      NavigationFactory navigationFactory) {
    return Preconditions.checkNotNullFromProvides(instance.routerHolder(navigationFactory));
  }
}

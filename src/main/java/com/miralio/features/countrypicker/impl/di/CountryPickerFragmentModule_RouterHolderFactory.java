/*
 * Supplies the CountryPicker-qualified RouterHolder by passing a NavigationFactory from its
 * provider to CountryPickerFragmentModule.routerHolder. It takes the same NavigationFactory input
 * as the Router factory. Whether both receive one shared instance depends on how the component
 * binds that type, because this factory simply asks the provider on every get().
 */
package com.miralio.features.countrypicker.impl.di;

import com.miralio.navigation.api.NavigationFactory;
import com.miralio.navigation.api.RouterHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.miralio.features.countrypicker.impl.di.CountryPicker")
@DaggerGenerated
public final class CountryPickerFragmentModule_RouterHolderFactory implements Factory<RouterHolder> {
  public final CountryPickerFragmentModule module;

  public final Provider<NavigationFactory> navigationFactoryProvider;

  public CountryPickerFragmentModule_RouterHolderFactory(CountryPickerFragmentModule module,
      Provider<NavigationFactory> navigationFactoryProvider) {
    this.module = module;
    this.navigationFactoryProvider = navigationFactoryProvider;
  }

  @Override
  public RouterHolder get() {
    // No caching here, so each get() yields whatever the module returns for a newly provided
    // NavigationFactory.
    return routerHolder(module, navigationFactoryProvider.get());
  }

  public static CountryPickerFragmentModule_RouterHolderFactory create(
      CountryPickerFragmentModule module, Provider<NavigationFactory> navigationFactoryProvider) {
    return new CountryPickerFragmentModule_RouterHolderFactory(module, navigationFactoryProvider);
  }

  public static RouterHolder routerHolder(CountryPickerFragmentModule instance,
      NavigationFactory navigationFactory) {
    // A null RouterHolder from the module is turned into a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.routerHolder(navigationFactory));
  }
}

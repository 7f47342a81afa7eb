/*
 * Adapts FlowFragmentModule.provideNavigationFactory to Dagger's Factory contract. get() fetches a
 * NavigationProvider and hands it, with the module, to the static provideNavigationFactory, which
 * rejects a null result. The metadata records the CaseManagement qualifier used by this binding.
 */
package com.miralio.features.casemanagement.impl.presentation.di;

import com.miralio.navigation.api.NavigationFactory;
import com.miralio.navigation.api.NavigationProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.miralio.features.casemanagement.impl.presentation.di.CaseManagement")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FlowFragmentModule_ProvideNavigationFactoryFactory implements Factory<NavigationFactory> {
  // Module instance whose provideNavigationFactory method does the actual building; it is held,
  // not created, here.
  public final FlowFragmentModule module;

  public final Provider<NavigationProvider> providerProvider;

  public FlowFragmentModule_ProvideNavigationFactoryFactory(FlowFragmentModule module,
      Provider<NavigationProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public NavigationFactory get() {
    // The provider is asked again on every get(), and nothing is cached in this class, so each
    // call yields whatever the module returns for the current provider.
    return provideNavigationFactory(module, providerProvider.get());
  }

  public static FlowFragmentModule_ProvideNavigationFactoryFactory create(FlowFragmentModule module,
      Provider<NavigationProvider> providerProvider) {
    return new FlowFragmentModule_ProvideNavigationFactoryFactory(module, providerProvider);
  }

  public static NavigationFactory provideNavigationFactory(FlowFragmentModule instance,
      NavigationProvider provider) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, since a
    // provides method not marked nullable must never yield null.
    return Preconditions.checkNotNullFromProvides(instance.provideNavigationFactory(provider));
  }
}

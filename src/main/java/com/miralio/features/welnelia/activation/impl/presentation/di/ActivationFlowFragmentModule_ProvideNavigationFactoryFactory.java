/*
 * Provides the NavigationFactory binding declared by ActivationFlowFragmentModule. get resolves a
 * NavigationProvider and passes it, together with the module instance, to the module's provider
 * method. The router factory and router-holder factory in this package each take a
 * NavigationFactory provider as their input.
 */
package com.miralio.features.welnelia.activation.impl.presentation.di;

import com.miralio.navigation.api.NavigationFactory;
import com.miralio.navigation.api.NavigationProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.miralio.features.welnelia.activation.impl.presentation.di.Verificator")
@DaggerGenerated
public final class ActivationFlowFragmentModule_ProvideNavigationFactoryFactory implements Factory<NavigationFactory> {
  /**
   * The module instance is kept because provideNavigationFactory is called on it rather than
   * statically.
   */
  public final ActivationFlowFragmentModule module;

  public final Provider<NavigationProvider> navigationProviderProvider;

  public ActivationFlowFragmentModule_ProvideNavigationFactoryFactory(
      ActivationFlowFragmentModule module,
      Provider<NavigationProvider> navigationProviderProvider) {
    this.module = module;
    this.navigationProviderProvider = navigationProviderProvider;
  }

  @Override
  public NavigationFactory get() {
    return provideNavigationFactory(module, navigationProviderProvider.get());
  }

  public static ActivationFlowFragmentModule_ProvideNavigationFactoryFactory create(
      ActivationFlowFragmentModule module,
      Provider<NavigationProvider> navigationProviderProvider) {
    return new ActivationFlowFragmentModule_ProvideNavigationFactoryFactory(module, navigationProviderProvider);
  }

  public static NavigationFactory provideNavigationFactory(ActivationFlowFragmentModule module,
      NavigationProvider navigationProvider) {
    // If the module method returns null, a NullPointerException is thrown here instead of the null
    // entering the graph.
    return Preconditions.checkNotNullFromProvides(module.provideNavigationFactory(navigationProvider));
  }
}

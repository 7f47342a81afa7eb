/*
 * Provides the Router binding from ActivationFlowFragmentModule by resolving a NavigationFactory
 * and calling the module's provideRouter with it. Each get calls the module method again, so
 * whether callers share a router depends entirely on what that method returns.
 */
package com.miralio.features.welnelia.activation.impl.presentation.di;

import com.miralio.navigation.api.NavigationFactory;
import com.miralio.navigation.api.Router;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.miralio.features.welnelia.activation.impl.presentation.di.Verificator")
@DaggerGenerated
public final class ActivationFlowFragmentModule_ProvideRouterFactory implements Factory<Router> {
  public final ActivationFlowFragmentModule module;

  public final Provider<NavigationFactory> navigationFactoryProvider;

  public ActivationFlowFragmentModule_ProvideRouterFactory(ActivationFlowFragmentModule module,
      Provider<NavigationFactory> navigationFactoryProvider) {
    this.module = module;
    this.navigationFactoryProvider = navigationFactoryProvider;
  }

  @Override
  public Router get() {
    // The navigation factory is resolved before the module method runs; if resolving it throws, no
    // router is built.
    return provideRouter(module, navigationFactoryProvider.get());
  }

  public static ActivationFlowFragmentModule_ProvideRouterFactory create(
      ActivationFlowFragmentModule module,
      Provider<NavigationFactory> navigationFactoryProvider) {
    return new ActivationFlowFragmentModule_ProvideRouterFactory(module, navigationFactoryProvider);
  }

  public static Router provideRouter(ActivationFlowFragmentModule module,
      NavigationFactory navigationFactory) {
    // A null from provideRouter is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideRouter(navigationFactory));
  }
}

/*
 * Supplies the Router bound under the Verificator qualifier. It takes a NavigationFactory from
 * navigationFactoryProvider and passes it to VerificatorFlowFragmentModule.provideRouter through
 * the static provideRouter, which rejects a null result. The module and the provider are fixed at
 * construction through create.
 */
package com.miralio.features.welnelia.verificator.impl.presentation.di;

import com.miralio.navigation.api.NavigationFactory;
import com.miralio.navigation.api.Router;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.miralio.features.welnelia.verificator.impl.presentation.di.Verificator")
@DaggerGenerated
public final class VerificatorFlowFragmentModule_ProvideRouterFactory implements Factory<Router> {
  public final VerificatorFlowFragmentModule module;

  public final Provider<NavigationFactory> navigationFactoryProvider;

  public VerificatorFlowFragmentModule_ProvideRouterFactory(VerificatorFlowFragmentModule module,
      Provider<NavigationFactory> navigationFactoryProvider) {
    this.module = module;
    this.navigationFactoryProvider = navigationFactoryProvider;
  }

  @Override
  public Router get() {
    // The NavigationFactory is fetched on each call. Whether successive routers share one factory
    // depends on the scope of the NavigationFactory binding wired into this provider.
    return provideRouter(module, navigationFactoryProvider.get());
  }

  public static VerificatorFlowFragmentModule_ProvideRouterFactory create(VerificatorFlowFragmentModule module,
      Provider<NavigationFactory> navigationFactoryProvider) {
    return new VerificatorFlowFragmentModule_ProvideRouterFactory(module, navigationFactoryProvider);
  }

  /**
   * Proxies {@link VerificatorFlowFragmentModule#provideRouter(NavigationFactory)}.
   */
  public static Router provideRouter(VerificatorFlowFragmentModule instance,
      NavigationFactory navigationFactory) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException, so
    // injection of the Router fails immediately.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter(navigationFactory));
  }
}

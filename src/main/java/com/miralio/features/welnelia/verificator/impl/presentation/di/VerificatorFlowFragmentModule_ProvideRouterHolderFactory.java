/*
 * Supplies the RouterHolder bound under the Verificator qualifier. It takes a NavigationFactory
 * from navigationFactoryProvider and passes it to
 * VerificatorFlowFragmentModule.provideRouterHolder through the static provideRouterHolder, which
 * rejects a null result. Its shape matches the Router factory, and both take a NavigationFactory
 * as input.
 */
package com.miralio.features.welnelia.verificator.impl.presentation.di;

import com.miralio.navigation.api.NavigationFactory;
import com.miralio.navigation.api.RouterHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.miralio.features.welnelia.verificator.impl.presentation.di.Verificator")
@DaggerGenerated
public final class VerificatorFlowFragmentModule_ProvideRouterHolderFactory implements Factory<RouterHolder> {
  public final VerificatorFlowFragmentModule module;

  public final Provider<NavigationFactory> navigationFactoryProvider;

  public VerificatorFlowFragmentModule_ProvideRouterHolderFactory(
      VerificatorFlowFragmentModule module,
      Provider<NavigationFactory> navigationFactoryProvider) {
    this.module = module;
    this.navigationFactoryProvider = navigationFactoryProvider;
  }

  @Override
  public RouterHolder get() {
    // navigationFactoryProvider.get() is called separately here and in the Router factory. The
    // Router and the RouterHolder receive one shared NavigationFactory only if that binding is
    // scoped.
    return provideRouterHolder(module, navigationFactoryProvider.get());
  }

  public static VerificatorFlowFragmentModule_ProvideRouterHolderFactory create(VerificatorFlowFragmentModule module,
      Provider<NavigationFactory> navigationFactoryProvider) {
    return new VerificatorFlowFragmentModule_ProvideRouterHolderFactory(module, navigationFactoryProvider);
  }

  /**
   * Proxies {@link VerificatorFlowFragmentModule#provideRouterHolder(NavigationFactory)}.
   */
  public static RouterHolder provideRouterHolder(VerificatorFlowFragmentModule instance,
      NavigationFactory navigationFactory) {
    // A null RouterHolder from the module makes checkNotNullFromProvides throw a
    // NullPointerException during injection.
    return Preconditions.checkNotNullFromProvides(instance.provideRouterHolder(navigationFactory));
  }
}

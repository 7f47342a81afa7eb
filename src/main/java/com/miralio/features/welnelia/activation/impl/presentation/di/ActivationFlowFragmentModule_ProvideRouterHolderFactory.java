/*
 * Provides the RouterHolder binding from ActivationFlowFragmentModule in the same way as the
 * Router binding: get resolves a NavigationFactory and hands it to the module's
 * provideRouterHolder. create captures the module and the provider once, and each later get
 * repeats the module call.
 */
package com.miralio.features.welnelia.activation.impl.presentation.di;

import com.miralio.navigation.api.NavigationFactory;
import com.miralio.navigation.api.RouterHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.miralio.features.welnelia.activation.impl.presentation.di.Verificator")
@DaggerGenerated
public final class ActivationFlowFragmentModule_ProvideRouterHolderFactory implements Factory<RouterHolder> {
  /**
   * Kept so that provideRouterHolder can be called on the configured module instance.
   */
  public final ActivationFlowFragmentModule module;

  public final Provider<NavigationFactory> navigationFactoryProvider;

  public ActivationFlowFragmentModule_ProvideRouterHolderFactory(
      ActivationFlowFragmentModule module,
      Provider<NavigationFactory> navigationFactoryProvider) {
    this.module = module;
    this.navigationFactoryProvider = navigationFactoryProvider;
  }

  @Override
  public RouterHolder get() {
    return provideRouterHolder(module, navigationFactoryProvider.get());
  }

  public static ActivationFlowFragmentModule_ProvideRouterHolderFactory create(
      ActivationFlowFragmentModule module,
      Provider<NavigationFactory> navigationFactoryProvider) {
    return new ActivationFlowFragmentModule_ProvideRouterHolderFactory(module, navigationFactoryProvider);
  }

  public static RouterHolder provideRouterHolder(ActivationFlowFragmentModule module,
      NavigationFactory navigationFactory) {
    // A null from the module method becomes a NullPointerException at this point, so RouterHolder
    // consumers never receive null from this binding.
    return Preconditions.checkNotNullFromProvides(module.provideRouterHolder(navigationFactory));
  }
}

/*
 * Provides CymeNexRouter to Dagger by passing a CymeNexRouterImpl from its provider to
 * VellaToFragmentModule.provideCymeNexRouter. get resolves the implementation, and the static
 * helper calls the module and checks that the returned router is not null. The stored module
 * instance serves every call.
 */
package com.miralio.features.cymenex.di;

import com.miralio.features.cymenex.presentation.common.routers.CymeNexRouter;
import com.miralio.features.cymenex.presentation.common.routers.CymeNexRouterImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Exposes CymeNexRouterImpl as CymeNexRouter, so injected code depends only on the interface.
 * Changing the implementation touches only the module method.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VellaToFragmentModule_ProvideCymeNexRouterFactory implements Factory<CymeNexRouter> {
  public final VellaToFragmentModule module;

  /**
   * Typed to the concrete class, so the graph must be able to supply CymeNexRouterImpl itself for
   * this binding to resolve.
   */
  public final Provider<CymeNexRouterImpl> routerImplProvider;

  public VellaToFragmentModule_ProvideCymeNexRouterFactory(
      VellaToFragmentModule module, Provider<CymeNexRouterImpl> routerImplProvider) {
    this.module = module;
    this.routerImplProvider = routerImplProvider;
  }

  @Override
  public CymeNexRouter get() {
    // A new implementation is requested on each call unless its provider is scoped.
    return provideCymeNexRouter(module, routerImplProvider.get());
  }

  public static VellaToFragmentModule_ProvideCymeNexRouterFactory create(
      VellaToFragmentModule module, Provider<CymeNexRouterImpl> routerImplProvider) {
    return new VellaToFragmentModule_ProvideCymeNexRouterFactory(module, routerImplProvider);
  }

  public static CymeNexRouter provideCymeNexRouter(VellaToFragmentModule module,
      CymeNexRouterImpl routerImpl) {
    // A null result from provideCymeNexRouter throws NullPointerException here and is never
    // injected.
    return Preconditions.checkNotNullFromProvides(module.provideCymeNexRouter(routerImpl));
  }
}

/*
 * Maps a PerformanceRouterImpl to the PerformanceRouter type through the module's
 * providePerformanceRouter method. get pulls the implementation from routerImplProvider and
 * forwards it with no scope recorded, so whether a router is reused depends entirely on that
 * provider.
 */
package com.miralio.android.pa.di.module.performance;

import com.miralio.features.performance.impl.presentation.root.views.fragments.PerformanceRouter;
import com.miralio.features.performance.impl.presentation.root.views.fragments.PerformanceRouterImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PerformanceFragmentModule_ProvidePerformanceRouterFactory implements Factory<PerformanceRouter> {
  public final PerformanceFragmentModule module;

  /**
   * Held unresolved so that the implementation is only built on demand.
   */
  public final Provider<PerformanceRouterImpl> routerImplProvider;

  public PerformanceFragmentModule_ProvidePerformanceRouterFactory(PerformanceFragmentModule module,
      Provider<PerformanceRouterImpl> routerImplProvider) {
    this.module = module;
    this.routerImplProvider = routerImplProvider;
  }

  @Override
  public PerformanceRouter get() {
    // The implementation is resolved here rather than in create, so a provider failure shows up
    // when the router is first requested.
    return providePerformanceRouter(module, routerImplProvider.get());
  }

  public static PerformanceFragmentModule_ProvidePerformanceRouterFactory create(
      PerformanceFragmentModule module, Provider<PerformanceRouterImpl> routerImplProvider) {
    return new PerformanceFragmentModule_ProvidePerformanceRouterFactory(module, routerImplProvider);
  }

  public static PerformanceRouter providePerformanceRouter(PerformanceFragmentModule instance,
      PerformanceRouterImpl routerImpl) {
    // Rejects a null return with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePerformanceRouter(routerImpl));
  }
}

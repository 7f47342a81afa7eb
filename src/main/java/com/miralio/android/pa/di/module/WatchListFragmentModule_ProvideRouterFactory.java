/*
 * Binds the WatchListRouter interface to WatchListRouterImpl by passing an instance from
 * routerProvider through WatchListFragmentModule.provideRouter and null-checking the result. The
 * binding is unscoped, so every get() asks routerProvider again and the factory reuses nothing
 * itself.
 */
package com.miralio.android.pa.di.module;

import com.miralio.android.pa.navigation.WatchListRouterImpl;
import com.miralio.watchlist.presentation.navigation.WatchListRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WatchListFragmentModule_ProvideRouterFactory implements Factory<WatchListRouter> {
  public final WatchListFragmentModule module;

  public final Provider<WatchListRouterImpl> routerProvider;

  public WatchListFragmentModule_ProvideRouterFactory(WatchListFragmentModule module,
      Provider<WatchListRouterImpl> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public WatchListRouter get() {
    // Whether the same router comes back each time depends on routerProvider, not on this factory.
    return provideRouter(module, routerProvider.get());
  }

  public static WatchListFragmentModule_ProvideRouterFactory create(
      WatchListFragmentModule module, Provider<WatchListRouterImpl> routerProvider) {
    return new WatchListFragmentModule_ProvideRouterFactory(module, routerProvider);
  }

  public static WatchListRouter provideRouter(WatchListFragmentModule instance,
      WatchListRouterImpl router) {
    // Null from provideRouter raises NullPointerException instead of injecting null.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter(router));
  }
}

/*
 * Supplies RateAppOpener instances to Dagger by delegating to provideRateAppOpener on the shared
 * INSTANCE of RateAppGlobalModule.ModuleFactory. The four providers given at construction are
 * resolved again on every get() call, and their results are passed to that module method in the
 * same order. The returned opener is checked for null before it is handed back, so a module method
 * that returns null fails at the point of provision rather than later.
 */
package com.miralio.features.rateapp.impl.di;

import com.miralio.commons.appvariants.api.ZaltaRo;
import com.miralio.commons.coroutines.api.CoroutineDispatchers;
import com.miralio.core.presentation.provider.activity.CurrentActivityProvider;
import com.miralio.features.rateapp.api.RateAppOpener;
import com.miralio.features.rateapp.impl.domain.usecases.rate.show.CanShowRateAppUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RateAppGlobalModule_ModuleFactory_ProvideRateAppOpenerFactory implements Factory<RateAppOpener> {
  /**
   * Providers are kept instead of values, so each dependency is resolved only when get() runs and
   * follows whatever scope its own binding has.
   */
  public final Provider<CanShowRateAppUseCase> canShowRateAppUseCaseProvider;

  public final Provider<ZaltaRo> zaltaRoProvider;

  public final Provider<CurrentActivityProvider> currentActivityProvider;

  public final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public RateAppGlobalModule_ModuleFactory_ProvideRateAppOpenerFactory(
      Provider<CanShowRateAppUseCase> canShowRateAppUseCaseProvider,
      Provider<ZaltaRo> zaltaRoProvider,
      Provider<CurrentActivityProvider> currentActivityProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.canShowRateAppUseCaseProvider = canShowRateAppUseCaseProvider;
    this.zaltaRoProvider = zaltaRoProvider;
    this.currentActivityProvider = currentActivityProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  /**
   * Calls get() on all four providers each time. Whether the opener is shared or new depends on
   * the module method and on any caching placed around this factory.
   */
  @Override
  public RateAppOpener get() {
    return provideRateAppOpener(canShowRateAppUseCaseProvider.get(), zaltaRoProvider.get(), currentActivityProvider.get(), coroutineDispatchersProvider.get());
  }

  public static RateAppGlobalModule_ModuleFactory_ProvideRateAppOpenerFactory create(
      Provider<CanShowRateAppUseCase> canShowRateAppUseCaseProvider,
      Provider<ZaltaRo> zaltaRoProvider,
      Provider<CurrentActivityProvider> currentActivityProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new RateAppGlobalModule_ModuleFactory_ProvideRateAppOpenerFactory(canShowRateAppUseCaseProvider, zaltaRoProvider, currentActivityProvider, coroutineDispatchersProvider);
  }

  /**
   * A static entry point that needs no factory instance. Preconditions.checkNotNullFromProvides
   * throws NullPointerException if the module returns null.
   */
  public static RateAppOpener provideRateAppOpener(CanShowRateAppUseCase canShowRateAppUseCase,
      ZaltaRo zaltaRo, CurrentActivityProvider currentActivityProvider,
      CoroutineDispatchers coroutineDispatchers) {
    return Preconditions.checkNotNullFromProvides(RateAppGlobalModule.ModuleFactory.INSTANCE.provideRateAppOpener(canShowRateAppUseCase, zaltaRo, currentActivityProvider, coroutineDispatchers));
  }
}

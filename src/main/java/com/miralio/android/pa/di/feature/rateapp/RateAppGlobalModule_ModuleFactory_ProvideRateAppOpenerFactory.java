/*
 * Supplies RateAppOpener instances to the Dagger graph by delegating to provideRateAppOpener on
 * the ModuleFactory singleton inside RateAppGlobalModule. get pulls one value from each of the
 * four stored providers and passes them to the static provideRateAppOpener, which rejects a null
 * result. Nothing is cached in this class, so every get call runs the module method again.
 */
package com.miralio.android.pa.di.feature.rateapp;

import com.miralio.commons.appvariants.api.ZaltaRo;
import com.miralio.core.presentation.provider.activity.CurrentActivityProvider;
import com.miralio.core.utils.CoroutineDispatchers;
import com.miralio.features.rateapp.api.RateAppOpener;
import com.miralio.features.rateapp.impl.domain.usecases.rate.show.CanShowRateAppUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty ScopeMetadata and QualifierMetadata annotations record that this binding has no scope
 * and that its inputs carry no qualifiers.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RateAppGlobalModule_ModuleFactory_ProvideRateAppOpenerFactory implements Factory<RateAppOpener> {
  /**
   * Providers are kept rather than resolved values, so each dependency is looked up only when get
   * runs.
   */
  public final Provider<CanShowRateAppUseCase> canShowRateAppUseCaseProvider;

  public final Provider<ZaltaRo> zaltaRoProvider;

  public final Provider<CurrentActivityProvider> currentActivityProviderProvider;

  public final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public RateAppGlobalModule_ModuleFactory_ProvideRateAppOpenerFactory(
      Provider<CanShowRateAppUseCase> canShowRateAppUseCaseProvider,
      Provider<ZaltaRo> zaltaRoProvider,
      Provider<CurrentActivityProvider> currentActivityProviderProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.canShowRateAppUseCaseProvider = canShowRateAppUseCaseProvider;
    this.zaltaRoProvider = zaltaRoProvider;
    this.currentActivityProviderProvider = currentActivityProviderProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public RateAppOpener get() {
    // All four providers are queried on every call, so an unscoped dependency may be a fresh
    // object each time.
    return provideRateAppOpener(canShowRateAppUseCaseProvider.get(), zaltaRoProvider.get(), currentActivityProviderProvider.get(), coroutineDispatchersProvider.get());
  }

  /**
   * The constructor and create do no checks, so a null provider only fails once get dereferences
   * it.
   */
  public static RateAppGlobalModule_ModuleFactory_ProvideRateAppOpenerFactory create(
      Provider<CanShowRateAppUseCase> canShowRateAppUseCaseProvider,
      Provider<ZaltaRo> zaltaRoProvider,
      Provider<CurrentActivityProvider> currentActivityProviderProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new RateAppGlobalModule_ModuleFactory_ProvideRateAppOpenerFactory(canShowRateAppUseCaseProvider, zaltaRoProvider, currentActivityProviderProvider, coroutineDispatchersProvider);
  }

  /**
   * This static entry point lets component code that already holds the four dependencies build the
   * opener without a factory instance.
   */
  public static RateAppOpener provideRateAppOpener(CanShowRateAppUseCase canShowRateAppUseCase,
      ZaltaRo zaltaRo, CurrentActivityProvider currentActivityProvider,
      CoroutineDispatchers coroutineDispatchers) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // because the binding is not declared nullable.
    return Preconditions.checkNotNullFromProvides(RateAppGlobalModule.ModuleFactory.INSTANCE.provideRateAppOpener(canShowRateAppUseCase, zaltaRo, currentActivityProvider, coroutineDispatchers));
  }
}

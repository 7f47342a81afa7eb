/*
 * Supplies the TradingLogRepository interface by getting a TradingLogRepositoryImpl from its
 * provider and passing it to the module's provideTradingLogRepository method, whose return value
 * is what consumers of the interface receive.
 */
package com.miralio.android.pa.di.module;

import com.miralio.jalnetra.core.api.data.repositories.TradingLogRepository;
import com.miralio.jalnetra.core.impl.data.repositories.TradingLogRepositoryImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideTradingLogRepositoryFactory implements Factory<TradingLogRepository> {
  public final ApplicationModule module;

  /**
   * The implementation comes from its own binding; this factory only exposes it under the
   * interface type through the module.
   */
  public final Provider<TradingLogRepositoryImpl> tradingLogRepositoryImplProvider;

  public ApplicationModule_ProvideTradingLogRepositoryFactory(ApplicationModule module,
      Provider<TradingLogRepositoryImpl> tradingLogRepositoryImplProvider) {
    this.module = module;
    this.tradingLogRepositoryImplProvider = tradingLogRepositoryImplProvider;
  }

  @Override
  public TradingLogRepository get() {
    // Each call asks the provider and the module again; singleton caching has to wrap this
    // factory.
    return provideTradingLogRepository(module, tradingLogRepositoryImplProvider.get());
  }

  public static ApplicationModule_ProvideTradingLogRepositoryFactory create(
      ApplicationModule module,
      Provider<TradingLogRepositoryImpl> tradingLogRepositoryImplProvider) {
    return new ApplicationModule_ProvideTradingLogRepositoryFactory(module, tradingLogRepositoryImplProvider);
  }

  public static TradingLogRepository provideTradingLogRepository(ApplicationModule instance,
      TradingLogRepositoryImpl tradingLogRepositoryImpl) {
    // A null module result fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTradingLogRepository(tradingLogRepositoryImpl));
  }
}

/*
 * Supplies the TradingLogAnalyticsRepository interface from a TradingLogAnalyticsRepositoryImpl
 * obtained from its provider, by passing the implementation to the module's
 * provideTradingLogAnalyticsRepository method. The factory stores only the module and the
 * provider, and its static create and provide methods do the same work as the constructor and
 * get().
 */
package com.miralio.android.pa.di.module;

import com.miralio.jalnetra.core.api.data.repositories.TradingLogAnalyticsRepository;
import com.miralio.jalnetra.core.impl.data.repositories.TradingLogAnalyticsRepositoryImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideTradingLogAnalyticsRepositoryFactory implements Factory<TradingLogAnalyticsRepository> {
  public final ApplicationModule module;

  /**
   * Points at the concrete type, so the implementation is requested from its own binding and this
   * factory maps it onto the interface type.
   */
  public final Provider<TradingLogAnalyticsRepositoryImpl> tradingLogAnalyticsRepositoryImplProvider;

  public ApplicationModule_ProvideTradingLogAnalyticsRepositoryFactory(ApplicationModule module,
      Provider<TradingLogAnalyticsRepositoryImpl> tradingLogAnalyticsRepositoryImplProvider) {
    this.module = module;
    this.tradingLogAnalyticsRepositoryImplProvider = tradingLogAnalyticsRepositoryImplProvider;
  }

  @Override
  public TradingLogAnalyticsRepository get() {
    // Fetches the implementation anew on each call and caches nothing.
    return provideTradingLogAnalyticsRepository(module, tradingLogAnalyticsRepositoryImplProvider.get());
  }

  public static ApplicationModule_ProvideTradingLogAnalyticsRepositoryFactory create(
      ApplicationModule module,
      Provider<TradingLogAnalyticsRepositoryImpl> tradingLogAnalyticsRepositoryImplProvider) {
    return new ApplicationModule_ProvideTradingLogAnalyticsRepositoryFactory(module, tradingLogAnalyticsRepositoryImplProvider);
  }

  public static TradingLogAnalyticsRepository provideTradingLogAnalyticsRepository(
      ApplicationModule instance,
      TradingLogAnalyticsRepositoryImpl tradingLogAnalyticsRepositoryImpl) {
    // NullPointerException is thrown if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideTradingLogAnalyticsRepository(tradingLogAnalyticsRepositoryImpl));
  }
}

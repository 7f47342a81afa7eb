/*
 * Exposes TradingAnalyticsRepository by passing a DataTradingAnalyticsRepository from its provider
 * to ProfileModule.provideTradingAnalyticsRepository. create stores the module and the provider.
 * get then resolves the dependency and calls the module each time, and the static method lets a
 * component call the module without this object.
 */
package com.miralio.android.pa.di.module;

import com.miralio.android.pa.api.repository.analytics.TradingAnalyticsRepository;
import com.miralio.pa.data.repository.DataTradingAnalyticsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * ProfileScope metadata marks the binding as scoped, but get itself caches nothing. Reuse within a
 * profile therefore depends on the component caching this factory's result.
 */
@ScopeMetadata("com.miralio.core.di.ProfileScope")
@QualifierMetadata
@DaggerGenerated
public final class ProfileModule_ProvideTradingAnalyticsRepositoryFactory implements Factory<TradingAnalyticsRepository> {
  public final ProfileModule module;

  public final Provider<DataTradingAnalyticsRepository> dataTradingAnalyticsRepositoryProvider;

  public ProfileModule_ProvideTradingAnalyticsRepositoryFactory(ProfileModule module,
      Provider<DataTradingAnalyticsRepository> dataTradingAnalyticsRepositoryProvider) {
    this.module = module;
    this.dataTradingAnalyticsRepositoryProvider = dataTradingAnalyticsRepositoryProvider;
  }

  @Override
  public TradingAnalyticsRepository get() {
    return provideTradingAnalyticsRepository(module, dataTradingAnalyticsRepositoryProvider.get());
  }

  public static ProfileModule_ProvideTradingAnalyticsRepositoryFactory create(
      ProfileModule module,
      Provider<DataTradingAnalyticsRepository> dataTradingAnalyticsRepositoryProvider) {
    return new ProfileModule_ProvideTradingAnalyticsRepositoryFactory(module, dataTradingAnalyticsRepositoryProvider);
  }

  /**
   * Rejects a null return from the module with a NullPointerException instead of handing null to
   * injected fields.
   */
  public static TradingAnalyticsRepository provideTradingAnalyticsRepository(
      ProfileModule instance, DataTradingAnalyticsRepository dataTradingAnalyticsRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideTradingAnalyticsRepository(dataTradingAnalyticsRepository));
  }
}

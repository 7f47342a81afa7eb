/*
 * Builds SubscribeToNonTradingNotificationsUseCaseImpl from a SetNotificationFilters interactor,
 * the JalnoLio config and the AppConfig. The factory stores one provider for each. get() resolves
 * all three and passes them to newInstance, which calls the constructor, so every call yields a
 * new use case. The matching unsubscribe factory also supplies GetNotificationFilters, while this
 * one receives only the setter.
 */
package com.miralio.features.jalnolio.impl.domain.usecases.impl;

import com.miralio.android.pa.domain.interactor.notification.SetNotificationFilters;
import com.miralio.commons.config.app.api.AppConfig;
import com.miralio.features.jalnolio.impl.domain.JalnoLioConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscribeToNonTradingNotificationsUseCaseImpl_Factory implements Factory<SubscribeToNonTradingNotificationsUseCaseImpl> {
  public final Provider<SetNotificationFilters> setNotificationFiltersProvider;

  public final Provider<JalnoLioConfig> jalnoLioConfigProvider;

  public final Provider<AppConfig> appConfigProvider;

  public SubscribeToNonTradingNotificationsUseCaseImpl_Factory(
      Provider<SetNotificationFilters> setNotificationFiltersProvider,
      Provider<JalnoLioConfig> jalnoLioConfigProvider,
      Provider<AppConfig> appConfigProvider) {
    this.setNotificationFiltersProvider = setNotificationFiltersProvider;
    this.jalnoLioConfigProvider = jalnoLioConfigProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public SubscribeToNonTradingNotificationsUseCaseImpl get() {
    // Providers are asked in parameter order: the setter, then the JalnoLio config, then the app
    // config. An exception from any of them ends the call before the constructor runs.
    return newInstance(setNotificationFiltersProvider.get(), jalnoLioConfigProvider.get(), appConfigProvider.get());
  }

  public static SubscribeToNonTradingNotificationsUseCaseImpl_Factory create(
      Provider<SetNotificationFilters> setNotificationFiltersProvider,
      Provider<JalnoLioConfig> jalnoLioConfigProvider,
      Provider<AppConfig> appConfigProvider) {
    return new SubscribeToNonTradingNotificationsUseCaseImpl_Factory(setNotificationFiltersProvider, jalnoLioConfigProvider, appConfigProvider);
  }

  /**
   * All three arguments go to the constructor exactly as received, in the same order.
   */
  public static SubscribeToNonTradingNotificationsUseCaseImpl newInstance(
      SetNotificationFilters setNotificationFilters, JalnoLioConfig jalnoLioConfig,
      AppConfig appConfig) {
    return new SubscribeToNonTradingNotificationsUseCaseImpl(setNotificationFilters, jalnoLioConfig, appConfig);
  }
}

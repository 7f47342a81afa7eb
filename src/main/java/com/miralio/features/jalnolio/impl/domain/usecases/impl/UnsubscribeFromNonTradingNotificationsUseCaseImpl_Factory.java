/*
 * Builds UnsubscribeFromNonTradingNotificationsUseCaseImpl from four dependencies: the interactors
 * that set and get notification filters, the JalnoLio config and the AppConfig. Each is held as a
 * provider and resolved only inside get(), which feeds newInstance and so returns a new use case
 * on every call. Unlike the subscribe factory, it also wires in GetNotificationFilters, so the use
 * case receives both the getter and the setter.
 */
package com.miralio.features.jalnolio.impl.domain.usecases.impl;

import com.miralio.android.pa.domain.interactor.notification.GetNotificationFilters;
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
public final class UnsubscribeFromNonTradingNotificationsUseCaseImpl_Factory implements Factory<UnsubscribeFromNonTradingNotificationsUseCaseImpl> {
  public final Provider<SetNotificationFilters> setNotificationFiltersProvider;

  public final Provider<GetNotificationFilters> getNotificationFiltersProvider;

  public final Provider<JalnoLioConfig> jalnoLioConfigProvider;

  public final Provider<AppConfig> appConfigProvider;

  public UnsubscribeFromNonTradingNotificationsUseCaseImpl_Factory(
      Provider<SetNotificationFilters> setNotificationFiltersProvider,
      Provider<GetNotificationFilters> getNotificationFiltersProvider,
      Provider<JalnoLioConfig> jalnoLioConfigProvider,
      Provider<AppConfig> appConfigProvider) {
    this.setNotificationFiltersProvider = setNotificationFiltersProvider;
    this.getNotificationFiltersProvider = getNotificationFiltersProvider;
    this.jalnoLioConfigProvider = jalnoLioConfigProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public UnsubscribeFromNonTradingNotificationsUseCaseImpl get() {
    // Arguments are evaluated left to right: SetNotificationFilters, then GetNotificationFilters,
    // the JalnoLio config and the AppConfig. A provider that throws stops the later ones from
    // being called.
    return newInstance(setNotificationFiltersProvider.get(), getNotificationFiltersProvider.get(), jalnoLioConfigProvider.get(), appConfigProvider.get());
  }

  public static UnsubscribeFromNonTradingNotificationsUseCaseImpl_Factory create(
      Provider<SetNotificationFilters> setNotificationFiltersProvider,
      Provider<GetNotificationFilters> getNotificationFiltersProvider,
      Provider<JalnoLioConfig> jalnoLioConfigProvider,
      Provider<AppConfig> appConfigProvider) {
    return new UnsubscribeFromNonTradingNotificationsUseCaseImpl_Factory(setNotificationFiltersProvider, getNotificationFiltersProvider, jalnoLioConfigProvider, appConfigProvider);
  }

  /**
   * Parameter order mirrors the use case constructor, with the setter before the getter.
   * newInstance lets callers that already have resolved dependencies skip the providers.
   */
  public static UnsubscribeFromNonTradingNotificationsUseCaseImpl newInstance(
      SetNotificationFilters setNotificationFilters,
      GetNotificationFilters getNotificationFilters, JalnoLioConfig jalnoLioConfig,
      AppConfig appConfig) {
    return new UnsubscribeFromNonTradingNotificationsUseCaseImpl(setNotificationFilters, getNotificationFilters, jalnoLioConfig, appConfig);
  }
}

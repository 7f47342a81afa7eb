/*
 * Produces NotificationSettingViewModel instances from two notification filter interactors, a user
 * config, the app config, an analytics tracker and coroutine dispatchers. The graph keeps one
 * factory built by create and calls get whenever it needs a view model. get resolves all six
 * providers in constructor order on every call and hands them to newInstance. Nothing is stored
 * between calls, so each view model receives whatever its providers return at that moment.
 */
package com.miralio.android.pa.presentation.settings.notification;

import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.android.pa.AppConfig;
import com.miralio.commons.config.user.api.UserConfig;
import com.miralio.android.pa.domain.interactor.notification.GetNotificationFilters;
import com.miralio.android.pa.domain.interactor.notification.SetNotificationFilters;
import com.miralio.core.utils.CoroutineDispatchers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationSettingViewModel_Factory implements Factory<NotificationSettingViewModel> {
  /**
   * The getter and setter filter interactors arrive as separate providers, so each can be bound or
   * replaced independently of the other.
   */
  public final Provider<GetNotificationFilters> getNotificationFiltersProvider;

  public final Provider<SetNotificationFilters> setNotificationFiltersProvider;

  public final Provider<UserConfig> userConfigProvider;

  public final Provider<AppConfig> appConfigProvider;

  public final Provider<AppAnalytics> appAnalyticsProvider;

  public final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  /**
   * Holding providers rather than values defers building all six dependencies until the first get
   * call.
   */
  public NotificationSettingViewModel_Factory(
      Provider<GetNotificationFilters> getNotificationFiltersProvider,
      Provider<SetNotificationFilters> setNotificationFiltersProvider,
      Provider<UserConfig> userConfigProvider, Provider<AppConfig> appConfigProvider,
      Provider<AppAnalytics> appAnalyticsProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.getNotificationFiltersProvider = getNotificationFiltersProvider;
    this.setNotificationFiltersProvider = setNotificationFiltersProvider;
    this.userConfigProvider = userConfigProvider;
    this.appConfigProvider = appConfigProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public NotificationSettingViewModel get() {
    // The six providers are resolved in sequence. If any of them throws, the ones before it have
    // already run and no view model is returned.
    return newInstance(getNotificationFiltersProvider.get(), setNotificationFiltersProvider.get(), userConfigProvider.get(), appConfigProvider.get(), appAnalyticsProvider.get(), coroutineDispatchersProvider.get());
  }

  public static NotificationSettingViewModel_Factory create(
      Provider<GetNotificationFilters> getNotificationFiltersProvider,
      Provider<SetNotificationFilters> setNotificationFiltersProvider,
      Provider<UserConfig> userConfigProvider, Provider<AppConfig> appConfigProvider,
      Provider<AppAnalytics> appAnalyticsProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new NotificationSettingViewModel_Factory(getNotificationFiltersProvider, setNotificationFiltersProvider, userConfigProvider, appConfigProvider, appAnalyticsProvider, coroutineDispatchersProvider);
  }

  /**
   * The argument order, with the filter interactors first and the dispatchers last, must match the
   * NotificationSettingViewModel constructor. get and any direct caller rely on it.
   */
  public static NotificationSettingViewModel newInstance(
      GetNotificationFilters getNotificationFilters,
      SetNotificationFilters setNotificationFilters, UserConfig userConfig, AppConfig appConfig,
      AppAnalytics appAnalytics, CoroutineDispatchers coroutineDispatchers) {
    return new NotificationSettingViewModel(getNotificationFilters, setNotificationFilters, userConfig, appConfig, appAnalytics, coroutineDispatchers);
  }
}

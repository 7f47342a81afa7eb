/*
 * Builds a NotificationSettingViewModel from six dependencies. get takes one value from each
 * provider and hands them to newInstance, which calls the constructor. create wraps a set of
 * providers for a component, and newInstance lets callers that already hold plain instances build
 * the view model without providers. Nothing is cached here, so each get call yields a new view
 * model.
 */
package com.miralio.notifications.impl.presentation.viewmodel;

import com.miralio.android.pa.domain.interactor.notification.GetNotificationFilters;
import com.miralio.android.pa.domain.interactor.notification.SetNotificationFilters;
import com.miralio.commons.config.app.api.AppConfig;
import com.miralio.commons.config.user.api.UserConfig;
import com.miralio.commons.coroutines.api.CoroutineDispatchers;
import com.miralio.notifications.impl.utils.analytics.NotificationSettingsAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NotificationSettingViewModel_Factory implements Factory<NotificationSettingViewModel> {
  // Each provider field is final and set once in the constructor, and each is read again on every
  // get call.
  public final Provider<GetNotificationFilters> getNotificationFiltersProvider;

  public final Provider<SetNotificationFilters> setNotificationFiltersProvider;

  public final Provider<NotificationSettingsAnalytics> analyticsProvider;

  public final Provider<AppConfig> appConfigProvider;

  public final Provider<UserConfig> userConfigProvider;

  public final Provider<CoroutineDispatchers> dispatchersProvider;

  public NotificationSettingViewModel_Factory(
      Provider<GetNotificationFilters> getNotificationFiltersProvider,
      Provider<SetNotificationFilters> setNotificationFiltersProvider,
      Provider<NotificationSettingsAnalytics> analyticsProvider,
      Provider<AppConfig> appConfigProvider, Provider<UserConfig> userConfigProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.getNotificationFiltersProvider = getNotificationFiltersProvider;
    this.setNotificationFiltersProvider = setNotificationFiltersProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
    this.userConfigProvider = userConfigProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public NotificationSettingViewModel get() {
    // Arguments follow the constructor's parameter order, and the six types all differ, so a
    // misordered call fails to compile rather than passing the wrong dependency.
    return newInstance(getNotificationFiltersProvider.get(), setNotificationFiltersProvider.get(), analyticsProvider.get(), appConfigProvider.get(), userConfigProvider.get(), dispatchersProvider.get());
  }

  public static NotificationSettingViewModel_Factory create(
      Provider<GetNotificationFilters> getNotificationFiltersProvider,
      Provider<SetNotificationFilters> setNotificationFiltersProvider,
      Provider<NotificationSettingsAnalytics> analyticsProvider,
      Provider<AppConfig> appConfigProvider, Provider<UserConfig> userConfigProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new NotificationSettingViewModel_Factory(getNotificationFiltersProvider, setNotificationFiltersProvider, analyticsProvider, appConfigProvider, userConfigProvider, dispatchersProvider);
  }

  // Keeping construction apart from get makes it reachable with plain instances, for example from
  // a component that resolves the dependencies itself or from a test.
  public static NotificationSettingViewModel newInstance(
      GetNotificationFilters getNotificationFilters,
      SetNotificationFilters setNotificationFilters, NotificationSettingsAnalytics analytics,
      AppConfig appConfig, UserConfig userConfig, CoroutineDispatchers dispatchers) {
    return new NotificationSettingViewModel(getNotificationFilters, setNotificationFilters, analytics, appConfig, userConfig, dispatchers);
  }
}

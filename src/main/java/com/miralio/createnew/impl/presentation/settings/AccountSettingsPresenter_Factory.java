/*
 * Dagger factory for AccountSettingsPresenter. It takes providers for the settings context, the
 * storage for the MT4 execution-mode alert, analytics, the new-account router and coroutine
 * dispatchers. get() resolves all five and passes them to newInstance. The empty scope metadata
 * marks the binding as unscoped, so this factory returns a new presenter on every get() call.
 */
package com.miralio.createnew.impl.presentation.settings;

import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.commons.coroutines.api.CoroutineDispatchers;
import com.miralio.createnew.impl.presentation.registration.main.navigator.NewAccountRouter;
import com.miralio.features.account.executionmode.api.domain.storage.CreateAccountMT4ExecutionModeAlertStorage;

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
    "KotlinInternalInJava"
})
public final class AccountSettingsPresenter_Factory implements Factory<AccountSettingsPresenter> {
  // Holds the provider, not a resolved context, so the context is looked up again each time a
  // presenter is built.
  public final Provider<AccountSettingsContext> contextProvider;

  public final Provider<CreateAccountMT4ExecutionModeAlertStorage> executionModeAlertStorageProvider;

  public final Provider<AppAnalytics> analyticsProvider;

  public final Provider<NewAccountRouter> routerProvider;

  public final Provider<CoroutineDispatchers> dispatchersProvider;

  public AccountSettingsPresenter_Factory(Provider<AccountSettingsContext> contextProvider,
      Provider<CreateAccountMT4ExecutionModeAlertStorage> executionModeAlertStorageProvider,
      Provider<AppAnalytics> analyticsProvider, Provider<NewAccountRouter> routerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.contextProvider = contextProvider;
    this.executionModeAlertStorageProvider = executionModeAlertStorageProvider;
    this.analyticsProvider = analyticsProvider;
    this.routerProvider = routerProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public AccountSettingsPresenter get() {
    // Arguments are resolved left to right in constructor order, context first and dispatchers
    // last.
    return newInstance(contextProvider.get(), executionModeAlertStorageProvider.get(), analyticsProvider.get(), routerProvider.get(), dispatchersProvider.get());
  }

  public static AccountSettingsPresenter_Factory create(
      Provider<AccountSettingsContext> contextProvider,
      Provider<CreateAccountMT4ExecutionModeAlertStorage> executionModeAlertStorageProvider,
      Provider<AppAnalytics> analyticsProvider, Provider<NewAccountRouter> routerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new AccountSettingsPresenter_Factory(contextProvider, executionModeAlertStorageProvider, analyticsProvider, routerProvider, dispatchersProvider);
  }

  // Passes values by position, so the parameter order must match the AccountSettingsPresenter
  // constructor.
  public static AccountSettingsPresenter newInstance(AccountSettingsContext context,
      CreateAccountMT4ExecutionModeAlertStorage executionModeAlertStorage, AppAnalytics analytics,
      NewAccountRouter router, CoroutineDispatchers dispatchers) {
    return new AccountSettingsPresenter(context, executionModeAlertStorage, analytics, router, dispatchers);
  }
}

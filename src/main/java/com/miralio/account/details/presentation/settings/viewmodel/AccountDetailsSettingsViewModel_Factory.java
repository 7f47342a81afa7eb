/*
 * Builds AccountDetailsSettingsViewModel for Dagger from twelve injected dependencies, each held
 * as a javax.inject Provider. A caller obtains the factory through create or the constructor, then
 * calls get. get pulls one value from every provider and passes them to newInstance, which runs
 * the view model constructor. The factory holds no state beyond the providers and caches nothing,
 * so every get builds a fresh view model. Whether dependencies are shared between view models
 * depends only on what the supplied providers return.
 */
package com.miralio.account.details.presentation.settings.viewmodel;

import com.miralio.account.details.domain.repositories.AccountDetailsRepository;
import com.miralio.account.details.presentation.settings.viewmodel.factories.clipboard.copy.ClipboardMessageFactory;
import com.miralio.account.details.presentation.utils.analytics.AccountDetailsAnalytics;
import com.miralio.account.details.presentation.utils.component.ComponentInfoProvider;
import com.miralio.account.details.presentation.utils.navigator.AccountDetailsRouter;
import com.miralio.alertnotification.api.AlertNotification;
import com.miralio.android.pa.domain.interactor.model.account.AccountModel;
import com.miralio.clipboard.api.Clipboard;
import com.miralio.commons.androidversions.api.CurrentAndroidVersion;
import com.miralio.commons.coroutines.api.CoroutineDispatchers;
import com.miralio.commons.experiments.api.ExperimentManager;
import com.miralio.features.account.executionmode.api.domain.usecases.GetAccountSettingsExecutionModeRestrictionsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty ScopeMetadata marks the view model as unscoped. QualifierMetadata records the
 * SettingsAccountModel qualifier that one of the injected values carries, so the binding that
 * satisfies that value must use the same qualifier.
 */
@ScopeMetadata
@QualifierMetadata("com.miralio.account.details.presentation.settings.viewmodel.SettingsAccountModel")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountDetailsSettingsViewModel_Factory implements Factory<AccountDetailsSettingsViewModel> {
  // Within this class each provider field is read only by get; all twelve are public and final and
  // are set once in the constructor.
  public final Provider<AccountModel> accountModelProvider;

  public final Provider<AccountDetailsRepository> repositoryProvider;

  public final Provider<AccountDetailsRouter> routerProvider;

  public final Provider<CoroutineDispatchers> dispatchersProvider;

  public final Provider<Clipboard> clipboardProvider;

  public final Provider<ClipboardMessageFactory> clipboardMessageFactoryProvider;

  public final Provider<CurrentAndroidVersion> currentAndroidVersionProvider;

  public final Provider<AlertNotification> alertNotificationProvider;

  public final Provider<ExperimentManager> experimentManagerProvider;

  public final Provider<AccountDetailsAnalytics> analyticsProvider;

  public final Provider<ComponentInfoProvider> componentInfoProviderProvider;

  public final Provider<GetAccountSettingsExecutionModeRestrictionsUseCase> executionModeRestrictionsUseCaseProvider;

  // Stores the providers as given, with no null checks. A null provider is not noticed here; it
  // surfaces as a NullPointerException the first time get is called.
  public AccountDetailsSettingsViewModel_Factory(Provider<AccountModel> accountModelProvider,
      Provider<AccountDetailsRepository> repositoryProvider,
      Provider<AccountDetailsRouter> routerProvider, Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<Clipboard> clipboardProvider,
      Provider<ClipboardMessageFactory> clipboardMessageFactoryProvider,
      Provider<CurrentAndroidVersion> currentAndroidVersionProvider,
      Provider<AlertNotification> alertNotificationProvider,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<AccountDetailsAnalytics> analyticsProvider,
      Provider<ComponentInfoProvider> componentInfoProviderProvider,
      Provider<GetAccountSettingsExecutionModeRestrictionsUseCase> executionModeRestrictionsUseCaseProvider) {
    this.accountModelProvider = accountModelProvider;
    this.repositoryProvider = repositoryProvider;
    this.routerProvider = routerProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.clipboardProvider = clipboardProvider;
    this.clipboardMessageFactoryProvider = clipboardMessageFactoryProvider;
    this.currentAndroidVersionProvider = currentAndroidVersionProvider;
    this.alertNotificationProvider = alertNotificationProvider;
    this.experimentManagerProvider = experimentManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.componentInfoProviderProvider = componentInfoProviderProvider;
    this.executionModeRestrictionsUseCaseProvider = executionModeRestrictionsUseCaseProvider;
  }

  @Override
  public AccountDetailsSettingsViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in constructor order,
    // from the account model first to the execution mode restrictions use case last. If one
    // throws, the later providers are never queried and no view model is created.
    return newInstance(accountModelProvider.get(), repositoryProvider.get(), routerProvider.get(), dispatchersProvider.get(), clipboardProvider.get(), clipboardMessageFactoryProvider.get(), currentAndroidVersionProvider.get(), alertNotificationProvider.get(), experimentManagerProvider.get(), analyticsProvider.get(), componentInfoProviderProvider.get(), executionModeRestrictionsUseCaseProvider.get());
  }

  // Static entry point equivalent to the constructor. Unlike factories without dependencies, such
  // as ClipboardMessageFactoryImpl_Factory, it builds a new factory on each call rather than
  // returning a shared instance.
  public static AccountDetailsSettingsViewModel_Factory create(
      Provider<AccountModel> accountModelProvider,
      Provider<AccountDetailsRepository> repositoryProvider,
      Provider<AccountDetailsRouter> routerProvider, Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<Clipboard> clipboardProvider,
      Provider<ClipboardMessageFactory> clipboardMessageFactoryProvider,
      Provider<CurrentAndroidVersion> currentAndroidVersionProvider,
      Provider<AlertNotification> alertNotificationProvider,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<AccountDetailsAnalytics> analyticsProvider,
      Provider<ComponentInfoProvider> componentInfoProviderProvider,
      Provider<GetAccountSettingsExecutionModeRestrictionsUseCase> executionModeRestrictionsUseCaseProvider) {
    return new AccountDetailsSettingsViewModel_Factory(accountModelProvider, repositoryProvider, routerProvider, dispatchersProvider, clipboardProvider, clipboardMessageFactoryProvider, currentAndroidVersionProvider, alertNotificationProvider, experimentManagerProvider, analyticsProvider, componentInfoProviderProvider, executionModeRestrictionsUseCaseProvider);
  }

  // Lets a caller that already holds all twelve resolved values build the view model without any
  // providers. It passes them straight through to the constructor in the same order and adds no
  // checks of its own.
  public static AccountDetailsSettingsViewModel newInstance(AccountModel accountModel,
      AccountDetailsRepository repository, AccountDetailsRouter router,
      CoroutineDispatchers dispatchers, Clipboard clipboard,
      ClipboardMessageFactory clipboardMessageFactory, CurrentAndroidVersion currentAndroidVersion,
      AlertNotification alertNotification, ExperimentManager experimentManager,
      AccountDetailsAnalytics analytics, ComponentInfoProvider componentInfoProvider,
      GetAccountSettingsExecutionModeRestrictionsUseCase executionModeRestrictionsUseCase) {
    return new AccountDetailsSettingsViewModel(accountModel, repository, router, dispatchers, clipboard, clipboardMessageFactory, currentAndroidVersion, alertNotification, experimentManager, analytics, componentInfoProvider, executionModeRestrictionsUseCase);
  }
}

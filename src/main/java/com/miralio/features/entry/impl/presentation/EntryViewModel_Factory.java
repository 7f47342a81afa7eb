/*
 * Creates EntryViewModel instances from 23 providers covering configuration, login and profile
 * managers, startup use cases, experiments, analytics, push sync, accounts and coroutine
 * dispatchers. The constructor and create only store the providers. get() then asks every provider
 * for a value and passes the 23 results, in one fixed order, to newInstance, which calls the
 * EntryViewModel constructor. Nothing is cached between calls, so each get() produces a separate
 * view model; whether its dependencies are shared depends on how each binding is scoped.
 * newInstance can also be called directly when the values are already at hand.
 */
package com.miralio.features.entry.impl.presentation;

import com.miralio.android.pa.api.repository.auth.LoginManager;
import com.miralio.android.pa.api.repository.profile.ProfileManager;
import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.commons.config.app.api.AppConfig;
import com.miralio.commons.config.buildconfig.BuildConfig;
import com.miralio.commons.config.user.api.UserConfigProvider;
import com.miralio.commons.coroutines.api.CoroutineDispatchers;
import com.miralio.commons.experiments.api.ExperimentManager;
import com.miralio.commons.push.api.usecases.SyncPushDataUseCase;
import com.miralio.core.utils.NetworkStateProvider;
import com.miralio.features.auth.signup.api.domain.repositories.SignUpRepository;
import com.miralio.features.entry.api.EntryPasswordLifecycleListener;
import com.miralio.features.entry.impl.presentation.providers.EntryAccountRepository;
import com.miralio.features.entry.impl.presentation.providers.EntryCreateWelcomeAccounts;
import com.miralio.features.entry.impl.presentation.providers.EntryDeferredDeeplinkContext;
import com.miralio.features.entry.impl.presentation.providers.EntryIntentHandler;
import com.miralio.features.entry.impl.presentation.providers.EntryProfileComponentInitializer;
import com.miralio.features.entry.impl.presentation.providers.EntryUserConfigProvider;
import com.miralio.features.entry.impl.presentation.usecases.FilterStartupConfigUseCase;
import com.miralio.features.entry.impl.presentation.usecases.InitHostsUseCase;
import com.miralio.features.entry.impl.presentation.usecases.LoadExperimentsUseCase;
import com.miralio.features.entry.impl.presentation.usecases.LoadStartupConfigUseCase;
import com.miralio.saleforcemarketingcloud.api.SalesforceMarketingCloud;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EntryViewModel_Factory implements Factory<EntryViewModel> {
  /**
   * Each field holds a Provider rather than a value, so nothing is built until get() runs, and
   * every get() call reads each provider anew.
   */
  public final Provider<AppConfig> configProvider;

  /**
   * EntryIntentHandler is also injected into EntryActivity, and the two receive the same object
   * only if its binding is scoped that way.
   */
  public final Provider<EntryIntentHandler> entryIntentHandlerProvider;

  public final Provider<LoginManager> loginManagerProvider;

  public final Provider<ProfileManager> profileManagerProvider;

  public final Provider<LoadStartupConfigUseCase> loadStartupConfigUseCaseProvider;

  public final Provider<FilterStartupConfigUseCase> filterStartupConfigUseCaseProvider;

  public final Provider<LoadExperimentsUseCase> loadExperimentsUseCaseProvider;

  public final Provider<InitHostsUseCase> initHostsUseCaseProvider;

  public final Provider<ExperimentManager> experimentManagerProvider;

  /**
   * This field name drops the Entry prefix of its type, as do accountRepositoryProvider,
   * profileComponentInitializerProvider, createWelcomeAccountsProvider and
   * passwordLifecycleListenerProvider.
   */
  public final Provider<EntryDeferredDeeplinkContext> deferredDeeplinkContextProvider;

  public final Provider<AppAnalytics> appAnalyticsProvider;

  public final Provider<SalesforceMarketingCloud> salesforceMarketingCloudProvider;

  /**
   * The field name has no extra Provider suffix: it is a Provider of NetworkStateProvider, and
   * newInstance receives the NetworkStateProvider itself, not this wrapper.
   */
  public final Provider<NetworkStateProvider> networkStateProvider;

  public final Provider<SyncPushDataUseCase> syncPushDataUseCaseProvider;

  public final Provider<EntryAccountRepository> accountRepositoryProvider;

  public final Provider<EntryProfileComponentInitializer> profileComponentInitializerProvider;

  /**
   * A Provider of EntryUserConfigProvider, a different type from the UserConfigProvider behind
   * userConfigProvider below. Each reaches the view model as its own argument: this one 17th, that
   * one 23rd.
   */
  public final Provider<EntryUserConfigProvider> entryUserConfigProvider;

  public final Provider<BuildConfig> buildConfigProvider;

  public final Provider<EntryCreateWelcomeAccounts> createWelcomeAccountsProvider;

  public final Provider<EntryPasswordLifecycleListener> passwordLifecycleListenerProvider;

  public final Provider<SignUpRepository> signUpRepositoryProvider;

  /**
   * Supplies the dispatchers handed to the view model. The factory itself starts no coroutines,
   * and get() runs on whatever thread calls it.
   */
  public final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  /**
   * Like networkStateProvider, this is named after the type it yields: get() returns a
   * UserConfigProvider, which is passed on as the last constructor argument.
   */
  public final Provider<UserConfigProvider> userConfigProvider;

  /**
   * Stores the 23 providers in the same order as its parameters. No provider is called, so
   * constructing the factory cannot fail because a dependency fails to build.
   */
  public EntryViewModel_Factory(Provider<AppConfig> configProvider,
      Provider<EntryIntentHandler> entryIntentHandlerProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<LoadStartupConfigUseCase> loadStartupConfigUseCaseProvider,
      Provider<FilterStartupConfigUseCase> filterStartupConfigUseCaseProvider,
      Provider<LoadExperimentsUseCase> loadExperimentsUseCaseProvider,
      Provider<InitHostsUseCase> initHostsUseCaseProvider,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<EntryDeferredDeeplinkContext> deferredDeeplinkContextProvider,
      Provider<AppAnalytics> appAnalyticsProvider,
      Provider<SalesforceMarketingCloud> salesforceMarketingCloudProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<SyncPushDataUseCase> syncPushDataUseCaseProvider,
      Provider<EntryAccountRepository> accountRepositoryProvider,
      Provider<EntryProfileComponentInitializer> profileComponentInitializerProvider,
      Provider<EntryUserConfigProvider> entryUserConfigProvider,
      Provider<BuildConfig> buildConfigProvider,
      Provider<EntryCreateWelcomeAccounts> createWelcomeAccountsProvider,
      Provider<EntryPasswordLifecycleListener> passwordLifecycleListenerProvider,
      Provider<SignUpRepository> signUpRepositoryProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<UserConfigProvider> userConfigProvider) {
    this.configProvider = configProvider;
    this.entryIntentHandlerProvider = entryIntentHandlerProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.loadStartupConfigUseCaseProvider = loadStartupConfigUseCaseProvider;
    this.filterStartupConfigUseCaseProvider = filterStartupConfigUseCaseProvider;
    this.loadExperimentsUseCaseProvider = loadExperimentsUseCaseProvider;
    this.initHostsUseCaseProvider = initHostsUseCaseProvider;
    this.experimentManagerProvider = experimentManagerProvider;
    this.deferredDeeplinkContextProvider = deferredDeeplinkContextProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.salesforceMarketingCloudProvider = salesforceMarketingCloudProvider;
    this.networkStateProvider = networkStateProvider;
    this.syncPushDataUseCaseProvider = syncPushDataUseCaseProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.profileComponentInitializerProvider = profileComponentInitializerProvider;
    this.entryUserConfigProvider = entryUserConfigProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.createWelcomeAccountsProvider = createWelcomeAccountsProvider;
    this.passwordLifecycleListenerProvider = passwordLifecycleListenerProvider;
    this.signUpRepositoryProvider = signUpRepositoryProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.userConfigProvider = userConfigProvider;
  }

  /**
   * Calls get() on all 23 providers from left to right, since Java evaluates arguments in that
   * order, then builds the view model. For example, if the ninth provider (ExperimentManager)
   * throws, the first eight values have already been created and no view model is returned. Two
   * calls give two distinct EntryViewModel objects.
   */
  @Override
  public EntryViewModel get() {
    return newInstance(configProvider.get(), entryIntentHandlerProvider.get(), loginManagerProvider.get(), profileManagerProvider.get(), loadStartupConfigUseCaseProvider.get(), filterStartupConfigUseCaseProvider.get(), loadExperimentsUseCaseProvider.get(), initHostsUseCaseProvider.get(), experimentManagerProvider.get(), deferredDeeplinkContextProvider.get(), appAnalyticsProvider.get(), salesforceMarketingCloudProvider.get(), networkStateProvider.get(), syncPushDataUseCaseProvider.get(), accountRepositoryProvider.get(), profileComponentInitializerProvider.get(), entryUserConfigProvider.get(), buildConfigProvider.get(), createWelcomeAccountsProvider.get(), passwordLifecycleListenerProvider.get(), signUpRepositoryProvider.get(), coroutineDispatchersProvider.get(), userConfigProvider.get());
  }

  /**
   * A static alternative to the constructor, with the same parameters in the same order. It adds
   * no checks and shares nothing between the factories it returns.
   */
  public static EntryViewModel_Factory create(Provider<AppConfig> configProvider,
      Provider<EntryIntentHandler> entryIntentHandlerProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<LoadStartupConfigUseCase> loadStartupConfigUseCaseProvider,
      Provider<FilterStartupConfigUseCase> filterStartupConfigUseCaseProvider,
      Provider<LoadExperimentsUseCase> loadExperimentsUseCaseProvider,
      Provider<InitHostsUseCase> initHostsUseCaseProvider,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<EntryDeferredDeeplinkContext> deferredDeeplinkContextProvider,
      Provider<AppAnalytics> appAnalyticsProvider,
      Provider<SalesforceMarketingCloud> salesforceMarketingCloudProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<SyncPushDataUseCase> syncPushDataUseCaseProvider,
      Provider<EntryAccountRepository> accountRepositoryProvider,
      Provider<EntryProfileComponentInitializer> profileComponentInitializerProvider,
      Provider<EntryUserConfigProvider> entryUserConfigProvider,
      Provider<BuildConfig> buildConfigProvider,
      Provider<EntryCreateWelcomeAccounts> createWelcomeAccountsProvider,
      Provider<EntryPasswordLifecycleListener> passwordLifecycleListenerProvider,
      Provider<SignUpRepository> signUpRepositoryProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<UserConfigProvider> userConfigProvider) {
    // Passes the providers through unchanged, so the returned factory reads from exactly these
    // instances.
    return new EntryViewModel_Factory(configProvider, entryIntentHandlerProvider, loginManagerProvider, profileManagerProvider, loadStartupConfigUseCaseProvider, filterStartupConfigUseCaseProvider, loadExperimentsUseCaseProvider, initHostsUseCaseProvider, experimentManagerProvider, deferredDeeplinkContextProvider, appAnalyticsProvider, salesforceMarketingCloudProvider, networkStateProvider, syncPushDataUseCaseProvider, accountRepositoryProvider, profileComponentInitializerProvider, entryUserConfigProvider, buildConfigProvider, createWelcomeAccountsProvider, passwordLifecycleListenerProvider, signUpRepositoryProvider, coroutineDispatchersProvider, userConfigProvider);
  }

  /**
   * Skips the providers and passes the given values straight to the EntryViewModel constructor in
   * the same order. This method checks nothing, so any null passed here is forwarded unchanged.
   */
  public static EntryViewModel newInstance(AppConfig config,
      EntryIntentHandler entryIntentHandler, LoginManager loginManager,
      ProfileManager profileManager, LoadStartupConfigUseCase loadStartupConfigUseCase,
      FilterStartupConfigUseCase filterStartupConfigUseCase,
      LoadExperimentsUseCase loadExperimentsUseCase, InitHostsUseCase initHostsUseCase,
      ExperimentManager experimentManager,
      EntryDeferredDeeplinkContext deferredDeeplinkContext, AppAnalytics appAnalytics,
      SalesforceMarketingCloud salesforceMarketingCloud, NetworkStateProvider networkStateProvider,
      SyncPushDataUseCase syncPushDataUseCase, EntryAccountRepository accountRepository,
      EntryProfileComponentInitializer profileComponentInitializer,
      EntryUserConfigProvider entryUserConfigProvider, BuildConfig buildConfig,
      EntryCreateWelcomeAccounts createWelcomeAccounts,
      EntryPasswordLifecycleListener passwordLifecycleListener, SignUpRepository signUpRepository,
      CoroutineDispatchers coroutineDispatchers, UserConfigProvider userConfigProvider) {
    return new EntryViewModel(config, entryIntentHandler, loginManager, profileManager, loadStartupConfigUseCase, filterStartupConfigUseCase, loadExperimentsUseCase, initHostsUseCase, experimentManager, deferredDeeplinkContext, appAnalytics, salesforceMarketingCloud, networkStateProvider, syncPushDataUseCase, accountRepository, profileComponentInitializer, entryUserConfigProvider, buildConfig, createWelcomeAccounts, passwordLifecycleListener, signUpRepository, coroutineDispatchers, userConfigProvider);
  }
}

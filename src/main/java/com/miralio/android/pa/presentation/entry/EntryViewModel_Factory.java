/*
 * Creates EntryViewModel instances from thirteen dependencies held as Providers. Each get() call
 * resolves all thirteen at that moment, in the constructor's parameter order, and passes them to
 * newInstance, which calls the constructor, so every get() yields a new view model. The factory
 * holds only Providers, so building it resolves nothing. The cost of building the dependencies,
 * and any exception thrown while doing so, surfaces on get().
 */
package com.miralio.android.pa.presentation.entry;

import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.android.pa.AppConfig;
import com.miralio.commons.config.user.api.UserConfigProvider;
import com.miralio.android.pa.analytics.DeferredDeeplinkContext;
import com.miralio.android.pa.api.repository.auth.LoginManager;
import com.miralio.android.pa.api.repository.profile.ProfileManager;
import com.miralio.android.pa.cases.InitHostsUseCase;
import com.miralio.android.pa.cases.LoadExperimentsUseCase;
import com.miralio.android.pa.cases.LoadStartupConfigUseCase;
import com.miralio.android.pa.intent.IntentHandler;
import com.miralio.android.pa.service.PasswordLifecycleListener;
import com.miralio.saleforcemarketingcloud.api.SalesforceMarketingCloud;
import com.miralio.commons.experiments.api.ExperimentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class EntryViewModel_Factory implements Factory<EntryViewModel> {
  /**
   * Resolved first in get(), so a failure while building the config stops the other twelve from
   * being requested.
   */
  public final Provider<AppConfig> configProvider;

  public final Provider<IntentHandler> intentHandlerProvider;

  public final Provider<LoginManager> loginManagerProvider;

  public final Provider<ProfileManager> profileManagerProvider;

  /**
   * One of three use-case Providers; each is resolved once per get() call, so a use case bound
   * without a scope is rebuilt for every new view model.
   */
  public final Provider<LoadStartupConfigUseCase> loadStartupConfigUseCaseProvider;

  public final Provider<LoadExperimentsUseCase> loadExperimentsUseCaseProvider;

  public final Provider<InitHostsUseCase> initHostsUseCaseProvider;

  /**
   * Lacks the Provider suffix in its name because its type, UserConfigProvider, already ends with
   * it; it is still a javax Provider of that type.
   */
  public final Provider<UserConfigProvider> userConfigProvider;

  public final Provider<PasswordLifecycleListener> passwordLifecycleListenerProvider;

  public final Provider<ExperimentManager> experimentManagerProvider;

  public final Provider<DeferredDeeplinkContext> deferredDeeplinkContextProvider;

  /**
   * The same AppAnalytics type is also injected into EntryActivity in this package, through that
   * activity's own injector.
   */
  public final Provider<AppAnalytics> appAnalyticsProvider;

  /**
   * Last in every argument list, so it is resolved after analytics.
   */
  public final Provider<SalesforceMarketingCloud> salesforceMarketingCloudProvider;

  /**
   * Only stores the Providers; the parameter order here must line up with create() and with the
   * order get() reads them in.
   */
  public EntryViewModel_Factory(Provider<AppConfig> configProvider,
      Provider<IntentHandler> intentHandlerProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<LoadStartupConfigUseCase> loadStartupConfigUseCaseProvider,
      Provider<LoadExperimentsUseCase> loadExperimentsUseCaseProvider,
      Provider<InitHostsUseCase> initHostsUseCaseProvider,
      Provider<UserConfigProvider> userConfigProvider,
      Provider<PasswordLifecycleListener> passwordLifecycleListenerProvider,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<DeferredDeeplinkContext> deferredDeeplinkContextProvider,
      Provider<AppAnalytics> appAnalyticsProvider,
      Provider<SalesforceMarketingCloud> salesforceMarketingCloudProvider) {
    this.configProvider = configProvider;
    this.intentHandlerProvider = intentHandlerProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.loadStartupConfigUseCaseProvider = loadStartupConfigUseCaseProvider;
    this.loadExperimentsUseCaseProvider = loadExperimentsUseCaseProvider;
    this.initHostsUseCaseProvider = initHostsUseCaseProvider;
    this.userConfigProvider = userConfigProvider;
    this.passwordLifecycleListenerProvider = passwordLifecycleListenerProvider;
    this.experimentManagerProvider = experimentManagerProvider;
    this.deferredDeeplinkContextProvider = deferredDeeplinkContextProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.salesforceMarketingCloudProvider = salesforceMarketingCloudProvider;
  }

  @Override
  public EntryViewModel get() {
    // All thirteen parameter types differ, so a reordering fails to compile. A new dependency must
    // be added to the fields, constructor, create(), get() and newInstance together. If an earlier
    // Provider throws, the later ones are not called.
    return newInstance(configProvider.get(), intentHandlerProvider.get(), loginManagerProvider.get(), profileManagerProvider.get(), loadStartupConfigUseCaseProvider.get(), loadExperimentsUseCaseProvider.get(), initHostsUseCaseProvider.get(), userConfigProvider.get(), passwordLifecycleListenerProvider.get(), experimentManagerProvider.get(), deferredDeeplinkContextProvider.get(), appAnalyticsProvider.get(), salesforceMarketingCloudProvider.get());
  }

  /**
   * Static entry point with the same result as the constructor.
   */
  public static EntryViewModel_Factory create(Provider<AppConfig> configProvider,
      Provider<IntentHandler> intentHandlerProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<LoadStartupConfigUseCase> loadStartupConfigUseCaseProvider,
      Provider<LoadExperimentsUseCase> loadExperimentsUseCaseProvider,
      Provider<InitHostsUseCase> initHostsUseCaseProvider,
      Provider<UserConfigProvider> userConfigProvider,
      Provider<PasswordLifecycleListener> passwordLifecycleListenerProvider,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<DeferredDeeplinkContext> deferredDeeplinkContextProvider,
      Provider<AppAnalytics> appAnalyticsProvider,
      Provider<SalesforceMarketingCloud> salesforceMarketingCloudProvider) {
    return new EntryViewModel_Factory(configProvider, intentHandlerProvider, loginManagerProvider, profileManagerProvider, loadStartupConfigUseCaseProvider, loadExperimentsUseCaseProvider, initHostsUseCaseProvider, userConfigProvider, passwordLifecycleListenerProvider, experimentManagerProvider, deferredDeeplinkContextProvider, appAnalyticsProvider, salesforceMarketingCloudProvider);
  }

  /**
   * Builds the view model from dependencies already in hand, without touching any Provider.
   */
  public static EntryViewModel newInstance(AppConfig config, IntentHandler intentHandler,
      LoginManager loginManager, ProfileManager profileManager,
      LoadStartupConfigUseCase loadStartupConfigUseCase,
      LoadExperimentsUseCase loadExperimentsUseCase, InitHostsUseCase initHostsUseCase,
      UserConfigProvider userConfigProvider,
      PasswordLifecycleListener passwordLifecycleListener,
      ExperimentManager experimentManager,
      DeferredDeeplinkContext deferredDeeplinkContext, AppAnalytics appAnalytics,
      SalesforceMarketingCloud salesforceMarketingCloud) {
    // The constructor receives the arguments exactly as passed; this class adds no validation or
    // defaults.
    return new EntryViewModel(config, intentHandler, loginManager, profileManager, loadStartupConfigUseCase, loadExperimentsUseCase, initHostsUseCase, userConfigProvider, passwordLifecycleListener, experimentManager, deferredDeeplinkContext, appAnalytics, salesforceMarketingCloud);
  }
}

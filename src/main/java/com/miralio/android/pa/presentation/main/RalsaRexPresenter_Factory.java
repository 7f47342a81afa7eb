/*
 * Builds RalsaRexPresenter objects for Dagger from 24 providers. The constructor and create only
 * store the providers. get asks every provider for a value and passes the results to newInstance,
 * which calls the presenter's constructor. Nothing is cached, so each get returns a new presenter
 * with freshly requested dependencies.
 */
package com.miralio.android.pa.presentation.main;

import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.android.pa.AppConfig;
import com.miralio.commons.config.user.api.UserConfig;
import com.miralio.android.pa.api.repository.account.AccountRepository;
import com.miralio.android.pa.api.repository.auth.LoginManager;
import com.miralio.android.pa.api.repository.config.ConfigRepository;
import com.miralio.android.pa.api.repository.kyc.ProfileRepository;
import com.miralio.android.pa.api.repository.partner.PartnerRepository;
import com.miralio.android.pa.api.repository.profile.ProfileManager;
import com.miralio.android.pa.domain.interactor.account.GetTradingAccounts;
import com.miralio.android.pa.domain.interactor.notification.GetNotificationFilters;
import com.miralio.android.pa.presentation.account.cards.RealAccountContext;
import com.miralio.android.pa.presentation.kyc.KYCStateMachine;
import com.miralio.android.pa.presentation.main.storage.ProfileBadgeStorage;
import com.miralio.android.pa.presentation.premier.PremierContext;
import com.miralio.commons.experiments.api.ExperimentManager;
import com.miralio.core.rx.schedulers.SchedulersProvider;
import com.miralio.core.utils.CoroutineDispatchers;
import com.miralio.features.app.icon.changer.api.AppIconChanger;
import com.miralio.features.exd.api.domain.usecases.GetExdSummaryOnStartScreen;
import com.miralio.features.rateapp.api.RateAppOpener;
import com.miralio.features.rateapp.api.domain.usecases.HasClosedTpOrSlOrderInThresholdUseCase;
import com.miralio.premier.impl.domain.repositories.PremierRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty value records no scope, unlike the ProfileScope on TabContextImpl_Factory; since get
 * never caches, each request through this factory yields a new presenter.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RalsaRexPresenter_Factory implements Factory<RalsaRexPresenter> {
  // First constructor argument; the order of these fields matches the constructor, create and
  // newInstance, and get reads them in that same order.
  public final Provider<TabContext> tabContextProvider;

  // LoginManager, AppConfig, UserConfig, AppAnalytics and KYCStateMachine are also injected into
  // RalsaRexActivity by RalsaRexActivity_MembersInjector; each side gets what its own provider
  // returns, so the two share an object only if those providers return the same one.
  public final Provider<LoginManager> loginManagerProvider;

  public final Provider<AppConfig> appConfigProvider;

  public final Provider<GetTradingAccounts> getTradingAccountsProvider;

  public final Provider<UserConfig> userConfigProvider;

  public final Provider<ProfileManager> profileManagerProvider;

  public final Provider<ConfigRepository> configRepositoryProvider;

  public final Provider<PremierRepository> premierRepositoryProvider;

  public final Provider<ProfileRepository> profileRepositoryProvider;

  public final Provider<KYCStateMachine> kycStateMachineProvider;

  public final Provider<PremierContext> premierContextProvider;

  public final Provider<PartnerRepository> partnerRepositoryProvider;

  public final Provider<RealAccountContext> realAccountContextProvider;

  public final Provider<AccountRepository> accountRepositoryProvider;

  public final Provider<AppAnalytics> appAnalyticsProvider;

  public final Provider<SchedulersProvider> schedulersProviderProvider;

  public final Provider<AppIconChanger> appIconChangerProvider;

  public final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public final Provider<ExperimentManager> experimentManagerProvider;

  public final Provider<ProfileBadgeStorage> profileBadgeStorageProvider;

  public final Provider<RateAppOpener> rateAppOpenerProvider;

  // Like every provider here, it is asked once per get, so any cost of obtaining this use case is
  // paid again for each new presenter.
  public final Provider<GetExdSummaryOnStartScreen> getExdSummaryOnStartScreenProvider;

  public final Provider<GetNotificationFilters> getNotificationFiltersProvider;

  // Last argument in every parameter list, so get calls this provider after all the others.
  public final Provider<HasClosedTpOrSlOrderInThresholdUseCase> hasClosedTpOrSlOrderInThresholdUseCaseProvider;

  // Stores each provider without checks or calls; a null provider is accepted and fails only when
  // get reaches it.
  public RalsaRexPresenter_Factory(Provider<TabContext> tabContextProvider,
      Provider<LoginManager> loginManagerProvider, Provider<AppConfig> appConfigProvider,
      Provider<GetTradingAccounts> getTradingAccountsProvider,
      Provider<UserConfig> userConfigProvider, Provider<ProfileManager> profileManagerProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<PremierRepository> premierRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<KYCStateMachine> kycStateMachineProvider,
      Provider<PremierContext> premierContextProvider,
      Provider<PartnerRepository> partnerRepositoryProvider,
      Provider<RealAccountContext> realAccountContextProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider,
      Provider<SchedulersProvider> schedulersProviderProvider,
      Provider<AppIconChanger> appIconChangerProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<ProfileBadgeStorage> profileBadgeStorageProvider,
      Provider<RateAppOpener> rateAppOpenerProvider,
      Provider<GetExdSummaryOnStartScreen> getExdSummaryOnStartScreenProvider,
      Provider<GetNotificationFilters> getNotificationFiltersProvider,
      Provider<HasClosedTpOrSlOrderInThresholdUseCase> hasClosedTpOrSlOrderInThresholdUseCaseProvider) {
    // Plain field stores in parameter order; because the fields are final, these are the only
    // writes, and other threads see them once construction finishes.
    this.tabContextProvider = tabContextProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.getTradingAccountsProvider = getTradingAccountsProvider;
    this.userConfigProvider = userConfigProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.premierRepositoryProvider = premierRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.kycStateMachineProvider = kycStateMachineProvider;
    this.premierContextProvider = premierContextProvider;
    this.partnerRepositoryProvider = partnerRepositoryProvider;
    this.realAccountContextProvider = realAccountContextProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.schedulersProviderProvider = schedulersProviderProvider;
    this.appIconChangerProvider = appIconChangerProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.experimentManagerProvider = experimentManagerProvider;
    this.profileBadgeStorageProvider = profileBadgeStorageProvider;
    this.rateAppOpenerProvider = rateAppOpenerProvider;
    this.getExdSummaryOnStartScreenProvider = getExdSummaryOnStartScreenProvider;
    this.getNotificationFiltersProvider = getNotificationFiltersProvider;
    this.hasClosedTpOrSlOrderInThresholdUseCaseProvider = hasClosedTpOrSlOrderInThresholdUseCaseProvider;
  }

  // Java evaluates arguments left to right, so the providers are asked from tabContextProvider
  // through hasClosedTpOrSlOrderInThresholdUseCaseProvider, one call each. If one throws, the
  // presenter is never built and the values already fetched are dropped. Example: three get calls
  // make 3 × 24 = 72 provider calls and return three separate presenters.
  @Override
  public RalsaRexPresenter get() {
    return newInstance(tabContextProvider.get(), loginManagerProvider.get(), appConfigProvider.get(), getTradingAccountsProvider.get(), userConfigProvider.get(), profileManagerProvider.get(), configRepositoryProvider.get(), premierRepositoryProvider.get(), profileRepositoryProvider.get(), kycStateMachineProvider.get(), premierContextProvider.get(), partnerRepositoryProvider.get(), realAccountContextProvider.get(), accountRepositoryProvider.get(), appAnalyticsProvider.get(), schedulersProviderProvider.get(), appIconChangerProvider.get(), coroutineDispatchersProvider.get(), experimentManagerProvider.get(), profileBadgeStorageProvider.get(), rateAppOpenerProvider.get(), getExdSummaryOnStartScreenProvider.get(), getNotificationFiltersProvider.get(), hasClosedTpOrSlOrderInThresholdUseCaseProvider.get());
  }

  // Static entry point with the same effect as the constructor; it returns the concrete factory
  // type, so callers keep access to its public provider fields.
  public static RalsaRexPresenter_Factory create(Provider<TabContext> tabContextProvider,
      Provider<LoginManager> loginManagerProvider, Provider<AppConfig> appConfigProvider,
      Provider<GetTradingAccounts> getTradingAccountsProvider,
      Provider<UserConfig> userConfigProvider, Provider<ProfileManager> profileManagerProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<PremierRepository> premierRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<KYCStateMachine> kycStateMachineProvider,
      Provider<PremierContext> premierContextProvider,
      Provider<PartnerRepository> partnerRepositoryProvider,
      Provider<RealAccountContext> realAccountContextProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider,
      Provider<SchedulersProvider> schedulersProviderProvider,
      Provider<AppIconChanger> appIconChangerProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<ProfileBadgeStorage> profileBadgeStorageProvider,
      Provider<RateAppOpener> rateAppOpenerProvider,
      Provider<GetExdSummaryOnStartScreen> getExdSummaryOnStartScreenProvider,
      Provider<GetNotificationFilters> getNotificationFiltersProvider,
      Provider<HasClosedTpOrSlOrderInThresholdUseCase> hasClosedTpOrSlOrderInThresholdUseCaseProvider) {
    // Does no caching or de-duplication: two create calls with the same providers return two
    // factories, and each still builds a new presenter per get.
    return new RalsaRexPresenter_Factory(tabContextProvider, loginManagerProvider, appConfigProvider, getTradingAccountsProvider, userConfigProvider, profileManagerProvider, configRepositoryProvider, premierRepositoryProvider, profileRepositoryProvider, kycStateMachineProvider, premierContextProvider, partnerRepositoryProvider, realAccountContextProvider, accountRepositoryProvider, appAnalyticsProvider, schedulersProviderProvider, appIconChangerProvider, coroutineDispatchersProvider, experimentManagerProvider, profileBadgeStorageProvider, rateAppOpenerProvider, getExdSummaryOnStartScreenProvider, getNotificationFiltersProvider, hasClosedTpOrSlOrderInThresholdUseCaseProvider);
  }

  // Builds the presenter straight from ready objects and bypasses every provider. Arguments pass
  // through unchecked, so nulls reach the presenter's constructor as given. The 24 arguments must
  // follow RalsaRexPresenter's constructor order.
  public static RalsaRexPresenter newInstance(TabContext tabContext, LoginManager loginManager,
      AppConfig appConfig, GetTradingAccounts getTradingAccounts, UserConfig userConfig,
      ProfileManager profileManager, ConfigRepository configRepository,
      PremierRepository premierRepository, ProfileRepository profileRepository,
      KYCStateMachine kycStateMachine, PremierContext premierContext,
      PartnerRepository partnerRepository, RealAccountContext realAccountContext,
      AccountRepository accountRepository, AppAnalytics appAnalytics,
      SchedulersProvider schedulersProvider, AppIconChanger appIconChanger,
      CoroutineDispatchers coroutineDispatchers, ExperimentManager experimentManager,
      ProfileBadgeStorage profileBadgeStorage, RateAppOpener rateAppOpener,
      GetExdSummaryOnStartScreen getExdSummaryOnStartScreen,
      GetNotificationFilters getNotificationFilters,
      HasClosedTpOrSlOrderInThresholdUseCase hasClosedTpOrSlOrderInThresholdUseCase) {
    // Each dependency appears in five places that share one order: the fields, the constructor,
    // create, get and newInstance, all feeding this call. Adding or reordering one means changing
    // all of them together.
    return new RalsaRexPresenter(tabContext, loginManager, appConfig, getTradingAccounts, userConfig, profileManager, configRepository, premierRepository, profileRepository, kycStateMachine, premierContext, partnerRepository, realAccountContext, accountRepository, appAnalytics, schedulersProvider, appIconChanger, coroutineDispatchers, experimentManager, profileBadgeStorage, rateAppOpener, getExdSummaryOnStartScreen, getNotificationFilters, hasClosedTpOrSlOrderInThresholdUseCase);
  }
}

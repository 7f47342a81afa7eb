/*
 * Turns 24 providers into a RalsaRexPresenter. The constructor or create() stores them in public
 * final fields. get() asks each provider in turn for a value, and newInstance() hands those values
 * to the presenter constructor in one fixed positional order. Providers are read only inside
 * get(), so a provider that fails or blocks shows up at that call, not when the factory is built.
 * Because newInstance() takes plain values, a caller that already holds all 24 can build a
 * presenter without any providers.
 */
package com.miralio.features.ralsarex.impl;

import com.miralio.android.pa.api.repository.auth.LoginManager;
import com.miralio.android.pa.api.repository.config.ConfigRepository;
import com.miralio.android.pa.api.repository.kyc.ProfileRepository;
import com.miralio.android.pa.api.repository.partner.PartnerRepository;
import com.miralio.android.pa.api.repository.profile.ProfileManager;
import com.miralio.android.pa.domain.interactor.account.GetTradingAccounts;
import com.miralio.android.pa.domain.interactor.notification.GetNotificationFilters;
import com.miralio.card.api.RealAccountContext;
import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.commons.config.app.api.AppConfig;
import com.miralio.commons.config.user.api.UserConfig;
import com.miralio.commons.coroutines.api.CoroutineDispatchers;
import com.miralio.commons.experiments.api.ExperimentManager;
import com.miralio.core.rx.schedulers.SchedulersProvider;
import com.miralio.features.app.icon.changer.api.AppIconChanger;
import com.miralio.features.exd.api.domain.usecases.GetExdSummaryOnStartScreen;
import com.miralio.features.kyc.api.presentation.KYCStateMachine;
import com.miralio.features.welnelia.activation.api.presentation.utils.ActivationFlowOpener;
import com.miralio.features.rateapp.api.RateAppOpener;
import com.miralio.features.rateapp.api.domain.usecases.HasClosedTpOrSlOrderInThresholdUseCase;
import com.miralio.features.themeswitcher.api.domain.usecases.UpdateEnabledThemeSwitchingUseCase;
import com.miralio.premier.api.PremierContext;
import com.miralio.premier.api.domain.repository.PremierRepository;
import com.miralio.tradingterminalswitcher.api.FenveRenStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds a RalsaRexPresenter from 24 dependencies. It is unscoped, so each get() yields a new
 * presenter and queries every provider again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RalsaRexPresenter_Factory implements Factory<RalsaRexPresenter> {
  /**
   * First argument to newInstance and so the first provider queried in get().
   * RalsaRexActivity_MembersInjector also carries a LoginManager provider, and whether activity
   * and presenter share one instance depends on that binding's scope.
   */
  public final Provider<LoginManager> loginManagerProvider;

  public final Provider<AppConfig> appConfigProvider;

  public final Provider<GetTradingAccounts> getTradingAccountsProvider;

  public final Provider<UserConfig> userConfigProvider;

  /**
   * ProfileManager comes from the repository.profile package while ProfileRepository below comes
   * from repository.kyc; they are separate types and both reach the presenter.
   */
  public final Provider<ProfileManager> profileManagerProvider;

  public final Provider<ConfigRepository> configRepositoryProvider;

  /**
   * PremierRepository and PremierContext, below, are resolved separately and passed as two
   * arguments; this factory draws no link between them.
   */
  public final Provider<PremierRepository> premierRepositoryProvider;

  public final Provider<ProfileRepository> profileRepositoryProvider;

  /**
   * RalsaRexActivity_MembersInjector injects the same KYCStateMachine type into the activity under
   * the field name stateMachine; whether activity and presenter share one instance depends on that
   * binding's scope.
   */
  public final Provider<KYCStateMachine> kycStateMachineProvider;

  public final Provider<PremierContext> premierContextProvider;

  public final Provider<PartnerRepository> partnerRepositoryProvider;

  public final Provider<RealAccountContext> realAccountContextProvider;

  public final Provider<AppAnalytics> appAnalyticsProvider;

  /**
   * Named without a second Provider suffix even though it wraps a SchedulersProvider. In
   * newInstance the parameter also called schedulersProvider is the SchedulersProvider value
   * itself, not this Provider, so the two must not be confused when editing.
   */
  public final Provider<SchedulersProvider> schedulersProvider;

  public final Provider<AppIconChanger> appIconChangerProvider;

  /**
   * Passed alongside the SchedulersProvider value, so the presenter receives both the core.rx
   * scheduler source and the coroutine dispatcher source; this factory does not choose between
   * them.
   */
  public final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public final Provider<ExperimentManager> experimentManagerProvider;

  public final Provider<RateAppOpener> rateAppOpenerProvider;

  /**
   * Obtained once per get(); this factory never hands an already built presenter a new value.
   */
  public final Provider<GetExdSummaryOnStartScreen> getExdSummaryOnStartScreenProvider;

  public final Provider<GetNotificationFilters> getNotificationFiltersProvider;

  /**
   * Resolved in get() together with every other provider; this factory offers no way to defer a
   * single dependency.
   */
  public final Provider<HasClosedTpOrSlOrderInThresholdUseCase> hasClosedTpOrSlOrderInThresholdUseCaseProvider;

  public final Provider<FenveRenStorage> fenveRenStorageProvider;

  public final Provider<UpdateEnabledThemeSwitchingUseCase> updateEnabledThemeSwitchingUseCaseProvider;

  public final Provider<ActivationFlowOpener> activationFlowOpenerProvider;

  /**
   * Stores the providers only; nothing is resolved here, so building the factory touches no
   * dependency.
   */
  public RalsaRexPresenter_Factory(Provider<LoginManager> loginManagerProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<GetTradingAccounts> getTradingAccountsProvider,
      Provider<UserConfig> userConfigProvider, Provider<ProfileManager> profileManagerProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<PremierRepository> premierRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<KYCStateMachine> kycStateMachineProvider,
      Provider<PremierContext> premierContextProvider,
      Provider<PartnerRepository> partnerRepositoryProvider,
      Provider<RealAccountContext> realAccountContextProvider,
      Provider<AppAnalytics> appAnalyticsProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<AppIconChanger> appIconChangerProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<RateAppOpener> rateAppOpenerProvider,
      Provider<GetExdSummaryOnStartScreen> getExdSummaryOnStartScreenProvider,
      Provider<GetNotificationFilters> getNotificationFiltersProvider,
      Provider<HasClosedTpOrSlOrderInThresholdUseCase> hasClosedTpOrSlOrderInThresholdUseCaseProvider,
      Provider<FenveRenStorage> fenveRenStorageProvider,
      Provider<UpdateEnabledThemeSwitchingUseCase> updateEnabledThemeSwitchingUseCaseProvider,
      Provider<ActivationFlowOpener> activationFlowOpenerProvider) {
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
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.schedulersProvider = schedulersProvider;
    this.appIconChangerProvider = appIconChangerProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.experimentManagerProvider = experimentManagerProvider;
    this.rateAppOpenerProvider = rateAppOpenerProvider;
    this.getExdSummaryOnStartScreenProvider = getExdSummaryOnStartScreenProvider;
    this.getNotificationFiltersProvider = getNotificationFiltersProvider;
    this.hasClosedTpOrSlOrderInThresholdUseCaseProvider = hasClosedTpOrSlOrderInThresholdUseCaseProvider;
    this.fenveRenStorageProvider = fenveRenStorageProvider;
    this.updateEnabledThemeSwitchingUseCaseProvider = updateEnabledThemeSwitchingUseCaseProvider;
    this.activationFlowOpenerProvider = activationFlowOpenerProvider;
  }

  @Override
  public RalsaRexPresenter get() {
    // Java evaluates arguments left to right, so providers are queried in field order, starting
    // with loginManagerProvider. If, say, the tenth provider, premierContextProvider, throws, the
    // first nine have already produced values that are then dropped, and no presenter is built.
    // Every call repeats all 24 lookups, even when the providers return the same objects.
    return newInstance(loginManagerProvider.get(), appConfigProvider.get(), getTradingAccountsProvider.get(), userConfigProvider.get(), profileManagerProvider.get(), configRepositoryProvider.get(), premierRepositoryProvider.get(), profileRepositoryProvider.get(), kycStateMachineProvider.get(), premierContextProvider.get(), partnerRepositoryProvider.get(), realAccountContextProvider.get(), appAnalyticsProvider.get(), schedulersProvider.get(), appIconChangerProvider.get(), coroutineDispatchersProvider.get(), experimentManagerProvider.get(), rateAppOpenerProvider.get(), getExdSummaryOnStartScreenProvider.get(), getNotificationFiltersProvider.get(), hasClosedTpOrSlOrderInThresholdUseCaseProvider.get(), fenveRenStorageProvider.get(), updateEnabledThemeSwitchingUseCaseProvider.get(), activationFlowOpenerProvider.get());
  }

  /**
   * Same effect as the public constructor, with parameters in the same order as the constructor
   * and the fields. All 24 Provider types differ, so a mis-ordered call here fails to compile
   * instead of crossing dependencies.
   */
  public static RalsaRexPresenter_Factory create(Provider<LoginManager> loginManagerProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<GetTradingAccounts> getTradingAccountsProvider,
      Provider<UserConfig> userConfigProvider, Provider<ProfileManager> profileManagerProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<PremierRepository> premierRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<KYCStateMachine> kycStateMachineProvider,
      Provider<PremierContext> premierContextProvider,
      Provider<PartnerRepository> partnerRepositoryProvider,
      Provider<RealAccountContext> realAccountContextProvider,
      Provider<AppAnalytics> appAnalyticsProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<AppIconChanger> appIconChangerProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<RateAppOpener> rateAppOpenerProvider,
      Provider<GetExdSummaryOnStartScreen> getExdSummaryOnStartScreenProvider,
      Provider<GetNotificationFilters> getNotificationFiltersProvider,
      Provider<HasClosedTpOrSlOrderInThresholdUseCase> hasClosedTpOrSlOrderInThresholdUseCaseProvider,
      Provider<FenveRenStorage> fenveRenStorageProvider,
      Provider<UpdateEnabledThemeSwitchingUseCase> updateEnabledThemeSwitchingUseCaseProvider,
      Provider<ActivationFlowOpener> activationFlowOpenerProvider) {
    // Builds a new factory on every call; unlike RalsaRexNavigatorImpl_Factory.create(), nothing
    // here caches or shares a factory.
    return new RalsaRexPresenter_Factory(loginManagerProvider, appConfigProvider, getTradingAccountsProvider, userConfigProvider, profileManagerProvider, configRepositoryProvider, premierRepositoryProvider, profileRepositoryProvider, kycStateMachineProvider, premierContextProvider, partnerRepositoryProvider, realAccountContextProvider, appAnalyticsProvider, schedulersProvider, appIconChangerProvider, coroutineDispatchersProvider, experimentManagerProvider, rateAppOpenerProvider, getExdSummaryOnStartScreenProvider, getNotificationFiltersProvider, hasClosedTpOrSlOrderInThresholdUseCaseProvider, fenveRenStorageProvider, updateEnabledThemeSwitchingUseCaseProvider, activationFlowOpenerProvider);
  }

  /**
   * Parameter order mirrors the RalsaRexPresenter constructor. Adding, removing or reordering a
   * constructor parameter needs the same change here, in get(), in create() and in this factory's
   * constructor and fields.
   */
  public static RalsaRexPresenter newInstance(LoginManager loginManager, AppConfig appConfig,
      GetTradingAccounts getTradingAccounts, UserConfig userConfig,
      ProfileManager profileManager, ConfigRepository configRepository,
      PremierRepository premierRepository, ProfileRepository profileRepository,
      KYCStateMachine kycStateMachine, PremierContext premierContext,
      PartnerRepository partnerRepository, RealAccountContext realAccountContext,
      AppAnalytics appAnalytics, SchedulersProvider schedulersProvider,
      AppIconChanger appIconChanger, CoroutineDispatchers coroutineDispatchers,
      ExperimentManager experimentManager, RateAppOpener rateAppOpener,
      GetExdSummaryOnStartScreen getExdSummaryOnStartScreen,
      GetNotificationFilters getNotificationFilters,
      HasClosedTpOrSlOrderInThresholdUseCase hasClosedTpOrSlOrderInThresholdUseCase,
      FenveRenStorage fenveRenStorage,
      UpdateEnabledThemeSwitchingUseCase updateEnabledThemeSwitchingUseCase,
      ActivationFlowOpener activationFlowOpener) {
    // Plain constructor call with no checks on the arguments, so a null passed here reaches the
    // presenter unchanged.
    return new RalsaRexPresenter(loginManager, appConfig, getTradingAccounts, userConfig, profileManager, configRepository, premierRepository, profileRepository, kycStateMachine, premierContext, partnerRepository, realAccountContext, appAnalytics, schedulersProvider, appIconChanger, coroutineDispatchers, experimentManager, rateAppOpener, getExdSummaryOnStartScreen, getNotificationFilters, hasClosedTpOrSlOrderInThresholdUseCase, fenveRenStorage, updateEnabledThemeSwitchingUseCase, activationFlowOpener);
  }
}

/*
 * Dagger module that supplies the profile-level dependency graph. Most providers only expose a
 * concrete data or implementation class under its interface, while a few wrap the injected class
 * in a decorator. One provider builds the ComponentInitializer, whose init runs blocking start-up
 * steps and whose destroy tears down price alerts. Providers marked @ProfileScope return one
 * cached instance per profile component. Unmarked providers add no caching of their own, so each
 * injection calls them again.
 */
package com.miralio.android.pa.di.module

import com.miralio.android.pa.api.repository.account.AccountRepository
import com.miralio.android.pa.api.repository.account.TradeRepository
import com.miralio.android.pa.api.repository.analytics.TradingAnalyticsRepository
import com.miralio.android.pa.api.repository.config.ConfigRepository
import com.miralio.android.pa.api.repository.document.LegalDocumentRepository
import com.miralio.android.pa.api.repository.news.NewsRepository
import com.miralio.android.pa.api.repository.news.ShareRepository
import com.miralio.android.pa.api.repository.notifications.NotificationRepository
import com.miralio.android.pa.api.repository.opportunity.OpportunityRepository
import com.miralio.android.pa.api.repository.partner.PartnerRepository
import com.miralio.android.pa.api.repository.payment.PaymentRepository
import com.miralio.android.pa.api.repository.profile.ProfileManager
import com.miralio.android.pa.api.repository.sentiment.SentimentRepository
import com.miralio.android.pa.di.component.ComponentInitializer
import com.miralio.android.pa.di.feature.performance.PerformanceConfigImpl
import com.miralio.android.pa.di.feature.pricealert.PriceAlertsConnectionInitializer
import com.miralio.android.pa.di.feature.pricealert.PriceAlertsFeatureModule
import com.miralio.android.pa.di.feature.ralsarex.RalsaRexIntentHandlerImpl
import com.miralio.android.pa.di.feature.terminal.TerminalFeatureModule
import com.miralio.android.pa.terminal.data.base.AuthorisationService
import com.miralio.android.pa.terminal.data.base.AuthorisationServiceImpl
import com.miralio.android.pa.terminal.data.opportunity.DataOpportunityRepository
import com.miralio.android.pa.terminal.di.Terminal
import com.miralio.android.pa.utils.InstrumentFormatterImpl
import com.miralio.calendar.data.DataEconomicCalendarRepository
import com.miralio.calendar.data.EconomicCalendarRepository
import com.miralio.commons.config.app.api.AppConfig
import com.miralio.commons.config.user.api.UserConfig
import com.miralio.core.di.ProfileScope
import com.miralio.features.account.executionmode.api.utils.provider.ExecutionModeStringProvider
import com.miralio.features.account.executionmode.impl.presetation.utils.providers.ExecutionModeStringProviderImpl
import com.miralio.features.jalnolio.api.JalnoLio
import com.miralio.features.exd.api.domain.repositories.ExdRepository
import com.miralio.features.exd.impl.data.mappers.ExdMapper
import com.miralio.features.exd.impl.data.mappers.ExdMapperImpl
import com.miralio.features.exd.impl.data.repositories.DataExdRepository
import com.miralio.features.kyc.api.presentation.KYCStateMachine
import com.miralio.features.ralsarex.impl.RalsaRexIntentHandler
import com.miralio.features.terminal.impl.domain.usecases.LastTimeMarketIsOpenImpl
import com.miralio.main.api.data.storage.SettingSecurityTypeBadgeStorage
import com.miralio.main.impl.data.storage.securitytype.SettingSecurityTypeBadgeStorageImpl
import com.miralio.android.pa.di.feature.securitysettings.SettingSecurityTypeBadgeInternalStorageImpl
import com.miralio.features.securitysettings.impl.presentation.settings.viewmodel.SettingSecurityTypeBadgeInternalStorage
import com.miralio.pa.data.repository.DataConfigRepository
import com.miralio.pa.data.repository.DataNewsRepository
import com.miralio.pa.data.repository.DataPartnerRepository
import com.miralio.pa.data.repository.DataPaymentRepository
import com.miralio.pa.data.repository.DataSentimentRepository
import com.miralio.pa.data.repository.DataShareRepository
import com.miralio.pa.data.repository.DataTradeRepository
import com.miralio.pa.data.repository.DataTradingAnalyticsRepository
import com.miralio.pa.data.repository.MiralioNotificationRepository
import com.miralio.pa.data.repository.account.DataAccountRepository
import com.miralio.pa.data.repository.account.TweakedAccountRepository
import com.miralio.pa.data.repository.document.CachingLegalDocumentRepository
import com.miralio.pa.data.repository.document.RemoteLegalDocumentRepository
import com.miralio.performance.domain.configs.PerformanceConfig
import com.miralio.premier.api.domain.repository.PremierRepository
import com.miralio.premier.impl.data.repositores.progress.PremierRepositoryImpl
import com.miralio.tabs.api.presentation.contexts.TabContext
import com.miralio.tabs.impl.presentation.viewmodel.context.CurrentTabContext
import com.miralio.tabs.impl.presentation.viewmodel.context.TabContextImpl
import com.miralio.tabs.impl.presentation.viewmodel.factories.tab.TopLevelTabFactory
import com.miralio.tabs.impl.presentation.viewmodel.factories.tab.TopLevelTabFactoryImpl
import com.miralio.terminal.connection.provider.CurrentConnectionProvider
import com.miralio.terminal.connection.provider.CurrentConnectionProviderImpl
import com.miralio.terminal.connection.provider.TerminalConnection
import com.miralio.terminal.connection.usecases.schedule.LastTimeMarketIsOpen
import com.miralio.terminal.connection.utils.InstrumentFormatter

import dagger.Binds
import dagger.Provides

import kotlinx.coroutines.runBlocking

/**
 * Installing this module also installs the nested Binders interface and the terminal and
 * price-alert feature modules, so their bindings join the same graph and scope.
 */
@dagger.Module(
    includes = [
        ProfileModule.Binders::class,
        TerminalFeatureModule::class,
        PriceAlertsFeatureModule::class
    ]
)
internal class ProfileModule {

    /**
     * Unscoped, so every injection builds a new TweakedAccountRepository around the injected
     * DataAccountRepository, using the app config and profile manager.
     */
    @Provides
    fun provideAccountRepository(
        repository: DataAccountRepository,
        appConfig: AppConfig,
        profileManager: ProfileManager
    ): AccountRepository {
        return TweakedAccountRepository(repository, appConfig, profileManager)
    }

    /**
     * Scoped so init and destroy act on the same PriceAlertsConnectionInitializer and injected
     * collaborators for the component's lifetime.
     */
    @ProfileScope
    @Provides
    fun provideInitializer(
        stateMachine: KYCStateMachine,
        configRepository: ConfigRepository,
        userConfig: UserConfig,
        config: AppConfig,
        jalnoLio: JalnoLio,
        priceAlertsConnectionInitializer: PriceAlertsConnectionInitializer
    ): ComponentInitializer {
        return object : ComponentInitializer{
            override fun init() {
                // Blocks the calling thread until the KYC state machine's init completes. If it
                // fails, the error propagates and none of the later steps run.
                stateMachine.init().blockingAwait()
                jalnoLio.setShown(false)
                // Started only after KYC init and the setShown(false) call, so a failure above
                // leaves price alerts unstarted.
                priceAlertsConnectionInitializer.init()

                // runBlocking holds the caller until the suspend config calls below return, which
                // makes init synchronous from the caller's side.
                runBlocking {
                    // The flag records that the one-time watch list seeding already happened. Once
                    // set, every later init skips the block.
                    if (userConfig.hasSubscriptionToNotifications()) {
                        return@runBlocking
                    }

                    val watchList = configRepository.getWatchList()

                    // Seeds only when the list is empty, so a user's existing watch list is never
                    // overwritten. For example, three saved symbols mean no update, and zero
                    // symbols mean the default list is written.
                    if (watchList.isEmpty()) {
                        configRepository.updateWatchList(config.defaultWatchList)
                    }

                    // Set after the read and optional update. If either call throws, the flag
                    // stays unset and the seeding is tried again on the next init.
                    userConfig.setHasSubscriptionToNotifications()
                }
            }

            /**
             * Only the price-alert connection has teardown. The KYC and watch list steps have no
             * counterpart here.
             */
            override fun destroy() {
                priceAlertsConnectionInitializer.destroy()
            }
        }
    }

    /**
     * Scoped so the caching wrapper, and whatever it holds, is shared across the profile instead
     * of rebuilt per injection.
     */
    @ProfileScope
    @Provides
    fun provideLegalDocumentRepository(
        manager: ProfileManager,
        repository: RemoteLegalDocumentRepository
    ): LegalDocumentRepository {
        return CachingLegalDocumentRepository(manager, repository)
    }

    @Provides
    fun bindTopLevelTabFactory(impl: TopLevelTabFactoryImpl): TopLevelTabFactory = impl

    @ProfileScope
    @Provides
    fun provideMiralioNotificationEndpoint(miralioNotificationEndpoint: MiralioNotificationRepository): NotificationRepository =
        miralioNotificationEndpoint

    /**
     * The cast fixes the inferred return type, so the binding is registered as ConfigRepository
     * rather than DataConfigRepository.
     */
    @ProfileScope
    @Provides
    fun provideRemoteConfigRepository(repository: DataConfigRepository) =
        repository as ConfigRepository

    @ProfileScope
    @Provides
    fun provideNewsRepository(repository: DataNewsRepository): NewsRepository {
        return repository
    }

    @ProfileScope
    @Provides
    fun providePartnerRepository(repository: DataPartnerRepository): PartnerRepository {
        return repository
    }

    /**
     * TabContext and CurrentTabContext both resolve to TabContextImpl. They are one object only if
     * Dagger supplies a single TabContextImpl, because each scoped provider caches its own result
     * separately.
     */
    @ProfileScope
    @Provides
    fun provideTabContext(tabContextImpl: TabContextImpl): TabContext {
        return tabContextImpl
    }

    @ProfileScope
    @Provides
    fun provideCurrentTabContext(tabContextImpl: TabContextImpl): CurrentTabContext {
        return tabContextImpl
    }

    @ProfileScope
    @Provides
    fun providePaymentRepository(repository: DataPaymentRepository): PaymentRepository {
        return repository
    }

    @ProfileScope
    @Provides
    fun provideSentimentRepository(repository: DataSentimentRepository): SentimentRepository {
        return repository
    }

    @ProfileScope
    @Provides
    fun provideShareRepository(repository: DataShareRepository): ShareRepository {
        return repository
    }

    /**
     * Exposes the Terminal instance under the TerminalConnection interface and caches it for the
     * profile.
     */
    @ProfileScope
    @Provides
    fun provideTerminalConnection(terminal: Terminal): TerminalConnection {
        return terminal
    }

    /**
     * Unscoped, unlike most repositories here, so each consumer gets a separately provided trade
     * repository unless DataTradeRepository is scoped itself.
     */
    @Provides
    fun provideTradeRepository(repository: DataTradeRepository): TradeRepository {
        return repository
    }

    @ProfileScope
    @Provides
    fun provideOpportunities(repository: DataOpportunityRepository): OpportunityRepository =
        repository

    @ProfileScope
    @Provides
    fun providePremierRepository(repository: PremierRepositoryImpl): PremierRepository =
        repository

    /**
     * Unscoped binding of the badge storage implementation. The internal-storage variant below is
     * bound separately, to its own interface.
     */
    @Provides
    fun provideProfileSettingsBadgeStorage(settingSecurityTypeBadgeStorage: SettingSecurityTypeBadgeStorageImpl): SettingSecurityTypeBadgeStorage =
        settingSecurityTypeBadgeStorage

    @Provides
    fun bindSettingSecurityTypeBadgeInternalStorage(impl: SettingSecurityTypeBadgeInternalStorageImpl): SettingSecurityTypeBadgeInternalStorage =
        impl

    @ProfileScope
    @Provides
    fun provideTradingAnalyticsRepository(repository: DataTradingAnalyticsRepository): TradingAnalyticsRepository {
        return repository
    }

    @ProfileScope
    @Provides
    fun provideEconomicCalendarRepository(repository: DataEconomicCalendarRepository): EconomicCalendarRepository {
        return repository
    }

    @Provides
    fun provideInstrumentFormatter(formatter: InstrumentFormatterImpl): InstrumentFormatter =
        formatter

    @Provides
    fun provideExecutionModeStringProvider(executionModeStringProviderImpl: ExecutionModeStringProviderImpl): ExecutionModeStringProvider =
        executionModeStringProviderImpl

    /**
     * Scoped, so every consumer in the profile shares one LastTimeMarketIsOpenImpl instance
     * obtained through this provider.
     */
    @ProfileScope
    @Provides
    fun provideLastTimeMarketsOpen(lastTimeMarketIsOpen: LastTimeMarketIsOpenImpl): LastTimeMarketIsOpen =
        lastTimeMarketIsOpen

    /**
     * Unscoped, like the ExdMapper binding below, which pairs with it.
     */
    @Provides
    fun provideLoyaltyRepository(repository: DataExdRepository): ExdRepository = repository

    @ProfileScope
    @Provides
    fun provideAuthorisationService(service: AuthorisationServiceImpl): AuthorisationService = service

    @Provides
    fun provideExdMapper(mapper: ExdMapperImpl): ExdMapper = mapper

    @ProfileScope
    @Provides
    fun provideConfig(impl: PerformanceConfigImpl): PerformanceConfig = impl

    @dagger.Module
    internal interface Binders {
        @Binds
        fun bindRalsaRexIntentHandler(impl: RalsaRexIntentHandlerImpl): RalsaRexIntentHandler

        @Binds
        fun currentConnectionProviders(impl: CurrentConnectionProviderImpl): CurrentConnectionProvider
    }
}

/*
 * Builds the app-wide Dagger graph. The class's @Provides methods hold construction logic for
 * device identifiers, third-party clients (Amplitude, Coil, Picasso), schedulers and the layered
 * story repository. The nested Binder interface maps interfaces to their implementations with
 * @Binds. Methods marked @Singleton produce one instance for the whole component. Unscoped ones
 * run again for every injection, so values such as the CID, the user e-mail or the category filter
 * are read fresh each time something requests them.
 */
package com.miralio.android.pa.di.module

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.provider.Settings
import android.widget.ImageView
import androidx.preference.PreferenceManager
import coil.ImageLoader
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import coil.util.DebugLogger
import com.amplitude.api.Amplitude
import com.amplitude.api.AmplitudeClient
import com.appsflyer.AppsFlyerLib
import com.miralio.account.changename.ChangeNameFragmentFactory
import com.miralio.account.changename.impl.presetation.flow.ChangeNameFragmentFactoryImpl
import com.miralio.account.changetradingpassword.api.ChangeAlnoTroFragmentFactory
import com.miralio.account.changetradingpassword.impl.presentation.flow.ChangeAlnoTroFragmentFactoryImpl
import com.miralio.account.details.api.AccountDetailsFragmentFactory
import com.miralio.account.details.api.AccountDetailsNavigator
import com.miralio.account.details.presentation.flow.AccountDetailsFragmentFactoryImpl
import com.miralio.account.details.presentation.utils.AccountDetailsNavigatorImpl
import com.miralio.alertnotification.api.AlertNotification
import com.miralio.alertnotification.impl.AlertNotificationImpl
import com.miralio.android.pa.TraderApp
import com.miralio.android.pa.api.repository.account.RefreshDataServiceRepository
import com.miralio.android.pa.api.repository.attribution.AttributionRepository
import com.miralio.android.pa.api.repository.auth.LoginManager
import com.miralio.android.pa.api.repository.geo.GeoRepository
import com.miralio.android.pa.api.repository.instrument.InstrumentRepository
import com.miralio.android.pa.api.repository.maintenance.MaintenanceRepository
import com.miralio.android.pa.api.repository.news.AdviceRepository
import com.miralio.android.pa.di.component.ProfileComponent
import com.miralio.android.pa.di.feature.entry.EntryAccountRepositoryImpl
import com.miralio.android.pa.di.feature.entry.EntryCreateWelcomeAccountsImpl
import com.miralio.android.pa.di.feature.entry.EntryDeferredDeeplinkContextImpl
import com.miralio.android.pa.di.feature.entry.EntryExternalNavigatorImpl
import com.miralio.android.pa.di.feature.entry.EntryIntentHandlerImpl
import com.miralio.android.pa.di.feature.entry.EntryMutableHostsSourceImpl
import com.miralio.android.pa.di.feature.entry.EntryPasswordLifecycleListenerImpl
import com.miralio.android.pa.di.feature.entry.EntryProfileComponentInitializerImpl
import com.miralio.android.pa.di.feature.entry.EntrySupportChatOpeningTrackerImpl
import com.miralio.android.pa.di.feature.entry.EntryUserConfigProviderImpl
import com.miralio.android.pa.di.feature.rateapp.AccountRepositoryProviderImpl
import com.miralio.android.pa.di.feature.rateapp.RateAppTerminalConnectionProviderImpl
import com.miralio.android.pa.di.module.appsflyer.AppsFlyerModule
import com.miralio.android.pa.di.module.network.PartnerCookiesProviderImpl
import com.miralio.android.pa.domain.executor.PostExecutionScheduler
import com.miralio.android.pa.domain.executor.WorkScheduler
import com.miralio.android.pa.domain.utils.PasswordGenerator
import com.miralio.android.pa.receiver.scheduler.DefaultNotificationScheduler
import com.miralio.android.pa.service.activity.CurrentActiveActivityListener
import com.miralio.android.pa.service.refresh.RefreshDataServiceRepositoryImpl
import com.miralio.android.pa.terminal.utils.TerminalNavigatorImpl
import com.miralio.android.pa.utils.initializers.LibraryInitializerGroup
import com.miralio.android.pa.utils.initializers.LibraryInitializerGroupImpl
import com.miralio.android.uikit.utils.dpToPx
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.commons.coder.impl.AesResultToStringCoder
import com.miralio.commons.config.app.api.AppConfig
import com.miralio.commons.config.buildconfig.BuildConfig
import com.miralio.commons.cryptor.AesCryptor
import com.miralio.commons.cryptor.impl.AesCryptorImpl
import com.miralio.commons.experiments.api.ExperimentManager
import com.miralio.commons.network.api.clients.ThirdPartyClient
import com.miralio.commons.network.impl.interceptor.partner.PartnerCookiesProvider
import com.miralio.core.notification.NotificationScheduler
import com.miralio.core.presentation.messages.AlertMessagesOverlay
import com.miralio.core.presentation.messages.MessagesOverlay
import com.miralio.core.presentation.provider.activity.CurrentActivityProvider
import com.miralio.core.rx.schedulers.SchedulersProvider
import com.miralio.core.rx.schedulers.SchedulersProviderImpl
import com.miralio.core.utils.CoroutineDispatchers
import com.miralio.core.utils.DefaultCoroutineDispatchers
import com.miralio.core.utils.DeviceIdUtils
import com.miralio.core.utils.NetworkStateProvider
import com.miralio.core.utils.NetworkStateProviderImpl
import com.miralio.core.widget.FlagLoader
import com.miralio.core.widget.recycler.optional.factories.BackgroundWrapperListItemFactory
import com.miralio.core.widget.recycler.optional.factories.BackgroundWrapperListItemFactoryImpl
import com.miralio.feature.notificationcenter.data.repositories.DataNotificationsRepository
import com.miralio.feature.notificationcenter.domain.repositories.NotificationsRepository
import com.miralio.features.account.executionmode.api.presentation.change.AccountExecutionModeFragmentFactory
import com.miralio.features.account.executionmode.impl.presetation.flows.factories.AccountExecutionModeFragmentFactoryImpl
import com.miralio.features.accountlist.api.AccountsListBottomSheetFactory
import com.miralio.features.accountlist.api.AccountsListFlowBus
import com.miralio.features.accountlist.impl.presentation.view.AccountsListBottomSheetFactoryImpl
import com.miralio.features.accountlist.impl.utils.AccountsListFlowBusImpl
import com.miralio.features.chat.impl.presentation.views.SupportChatOpeningTracker
import com.miralio.features.entry.api.EntryPasswordLifecycleListener
import com.miralio.features.entry.impl.presentation.providers.EntryAccountRepository
import com.miralio.features.entry.impl.presentation.providers.EntryCreateWelcomeAccounts
import com.miralio.features.entry.impl.presentation.providers.EntryDeferredDeeplinkContext
import com.miralio.features.entry.impl.presentation.providers.EntryIntentHandler
import com.miralio.features.entry.impl.presentation.providers.EntryMutableHostsSource
import com.miralio.features.entry.impl.presentation.providers.EntryProfileComponentInitializer
import com.miralio.features.entry.impl.presentation.providers.EntrySupportChatOpeningTracker
import com.miralio.features.entry.impl.presentation.providers.EntryUserConfigProvider
import com.miralio.features.entry.impl.utils.EntryExternalNavigator
import com.miralio.features.kyc.impl.presentation.state.KycStateMachineNavigator
import com.miralio.features.news.api.NewsNavigator
import com.miralio.features.performance.impl.data.repositories.DataPerformanceRepository
import com.miralio.features.performance.impl.domain.repositories.PerformanceRepository
import com.miralio.features.pricealert.api.presentation.PriceAlertNavigator
import com.miralio.features.pricealert.impl.PriceAlertNavigatorImpl
import com.miralio.features.rateapp.impl.data.repositories.AccountRepositoryProvider
import com.miralio.features.rateapp.impl.data.repositories.RateAppTerminalConnectionProvider
import com.miralio.features.securitysettings.api.SecuritySettingsNavigator
import com.miralio.features.securitysettings.impl.presentation.utils.SecuritySettingsNavigatorImpl
import com.miralio.features.signals.api.SignalsNavigator
import com.miralio.features.signals.api.TradingAnalyticsFormatter
import com.miralio.features.terminal.api.TerminalNavigator
import com.miralio.features.terminal.api.data.repositories.FormatRepository
import com.miralio.features.terminal.impl.data.repositories.FormatRepositoryImpl
import com.miralio.instrument.widget.instrument.FlagRenderer
import com.miralio.instrument.widget.instrument.FlagRendererImpl
import com.miralio.navigation.api.Router
import com.miralio.news.presentation.navigation.NewsNavigatorImpl
import com.miralio.pa.data.datasource.secrets.EncryptedSecretsDataSource
import com.miralio.pa.data.datasource.secrets.KeyStore
import com.miralio.pa.data.datasource.secrets.SecretsDataSource
import com.miralio.pa.data.datasource.secrets.SecureKeyStore
import com.miralio.pa.data.repository.AttributionRepositoryImpl
import com.miralio.pa.data.repository.DataAdviceRepository
import com.miralio.pa.data.repository.DataGeoRepository
import com.miralio.pa.data.repository.DataInstrumentRepository
import com.miralio.pa.data.repository.DataMaintenanceRepository
import com.miralio.persistance.keyvalue.KeyValueStorage
import com.miralio.persistance.keyvalue.qualifiers.PerUserStorage
import com.miralio.persistance.keyvalue.qualifiers.SecretsStorage
import com.miralio.persistence.keyvalue.impl.KeyValueStoragePerUserProxy
import com.miralio.premier.api.PremierFragmentFactory
import com.miralio.premier.api.PremierNavigator
import com.miralio.premier.impl.presentation.flow.PremierFragmentFactoryImpl
import com.miralio.premier.impl.presentation.utils.navigation.PremierNavigatorImpl
import com.miralio.signals.presentation.common.TradingAnalyticsFormatterImpl
import com.miralio.signals.presentation.details.SignalsNavigatorImpl
import com.miralio.stories.data.repository.DataStoryRepository
import com.miralio.stories.data.repository.experiment.ExperimentWithIdsStoryFilter
import com.miralio.stories.data.repository.experiment.StoryExperimentsRepositoryProxy
import com.miralio.stories.data.repository.experiment.parser.StoryExperimentPayloadParserImpl
import com.miralio.stories.data.repository.extend.ApkUpdateInfo
import com.miralio.stories.data.repository.extend.ExtendStoryRepository
import com.miralio.stories.data.repository.extend.ExtendStoryResourcesProvider
import com.miralio.stories.data.repository.extend.ExtendStoryResourcesProviderImpl
import com.miralio.stories.data.repository.extend.factory.UpdateApkStoryFactoryImpl
import com.miralio.stories.domain.repository.StoryRepository
import com.miralio.stories.domain.repository.StorySecondDayDemoTradeRepository
import com.miralio.tabs.api.di.TabRouterQualifier
import com.miralio.tabs.impl.utils.router.TabRouter
import com.miralio.tabs.impl.utils.router.TabRouterImpl
import com.miralio.terminal.di.Flavor
import com.miralio.terminal.connection.analytics.PerformanceMetrics
import com.miralio.terminal.connection.analytics.PerformanceMetricsImpl
import com.miralio.terminal.connection.exception.MarketExceptionFabric
import com.miralio.terminal.connection.exception.MarketExceptionFabricImpl
import com.miralio.terminal.connection.market.Calculator
import com.miralio.terminal.connection.market.CalculatorImpl
import com.miralio.android.pa.terminal.data.instrument.Category
import com.miralio.terminal.connection.model.CategoryFilter
import com.miralio.jalnetra.core.api.data.repositories.TradingLogAnalyticsRepository
import com.miralio.jalnetra.core.api.data.repositories.TradingLogRepository
import com.miralio.jalnetra.core.impl.data.repositories.TradingLogAnalyticsRepositoryImpl
import com.miralio.jalnetra.core.impl.data.repositories.TradingLogRepositoryImpl
import com.miralio.jalnetra.ui.api.navigator.TradeLogNavigator
import com.miralio.jalnetra.ui.impl.presentation.navigator.TradeLogNavigatorImpl
import com.miralio.saleforcemarketingcloud.api.SalesforceMarketingCloud
import com.miralio.saleforcemarketingcloud.impl.SalesforceMarketingCloudConfig
import com.miralio.saleforcemarketingcloud.impl.SalesforceMarketingCloudConfigImpl
import com.miralio.saleforcemarketingcloud.impl.SalesforceMarketingCloudImpl
import com.miralio.android.pa.api.repository.event.TradingEventRepository
import com.miralio.pa.data.repository.DataTradingEventRepository
import com.miralio.android.pa.terminal.data.settings.LocalSymbolSettings
import com.miralio.terminal.presentation.trade.instrument.SymbolSettings
import com.miralio.devicerootchecker.impl.di.AndroidVerificationApiKeyProvider
import com.miralio.android.pa.di.feature.devicerootchecker.AndroidVerificationApiKeyProviderImpl
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.Reusable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import java.util.UUID
import javax.inject.Named
import javax.inject.Singleton

/**
 * Including Binder and AppsFlyerModule means a component that installs only this module gets their
 * bindings too. Listing ProfileComponent as a subcomponent lets Dagger offer that subcomponent's
 * builder or factory for injection from this graph.
 */
@Module(includes = [ApplicationModule.Binder::class, AppsFlyerModule::class], subcomponents = [ProfileComponent::class])
internal class ApplicationModule {

    /**
     * Unscoped, so every MessagesOverlay injection repeats the setBottomOffset call on the overlay
     * Dagger hands in. If that overlay is a shared instance, the call simply sets the same value
     * again.
     */
    @Provides
    fun provideMessageOverlay(context: Context, overlay: AlertMessagesOverlay): MessagesOverlay {
        // The 80 is converted through dpToPx for this context's display before it is passed on, so
        // the offset scales with screen density rather than being a raw pixel count.
        overlay.setBottomOffset(context.dpToPx(80))
        return overlay
    }

    /**
     * Created once and shared by every consumer of SchedulersProvider in this component.
     */
    @Provides
    @Singleton
    fun bindSchedulersProvider(): SchedulersProvider = SchedulersProviderImpl()

    /**
     * One set for the whole app: the popup terminal adds Flavor.PopupTerminal while it is open and
     * removes it when it closes, and the terminal screens read it.
     */
    @Provides
    @Singleton
    fun flavors(): HashSet<Flavor> = HashSet()

    @Provides
    @Singleton
    fun provideMaintenanceRepository(repository: DataMaintenanceRepository): MaintenanceRepository = repository

    /**
     * Same pattern: the scoped provider caches the TradingLogRepositoryImpl it returns, so all
     * TradingLogRepository users share it.
     */
    @Provides
    @Singleton
    fun provideTradingLogRepository(repository: TradingLogRepositoryImpl): TradingLogRepository = repository

    @Provides
    @Singleton
    fun provideTradingLogAnalyticsRepository(repository: TradingLogAnalyticsRepositoryImpl): TradingLogAnalyticsRepository = repository

    @Provides
    @Singleton
    fun providePerformanceRepository(repository: DataPerformanceRepository): PerformanceRepository = repository

    @Provides
    @Singleton
    fun provideAdviceRepository(repository: DataAdviceRepository): AdviceRepository = repository

    /**
     * TradingEventRepository resolves to the data implementation; the provider's scope makes it
     * one instance per component.
     */
    @Provides
    @Singleton
    fun provideEventRepository(repository: DataTradingEventRepository): TradingEventRepository = repository

    /**
     * Anything injecting SymbolSettings gets the locally stored settings implementation, shared as
     * a single instance.
     */
    @Provides
    @Singleton
    fun provideSymbolSettings(localSettings: LocalSymbolSettings): SymbolSettings = localSettings

    /**
     * No scope and a direct constructor call, so each injection receives a new
     * AndroidVerificationApiKeyProviderImpl.
     */
    @Provides
    fun provideAndroidVerificationApiKeyProvider(): AndroidVerificationApiKeyProvider = AndroidVerificationApiKeyProviderImpl()

    /**
     * Every plain Context in this graph is the application object. Holders of it therefore live as
     * long as the process and never hold an activity.
     */
    @Provides
    fun provideContext(app: TraderApp): Context = app

    /**
     * An unqualified CoroutineDispatcher injection always resolves to Dispatchers.IO. Callers
     * needing another dispatcher must go through CoroutineDispatchers instead.
     */
    @Provides
    fun provideDispatcher(): CoroutineDispatcher = Dispatchers.IO

    @Provides
    @Singleton
    fun provideDispatchers(): CoroutineDispatchers = DefaultCoroutineDispatchers()

    /**
     * Unscoped, so the lookup runs again on each injection. The order is: ANDROID_ID first, then
     * an id already saved under "terminal_cid", then a fresh random UUID that gets saved. For
     * example, if getString throws and no saved id exists, a new UUID is generated and stored, and
     * later calls in the same process read it back from preferences. If ANDROID_ID later becomes
     * readable, it takes precedence over the saved value.
     */
    @Provides
    @SuppressLint("HardwareIds")
    @Named("CID")
    fun getCid(context: Context): String {
        // Starts as null so that both a failed lookup and a missing value lead into the same
        // fallback checks below.
        var cid: String? = null
        try {
            // Settings.Secure.getString can return null on its own when the setting is absent; the
            // surrounding catch additionally turns any thrown exception into that same null path.
            cid = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        } catch (e: Exception) {
            // noop
        }

        val preferences = PreferenceManager.getDefaultSharedPreferences(context)

        // Without ANDROID_ID, fall back to a random id kept in preferences
        if (cid == null) {
            cid = preferences.getString("terminal_cid", null)
        }
        if (cid == null) {
            cid = UUID.randomUUID().toString()
            // apply() writes to disk in the background, but SharedPreferences updates its
            // in-memory copy at once. A second injection in the same process therefore finds the
            // saved id instead of generating another one.
            preferences.edit().putString("terminal_cid", cid).apply()
        }
        // cid is a local var that is never captured, so Kotlin smart-casts it to String here:
        // every null branch above assigns a non-null value.
        return cid
    }

    /**
     * A separate device identifier from the CID, taken from DeviceIdUtils on each injection with
     * no caching in this module.
     */
    @Provides
    @Named("Fingerprint")
    fun getFingerprint(deviceIdUtils: DeviceIdUtils): String = deviceIdUtils.id

    @Provides
    @Named("Entities.Supported")
    fun provideSupportedEntities(): List<String> = listOf("VC")

    /**
     * Every unqualified ImageLoader injection gets this single Coil loader. DebugLogger makes it
     * log request activity.
     */
    @Provides
    @Singleton
    fun provideSvgLoader(context: Context): ImageLoader = ImageLoader.Builder(context)
        .logger(DebugLogger())
        .components {
            // Registering SvgDecoder.Factory lets the loader decode SVG data, which the flag
            // loader below depends on. Coil's built-in decoders still handle raster images.
            add(SvgDecoder.Factory())
        }
        .build()

    @Provides
    @Reusable
    fun provideBackgroundWrapperListItemFactory(): BackgroundWrapperListItemFactory {
        return BackgroundWrapperListItemFactoryImpl()
    }

    /**
     * The FlagLoader is an anonymous object that holds the build config and the SVG-capable
     * ImageLoader above. Because that loader is itself a singleton, all flag images go through one
     * Coil pipeline and cache.
     */
    @Provides
    @Singleton
    fun provideFlagLoader(buildConfig: BuildConfig, svgLoader: ImageLoader): FlagLoader = object : FlagLoader {
        override fun load(imageView: ImageView, code: String) {
            // The URL is built by plain concatenation with no separator added. For example, with
            // flagsUrl "base/" and code "gb" the result is "base/gb.svg", so flagsUrl must already
            // end with whatever separator the server expects.
            val url = buildConfig.flagsUrl + code + ".svg"
            // enqueue is asynchronous, so load() returns immediately. Coil sets the drawable on
            // the target ImageView once the request finishes, and the request is built with the
            // view's own context.
            svgLoader.enqueue(
                ImageRequest.Builder(imageView.context).data(url).target(imageView).build()
            )
        }
    }

    /**
     * Aliases FlagRenderer to FlagRendererImpl under singleton scope, so all renderers share one
     * instance.
     */
    @Provides
    @Singleton
    fun provideFlagRenderer(impl: FlagRendererImpl): FlagRenderer = impl

    /**
     * Nullable and unscoped: the e-mail is read from LoginManager when each dependent object is
     * created. A holder keeps that snapshot and will not see later login or logout changes.
     */
    @Provides
    @Named("User.Email")
    fun provideUserEmail(loginManager: LoginManager): String? = loginManager.userEmail

    /**
     * The getter calls Schedulers.io() on every access. RxJava returns its shared IO scheduler, so
     * the wrapper adds no thread pool of its own.
     */
    @Provides
    @Singleton
    fun provideWorkThread(): WorkScheduler = object : WorkScheduler {
        override val scheduler: Scheduler get() {
            return Schedulers.io()
        }
    }

    /**
     * Work observed on this scheduler is delivered on the Android main thread, via RxAndroid's
     * main-thread scheduler.
     */
    @Provides
    @Singleton
    fun providePostExecutionThread(): PostExecutionScheduler = object : PostExecutionScheduler {
        override val scheduler: Scheduler get() = AndroidSchedulers.mainThread()
    }

    /**
     * Amplitude.getInstance() returns the SDK's shared default client. The initialize chain
     * configures that client, and apply hands the same object back as the provided
     * AmplitudeClient. The singleton scope means this setup runs once per component.
     */
    @Provides
    @Singleton
    fun provideAmplitudeClient(buildConfig: BuildConfig, traderApp: TraderApp): AmplitudeClient {
        return Amplitude.getInstance().apply {
            // initialize must come first because the chained calls configure the client it sets
            // up. enableForegroundTracking receives the Application so the SDK can follow the app
            // moving between foreground and background.
            initialize(traderApp, buildConfig.amplitudeKey)
                .setUseDynamicConfig(true)
                .enableForegroundTracking(traderApp)
                .setDeviceIdCallback { id -> logDeviceId(id) }

            if (deviceId != null) {
                "DeviceID: $deviceId"
            }
        }
    }

    /**
     * Read from the AppsFlyer SDK singleton at each injection; the result is nullable and is not
     * cached here.
     */
    @Provides
    @Named("AppsFlyerId")
    fun provideAppsFlyerId(context: Context): String? = AppsFlyerLib.getInstance().getAppsFlyerUID(context)

    /**
     * Arrays are mutable, but this method is unscoped and builds a new array on every call. A
     * consumer that changes its copy does not affect other consumers.
     */
    @Provides
    @Named("ChatTags")
    fun provideChatTags(): Array<String> = arrayOf("mobile")

    /**
     * One AES cryptor instance is shared by everything in the component, including the secrets
     * data source below.
     */
    @Provides
    @Singleton
    fun provideCryptor(): AesCryptor = AesCryptorImpl()

    /**
     * The key store is created with the application id from the build config and shared as a
     * singleton, so every secret uses the same store.
     */
    @Provides
    @Singleton
    fun provideKeyStore(buildConfig: BuildConfig): KeyStore = SecureKeyStore(buildConfig.applicationId)

    /**
     * Built with the builder's default settings only. Any change to password rules would go in
     * this builder chain and affect every consumer of the singleton.
     */
    @Provides
    @Singleton
    fun providePasswordGenerator(): PasswordGenerator {
        return PasswordGenerator.PasswordGeneratorBuilder()
            .build()
    }

    @Provides
    @Singleton
    fun providePicasso(context: Context, @ThirdPartyClient client: OkHttpClient): Picasso {
        return Picasso.Builder(context)
            .downloader(OkHttp3Downloader(client))
            .build()
    }

    @Provides
    @Singleton
    fun provideSecretsDataSource(@SecretsStorage storage: KeyValueStorage, keyStore: KeyStore, cryptor: AesCryptor): SecretsDataSource {
        // Combines the secrets-qualified storage, the shared key store and cryptor, and a new
        // AesResultToStringCoder that converts encryption results into strings the key-value
        // storage can hold.
        return EncryptedSecretsDataSource(storage, keyStore, cryptor, AesResultToStringCoder())
    }

    /**
     * Builds the story repository in layers. DataStoryRepository is wrapped by
     * ExtendStoryRepository, which is in turn wrapped by StoryExperimentsRepositoryProxy, and only
     * the outermost proxy is handed to consumers.
     */
    @Provides
    @Singleton
    fun provideStoryRepository(
        experimentManager: ExperimentManager,
        context: Context,
        extendStoryResourcesProvider: ExtendStoryResourcesProvider,
        dataStoryRepository: DataStoryRepository,
        storySecondDayDemoTradeRepository: StorySecondDayDemoTradeRepository,
        buildConfig: BuildConfig,
        appConfig: AppConfig,
        apkUpdateInfo: ApkUpdateInfo,
    ): StoryRepository {
        // The experiment filter gets its payload parser created inline, so its parsing rules are
        // fixed here rather than injected.
        val experimentFilter =
            ExperimentWithIdsStoryFilter(experimentManager, StoryExperimentPayloadParserImpl())
        // The update-APK story factory receives the resources provider and both configs; the only
        // place it is used is the extended repository below.
        val updateApkFactory = UpdateApkStoryFactoryImpl(
            extendStoryResourcesProvider = extendStoryResourcesProvider,
            buildConfig = buildConfig,
            appConfig = appConfig,
        )
        // ExtendStoryRepository takes the raw data repository as its source and adds the
        // update-APK factory, the APK update info and the app config.
        val extendedStoryRepository = ExtendStoryRepository(
            context = context,
            updateApkStoryFactory = updateApkFactory,
            storyRepository = dataStoryRepository,
            apkUpdateInfo = apkUpdateInfo,
            appConfig = appConfig,
        )
        // The proxy sits outermost, so its experiment filtering and the second-day demo trade
        // repository operate on what ExtendStoryRepository returns, including whatever that layer
        // contributes.
        return StoryExperimentsRepositoryProxy(
            storyRepository = extendedStoryRepository,
            experimentWithIdsStoryFilter = experimentFilter,
            storySecondDayDemoTradeRepository = storySecondDayDemoTradeRepository,
        )
    }

    /**
     * Unscoped, so isCryptoHidden is read each time a CategoryFilter is injected. If the flag is
     * true, excluded is {CRYPTO}; if false, it is an empty set and no category is excluded.
     */
    @Provides
    fun provideCategoryFilter(config: AppConfig): CategoryFilter {
        return CategoryFilter(
            excluded = if (config.isCryptoHidden) {
                setOf(Category.CRYPTO)
            } else {
                setOf()
            },
        )
    }

    /**
     * Built by calling the constructor directly with the analytics dependency, and cached as one
     * instance for the component.
     */
    @Singleton
    @Provides
    fun provideSupportChatOpeningTracker(appAnalytics: AppAnalytics): SupportChatOpeningTracker = SupportChatOpeningTracker(appAnalytics)

    private companion object {
        private fun logDeviceId(id: String) {
            "DeviceID: $id"
        }
    }

    @Module
    internal interface Binder {

        /**
         * Requests for Application receive the TraderApp instance from the graph.
         */
        @Binds
        fun application(app: TraderApp): Application

        @Binds
        fun networkStateProvider(impl: NetworkStateProviderImpl): NetworkStateProvider

        @Binds
        fun provideNotificationsRepository(repository: DataNotificationsRepository): NotificationsRepository

        @Binds
        fun marketExceptionFabric(marketExceptionFabricImpl: MarketExceptionFabricImpl): MarketExceptionFabric

        @Binds
        fun notificationScheduler(scheduler: DefaultNotificationScheduler): NotificationScheduler

        @Binds
        fun bindAccountRepositoryProvider(impl: AccountRepositoryProviderImpl): AccountRepositoryProvider

        @Binds
        fun bindEntryAccountRepository(impl: EntryAccountRepositoryImpl): EntryAccountRepository

        @Binds
        fun bindEntryIntentHandler(impl: EntryIntentHandlerImpl): EntryIntentHandler

        @Binds
        fun bindEntryExternalNavigator(impl: EntryExternalNavigatorImpl): EntryExternalNavigator

        @Binds
        fun bindEntryDeferredDeeplinkContext(impl: EntryDeferredDeeplinkContextImpl): EntryDeferredDeeplinkContext

        @Binds
        fun bindEntryPasswordLifecycleListener(impl: EntryPasswordLifecycleListenerImpl): EntryPasswordLifecycleListener

        @Binds
        fun bindEntryProfileComponentInitializer(impl: EntryProfileComponentInitializerImpl): EntryProfileComponentInitializer

        @Binds
        fun bindEntrySupportChatOpeningTracker(impl: EntrySupportChatOpeningTrackerImpl): EntrySupportChatOpeningTracker

        @Binds
        fun bindEntryCreateWelcomeAccounts(impl: EntryCreateWelcomeAccountsImpl): EntryCreateWelcomeAccounts

        @Binds
        fun bindFormatRepository(impl: FormatRepositoryImpl): FormatRepository

        @Binds
        fun bindEntryMutableHostsSource(impl: EntryMutableHostsSourceImpl): EntryMutableHostsSource

        @Binds
        fun bindEntryUserConfigProvider(impl: EntryUserConfigProviderImpl): EntryUserConfigProvider

        @Binds
        fun bindAccountDetailsNavigator(
            accountDetailsNavigatorImpl: AccountDetailsNavigatorImpl
        ): AccountDetailsNavigator

        @Binds
        fun bindChangeAlnoTroFragmentFactory(
            changeAlnoTroFragmentFactoryImpl: ChangeAlnoTroFragmentFactoryImpl
        ): ChangeAlnoTroFragmentFactory

        @Binds
        fun bindChangeNameFragmentFactory(
            changeNameFragmentFactory: ChangeNameFragmentFactoryImpl
        ): ChangeNameFragmentFactory

        @Binds
        fun bindChangeExecutionModeFragmentFactory(
            changeAlnoTroFragmentFactoryImpl: AccountExecutionModeFragmentFactoryImpl
        ): AccountExecutionModeFragmentFactory

        @Binds
        fun bindAccountDetailsFragmentFactory(
            accountDetailsFragmentFactoryImpl: AccountDetailsFragmentFactoryImpl
        ): AccountDetailsFragmentFactory

        @Binds
        fun bindPremierNavigator(
            premierNavigatorImpl: PremierNavigatorImpl
        ): PremierNavigator

        @Binds
        fun bindPremierFragmentFactory(
            premierFragmentFactoryImpl: PremierFragmentFactoryImpl
        ): PremierFragmentFactory

        @TabRouterQualifier
        @Binds
        fun bindTabRouterNamed(tabRouter: TabRouter): Router

        /**
         * Unscoped alias; the TabRouter users and the qualified Router above share an instance
         * only as far as TabRouterImpl's own scope makes them.
         */
        @Binds
        fun bindTabRouter(tabRouterImpl: TabRouterImpl): TabRouter

        /**
         * The pa navigator's tab router is the same singleton, so it forwards to the tab that the
         * main tabs screen selected.
         */
        @Binds
        fun bindPaTabRouter(tabRouterImpl: TabRouterImpl): com.miralio.android.pa.presentation.main.tabs.router.TabRouter

        @Binds
        fun bindAccountsListBottomSheetFactory(
            accountsListBottomSheetFactoryImpl: AccountsListBottomSheetFactoryImpl
        ): AccountsListBottomSheetFactory

        @Binds
        fun bindAccountsListFlowBus(
            accountsListFlowBusImpl: AccountsListFlowBusImpl
        ): AccountsListFlowBus

        @Binds
        fun bindSignalsNavigator(impl: SignalsNavigatorImpl): SignalsNavigator

        @Binds
        fun bindTradingAnalyticsFormatter(impl: TradingAnalyticsFormatterImpl): TradingAnalyticsFormatter

        @Binds
        fun bindAlertNotification(alertNotificationImpl: AlertNotificationImpl): AlertNotification

        @Binds
        fun bindCalculator(calculatorImpl: CalculatorImpl): Calculator

        @PerUserStorage
        @Binds
        fun bindKeyValueStoragePerUserProxy(bindKeyValueStoragePerUserProxy: KeyValueStoragePerUserProxy): KeyValueStorage

        @Binds
        @Singleton
        fun attributionRepository(impl: AttributionRepositoryImpl): AttributionRepository

        @Binds
        @Singleton
        fun instrumentRepository(repository: DataInstrumentRepository): InstrumentRepository

        @Binds
        @Singleton
        fun bindGeoRepository(impl: DataGeoRepository): GeoRepository

        /**
         * CurrentActivityProvider is served by the activity listener and cached under singleton
         * scope, so providers of the current activity all read from one listener instance.
         */
        @Binds
        @Singleton
        fun bindCurrentActivityProvider(
            currentActiveActivityListener: CurrentActiveActivityListener
        ): CurrentActivityProvider

        @Binds
        fun bindKycStateMachineNavigator(
            impl: KycStateMachineNavigatorImpl
        ): KycStateMachineNavigator

        @Binds
        fun bindTradeLogNavigator(
            tradeLogNavigatorImpl: TradeLogNavigatorImpl
        ): TradeLogNavigator

        @Binds
        fun bindSecuritySettingsNavigator(impl: SecuritySettingsNavigatorImpl): SecuritySettingsNavigator

        /**
         * Dependants of RefreshDataServiceRepository receive the implementation from the service
         * refresh package, with no extra scope added here.
         */
        @Binds
        fun bindRefreshDataServiceRepository(impl: RefreshDataServiceRepositoryImpl): RefreshDataServiceRepository

        @Binds
        fun bindTerminalNavigator(impl: TerminalNavigatorImpl): TerminalNavigator

        @Binds
        fun bindPriceAlertNavigator(impl: PriceAlertNavigatorImpl): PriceAlertNavigator

        /**
         * The partner cookies interface used by the network interceptor package is supplied by the
         * app-side provider in the network module package.
         */
        @Binds
        fun bindPartnerCookiesProvider(impl: PartnerCookiesProviderImpl): PartnerCookiesProvider

        @Binds
        fun bindRateAppTerminalConnectionProviderImpl(impl: RateAppTerminalConnectionProviderImpl): RateAppTerminalConnectionProvider

        @Binds
        fun bindExtendStoryResourcesProviderImpl(extendStoryResourcesProviderImpl: ExtendStoryResourcesProviderImpl): ExtendStoryResourcesProvider

        @Binds
        fun bindLibraryInitializerGroupImpl(libraryInitializerGroupImpl: LibraryInitializerGroupImpl): LibraryInitializerGroup

        /**
         * PerformanceMetrics resolves to its implementation with no scope added, so sharing
         * follows the implementation's own annotation.
         */
        @Binds
        fun bindPerformanceMetrics(performanceMetricsImpl: PerformanceMetricsImpl): PerformanceMetrics

        @Binds
        fun bindNewsNavigator(impl: NewsNavigatorImpl): NewsNavigator

        /**
         * The Salesforce Marketing Cloud client and its config are bound as two separate
         * interfaces, so one can be changed without touching the other's binding.
         */
        @Binds
        fun bindSalesforceMarketingCloud(impl: SalesforceMarketingCloudImpl): SalesforceMarketingCloud

        @Binds
        fun bindSalesforceMarketingCloudConfig(impl: SalesforceMarketingCloudConfigImpl): SalesforceMarketingCloudConfig
    }
}

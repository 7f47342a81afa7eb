/*
 * Builds one dependency per get() call: it reads a value from the wrapped Provider, casts it to
 * the type that providerId expects, and passes it to a newly created object of the matching class.
 * The id is fixed at construction, so a given instance always takes the same branch. Ids 0 to 28
 * each name a branch, and every other id falls back to AccountInfoLoader. No state is kept between
 * calls, so each call returns a fresh object.
 */
package app.di.factories

import account.query.DatabaseDaos
import account.repository2.AccountRepository
import analytics4.EventSink
import app.account7.RouterHost
import app.adapter3.ServiceAdapter
import app.common.events.ProfileManager
import app.coroutine.emitters.ProviderFactory
import com.miralio.terminal.data.format.FormatRepository
import app.core2.DelegatingHolder
import app.deeplink2.ProgressFooterHolder
import app.events.BatchEvent
import app.experiment3.BenefitsNavigationChecker
import app.exd2.ExdSummaryRepository
import app.feature.FeatureScopeRegistry
import app.flow14.AddVerificatorActionFromPushUseCase
import app.function.Provider2
import javax.inject.Provider
import app.lifecycle5.ProgramDelegate
import app.load.MetricReporterFactory
import app.navigation.actions.NavigationAction
import app.navigation.mapper.NavigationMapper
import app.navigation.mapper.NavigationMapperHolder
import app.navigation.router.Router
import app.navigation13.ScreenFactory
import app.navigation14.CameFromMtTerminalsListener
import app.navigation15.MainRouterHolder
import app.navigation4.TabRouterHolder
import app.network5.ApiServiceFactory
import app.auth3.TaggedHolder
import app.callbacks.LoginRepository
import app.premier.data.PremierRepositoryHolder
import app.premier.data.PremierStatusSource
import app.premier.data.PremierUserStatusFetcher
import app.provider2.BaseProviderHolder
import com.miralio.commons.date.impl.NowDateFactoryImpl
import app.session2.SessionStore
import app.session5.SessionExpiryChecker
import app.session5.SessionExpiryParams
import app.signup.UserSessionProvider
import app.startup3.StartupInitializer
import app.location.store.KeyValueStore
import app.storage.wrapper.StorageWrapper
import app.suspend2.AccountInfoLoader
import app.terminal.nav.RouterHolder
import closedorder.ScreenProvider
import pricealert.domain.TerminalStorageHolder
import ralsarex.theme.RalsaRexTheme
import push.device.api.PushDeviceApiClient
import registration.RegistrationService
import rewards.analytics.TransactionAnalytics
import terminal.layers.SymbolCategoriesRepository

/**
 * source must yield a value of the exact type that the providerId branch casts to, or get()
 * throws.
 */
class ComponentProviderFactory(
    private val source: Provider<*>,
    private val providerId: Int
) : Provider2 {

    override fun get(): Any? {
        // The source is read on every call before the id is examined, so every branch, the
        // fallback included, triggers it.
        val sourceValue = source.get()
            
        // Any id outside 0 to 28, negatives included, reaches the else branch; each `as` cast
        // throws if the source value is null or not of the named type.
        return when (providerId) {
            0 -> DeferredDeeplinkHolder(sourceValue as ProgressFooterHolder)
            
            1 -> ProfileComponentHolder(sourceValue as StartupInitializer)
            
            2 -> UserConfigHolder(sourceValue as UserSessionProvider)
            
            // This branch and ids 5, 10, 22 and 23 also create their second constructor argument
            // on every call (ScreenFactory, RalsaRexTheme, NavigationMapper, NowDateFactoryImpl),
            // so results never share it.
            3 -> PushDeviceApiClient(
                ScreenFactory(28), 
                sourceValue as ApiServiceFactory
            )
            
            4 -> StorageWrapper(sourceValue as KeyValueStore)
            
            5 -> TaggedHolder(
                RalsaRexTheme(), 
                sourceValue as TabRouterHolder
            )
            
            // Ids 6 and 20 both build a NavigationAction, from an
            // AddVerificatorActionFromPushUseCase and a NavigationMapperHolder respectively.
            6 -> NavigationAction(sourceValue as AddVerificatorActionFromPushUseCase)
            
            7 -> BaseProviderHolder(sourceValue as BatchEvent)
            
            8 -> SymbolCategoriesRepository(sourceValue as FormatRepository)
            
            // Ids 9 and 14 both return a DelegatingHolder and differ only in the type of value
            // assigned to target after construction.
            9 -> DelegatingHolder().apply { target = sourceValue as DatabaseDaos }
            
            10 -> NavigationMapperHolder(sourceValue as Router, NavigationMapper())
            
            11 -> RouterHolder(sourceValue as FeatureScopeRegistry)
            
            12 -> CameFromMtTerminalsListener(sourceValue as EventSink)
            
            13 -> ServiceAdapter(sourceValue as RegistrationService)
            
            14 -> DelegatingHolder().apply { 
                target = sourceValue as RegistrationService 
            }
            
            // Ids 15 and 19 both return a ProgramDelegate; here the source becomes the delegate
            // directly, while id 19 first wraps it in a ProviderFactory.
            15 -> ProgramDelegate().apply { 
                delegate = sourceValue as EventSink 
            }
            
            16 -> BenefitsNavigationChecker(sourceValue as SessionStore)
            
            // A FeatureScopeRegistry source also feeds ids 11 and 27; this branch additionally
            // passes the fixed value 5.
            17 -> ScreenProvider(sourceValue as FeatureScopeRegistry, 5)
            
            // The StorageWrapper expected here is the type that id 4 produces.
            18 -> TerminalStorageHolder(sourceValue as StorageWrapper)
            
            19 -> ProgramDelegate().apply { 
                delegate = ProviderFactory(sourceValue as ProfileManager, 8) 
            }
            
            // The NavigationMapperHolder expected here is the type that id 10 produces.
            20 -> NavigationAction(sourceValue as NavigationMapperHolder)
            
            21 -> MainRouterHolder(sourceValue as Router)
            
            // Ids 22 and 23 build different types from the same NowDateFactoryImpl argument and
            // LoginRepository source.
            22 -> SessionExpiryChecker(
                NowDateFactoryImpl(), 
                sourceValue as LoginRepository
            )
            
            23 -> SessionExpiryParams(
                NowDateFactoryImpl(), 
                sourceValue as LoginRepository
            )
            
            // Ids 24, 25 and 26 all take an ExdSummaryRepository source, and each wraps it in a
            // different Premier class.
            24 -> PremierRepositoryHolder(sourceValue as ExdSummaryRepository)
            
            25 -> PremierStatusSource(sourceValue as ExdSummaryRepository)
            
            26 -> PremierUserStatusFetcher(sourceValue as ExdSummaryRepository)
            
            27 -> RouterHost(sourceValue as FeatureScopeRegistry)
            
            28 -> TransactionAnalytics(sourceValue as MetricReporterFactory)
            
            else -> AccountInfoLoader(
                sourceValue as AccountRepository
            )
        }
    }
}

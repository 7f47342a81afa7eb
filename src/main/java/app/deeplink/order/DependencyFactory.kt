/*
 * Builds one of three objects from eleven positional providers, picked by a selector fixed at
 * construction: the deeplink order action (0), or one of two HTTP clients with different
 * interceptor chains (1, or any other value). Each slot means something different per branch, so
 * callers must pass providers in the order the matching branch casts them. The second constructor
 * fixes the selector at 0 and fills the same slots with named dependencies. Each get call resolves
 * its slots again and builds a new object.
 */
package app.deeplink.order

import app.account.AccountRepository
import app.account.di.AccountRepositoryFactory
import app.accountlist.di.AccountsListSheetLauncherFactory
import app.accountlist.sheet.AccountsListSheetLauncher
import app.activity2.ActivityTracker
import analytics4.EventSink
import app.bus.AccountBus
import app.chain.ForwardingInterceptor
import app.connection.StateTag
import app.flow13.CoroutineDispatchers
import app.entry.CreateAccountNavigator
import app.entry.CreateAccountNavigatorFactory
import app.navigation14.MtTerminalLauncher
import app.navigation.di.MtTerminalLauncherFactory
import app.entry.ProviderFactory
import app.network.cookie.BearerAuthInterceptor
import app.network.cookie.DynamicDomainInterceptor
import app.network.cookie.GzipRequestInterceptor
import app.network.cookie.HeadersInterceptor
import app.network.cookie.OverriddenUrlsInterceptor
import app.network.cookie.PartnerCookieInterceptor
import app.network.interceptor.PassThroughInterceptor
import registration.RegistrationService
import app.security.ui.InterceptorHolder
import app.signup.UserSessionProvider
import quanetra.QuaneTra
import quanetra.QuaneTraInterceptor
import app.threads.ThreadPool
import app.time.NowDateFactory
import dagger.internal.DoubleCheck
import java.net.CookieManager
import java.net.CookiePolicy
import javax.inject.Provider
import okhttp3.JavaNetCookieJar
import dagger.internal.Provider as DaggerProvider

class DependencyFactory : DaggerProvider<Any> {
    /**
     * Selects the branch in get: 0 builds the action, 1 the client without a cookie jar, and every
     * other value the client with partner cookies and a cookie jar.
     */
    val selector: Int
    /**
     * The meaning of each slot depends on the selector; for example, provider4 is the user session
     * provider for 0, the bearer auth interceptor for 1 and the forwarding interceptor otherwise.
     */
    val provider0: Provider<*>
    val provider1: Provider<*>
    val provider2: Provider<*>
    val provider3: Provider<*>
    val provider4: Provider<*>
    val provider5: Provider<*>
    val provider6: Provider<*>
    val provider7: Provider<*>
    val provider8: Provider<*>
    val provider9: Provider<*>
    val provider10: Provider<*>

    /**
     * General constructor for any selector; provider1 to provider3 arrive as Dagger DoubleCheck
     * wrappers, which cache one instance each instead of building a new one per get. The selector,
     * passed last, must match how the slots were filled.
     */
    constructor(
        providerFactory: ProviderFactory,
        provider0: Provider<*>,
        provider1: DoubleCheck<*>,
        provider2: DoubleCheck<*>,
        provider3: DoubleCheck<*>,
        provider4: DaggerProvider<*>,
        provider5: DaggerProvider<*>,
        provider6: Provider<*>,
        provider7: DaggerProvider<*>,
        provider8: DaggerProvider<*>,
        provider9: DaggerProvider<*>,
        provider10: Provider<*>,
        selector: Int
    ) {
        this.selector = selector
        this.provider0 = provider0
        this.provider1 = provider1
        this.provider2 = provider2
        this.provider3 = provider3
        this.provider4 = provider4
        this.provider5 = provider5
        this.provider6 = provider6
        this.provider7 = provider7
        this.provider8 = provider8
        this.provider9 = provider9
        this.provider10 = provider10
    }

    /**
     * A provider in the wrong slot fails here with a ClassCastException when get is called, not at
     * construction.
     */
    override fun get(): Any = when (selector) {
        0 -> {
            val activityProvider = provider0.get() as ActivityTracker
            val createNewAccountNavigator = provider1.get() as CreateAccountNavigator
            val terminal = provider2.get() as StateTag
            val registrationManager = provider3.get() as RegistrationService
            val userConfigProvider = provider4.get() as UserSessionProvider
            val terminalNavigator = provider5.get() as MtTerminalLauncher
            val flowBus = provider6.get() as AccountBus
            val dispatchers = provider7.get() as CoroutineDispatchers
            val accountsListBottomSheetOpener = provider8.get() as AccountsListSheetLauncher
            // The only dependency not taken from a slot; a new date factory is built with a fixed
            // argument on every call.
            val nowDateFactory = NowDateFactory(26)
            val accountRepository = provider9.get() as AccountRepository
            val appAnalytics = provider10.get() as EventSink
            OpenOrderDeeplinkAction(
                activityProvider,
                createNewAccountNavigator,
                terminal,
                registrationManager,
                userConfigProvider,
                terminalNavigator,
                flowBus,
                dispatchers,
                accountsListBottomSheetOpener,
                nowDateFactory,
                accountRepository,
                appAnalytics
            )
        }

        1 -> {
            val threadPool = provider0.get() as ThreadPool
            val quaneTra = provider1.get() as QuaneTra
            val dynamicUrlInterceptor = provider2.get() as DynamicDomainInterceptor
            val headerInterceptor = provider3.get() as HeadersInterceptor
            val authInterceptor = provider4.get() as BearerAuthInterceptor
            val loggingInterceptor = provider5.get() as ForwardingInterceptor
            val chuckerInterceptor = provider6.get() as PassThroughInterceptor
            val quaneTraInterceptor = provider7.get() as QuaneTraInterceptor
            val overrideUrlInterceptor = provider8.get() as OverriddenUrlsInterceptor
            val talsecInterceptorProvider = provider9.get() as InterceptorHolder
            val gzipInterceptor = provider10.get() as GzipRequestInterceptor
            // OkHttp runs application interceptors in the order they were added, so the dynamic
            // domain and header interceptors see each request before the auth, URL override,
            // holder and forwarding interceptors.
            ProviderFactory.newClientBuilder(
                threadPool,
                quaneTra
            ).apply {
                addInterceptor(dynamicUrlInterceptor)
                addInterceptor(headerInterceptor)
                addInterceptor(authInterceptor)
                addInterceptor(overrideUrlInterceptor)
                addInterceptor(talsecInterceptorProvider.interceptor)
                addInterceptor(loggingInterceptor)
                // Network interceptors run only once a connection exists, so they see the final
                // request, including redirects and retries, and the raw response.
                addNetworkInterceptor(chuckerInterceptor)
                addNetworkInterceptor(quaneTraInterceptor)
                addNetworkInterceptor(gzipInterceptor)
            }.build()
        }

        else -> {
            // Reached for every selector except 0 and 1. The slot order differs from branch 1
            // (provider4 is forwarding, provider5 is partner cookies), and this chain has no
            // bearer auth interceptor.
            val threadPool = provider0.get() as ThreadPool
            val quaneTra = provider1.get() as QuaneTra
            val dynamicUrlInterceptor = provider2.get() as DynamicDomainInterceptor
            val headerInterceptor = provider3.get() as HeadersInterceptor
            val loggingInterceptor = provider4.get() as ForwardingInterceptor
            val partnerCookiesInterceptor = provider5.get() as PartnerCookieInterceptor
            val chuckerInterceptor = provider6.get() as PassThroughInterceptor
            val talsecInterceptorProvider = provider7.get() as InterceptorHolder
            val quaneTraInterceptor = provider8.get() as QuaneTraInterceptor
            val overrideUrlInterceptor = provider9.get() as OverriddenUrlsInterceptor
            val gzipInterceptor = provider10.get() as GzipRequestInterceptor
            ProviderFactory.newClientBuilder(
                threadPool,
                quaneTra
            ).apply {
                addInterceptor(dynamicUrlInterceptor)
                addInterceptor(headerInterceptor)
                // Unlike branch 1, the holder's interceptor runs before the URL override
                // interceptor here.
                addInterceptor(talsecInterceptorProvider.interceptor)
                addInterceptor(overrideUrlInterceptor)
                addInterceptor(loggingInterceptor)
                // The partner cookie interceptor comes first among the network interceptors, ahead
                // of the pass-through, QuaneTra and gzip interceptors.
                addNetworkInterceptor(partnerCookiesInterceptor)
                addNetworkInterceptor(chuckerInterceptor)
                addNetworkInterceptor(quaneTraInterceptor)
                addNetworkInterceptor(gzipInterceptor)
                // Each built client gets its own CookieManager with a null store and the
                // ACCEPT_ALL policy, so it stores cookies from every host, and clients from
                // separate get calls share no cookies.
                cookieJar(JavaNetCookieJar(CookieManager(null, CookiePolicy.ACCEPT_ALL)))
            }.build()
        }
    }

    /**
     * Shortcut constructor for the action branch: it forces selector 0 and fills the slots in the
     * order branch 0 casts them, so createNewAccountNavigator becomes provider1 and appAnalytics
     * becomes provider10.
     */
    constructor(
        activityProvider: Provider<*>,
        createNewAccountNavigator: CreateAccountNavigatorFactory,
        terminal: Provider<*>,
        registrationManager: Provider<*>,
        userConfigProvider: Provider<*>,
        terminalNavigator: MtTerminalLauncherFactory,
        flowBus: Provider<*>,
        dispatchers: Provider<*>,
        accountsListBottomSheetOpener: AccountsListSheetLauncherFactory,
        accountRepository: AccountRepositoryFactory,
        appAnalytics: DoubleCheck<*>
    ) {
        this.selector = 0
        this.provider0 = activityProvider
        this.provider1 = createNewAccountNavigator
        this.provider2 = terminal
        this.provider3 = registrationManager
        this.provider4 = userConfigProvider
        this.provider5 = terminalNavigator
        this.provider6 = flowBus
        this.provider7 = dispatchers
        this.provider8 = accountsListBottomSheetOpener
        this.provider9 = accountRepository
        this.provider10 = appAnalytics
    }
}

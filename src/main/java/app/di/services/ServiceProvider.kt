/*
 * Builds one of five service objects on demand, chosen by an integer type fixed at construction.
 * Types 0–3 each read a base URL, an HTTP client and a converter factory from the three suppliers
 * and build a typed API: trading analytics, benefits, offers and wallet accounts. Any other type
 * builds HelpCenterLinks instead. The second constructor reuses the same three supplier fields to
 * hold a router, a help-links config and an action router, and fixes the type to 4. Because of
 * that reuse, what each field holds depends on which constructor ran.
 */
package app.di.services

import actions.buffer.ActionRouter
import android.support.v4.media.session.a_2
import app.loader.HelpLinksProvider
import app.presentation.helpers.UiHelpers
import app.remote.api.BenefitsApi
import app.trading4.TradingAnalyticsApi
import converter.ConverterFactoryProvider
import app.help2.HelpCenterLinks
import javax.inject.Provider
import links.HelpLinksSupplier
import com.miralio.navigation.api.Router
import offers.OfferApi
import wallet.WalletAccountsApi

class ServiceProvider : Provider<Any> {
    /**
     * Selects the branch in get(). Values 0–3 build an API; anything else builds help center
     * links.
     */
    val clientServiceType: Int
    /**
     * Despite the names, these three fields hold the help-center inputs when the second
     * constructor is used.
     */
    val baseUrlSupplier: Provider<*>
    val httpClientSupplier: Provider<*>
    val converterFactorySupplier: Provider<*>

    constructor(
        module: ServiceModule,
        baseUrlSupplier: Provider<*>,
        httpClientSupplier: Provider<*>,
        converterFactorySupplier: ConverterFactoryProvider,
        clientServiceType: Int,
    ) {
        // The module argument is not stored; only the suppliers and type are kept.
        this.clientServiceType = clientServiceType
        this.baseUrlSupplier = baseUrlSupplier
        this.httpClientSupplier = httpClientSupplier
        this.converterFactorySupplier = converterFactorySupplier
    }

    // Supplies the help center links (type 4).
    constructor(
        routerSupplier: Provider<*>,
        helpLinksSupplier: HelpLinksSupplier,
        actionRouterSupplier: Provider<*>,
    ) {
        // Any value outside 0–3 would pick the same branch; 4 is the one this constructor sets.
        clientServiceType = 4
        baseUrlSupplier = routerSupplier
        httpClientSupplier = helpLinksSupplier
        converterFactorySupplier = actionRouterSupplier
    }

    /**
     * Each call asks the suppliers again rather than caching a result. Each cast throws
     * ClassCastException if a supplier returns another type, for example a non-String URL in
     * branches 0–3.
     */
    override fun get(): Any = when (clientServiceType) {
        0 -> {
            val url = baseUrlSupplier.get() as String
            val client = httpClientSupplier.get() as c32.k0_2
            val converterFactory = converterFactorySupplier.get() as g52.a_2
            val api = u3.a_2.r(
                u3.a_2.p(client, "client", converterFactory, "converterFactory", url),
                client,
                converterFactory,
                TradingAnalyticsApi::class.java,
            ) as TradingAnalyticsApi
            // The API is passed to a_2.x before being returned. The same step follows in each of
            // branches 0–3.
            a_2.x(api)
            api
        }

        1 -> {
            val url = baseUrlSupplier.get() as String
            val client = httpClientSupplier.get() as c32.k0_2
            val converterFactory = converterFactorySupplier.get() as g52.a_2
            val api = u3.a_2.r(
                u3.a_2.p(client, "client", converterFactory, "converterFactory", url),
                client,
                converterFactory,
                BenefitsApi::class.java,
            ) as BenefitsApi
            a_2.x(api)
            api
        }

        2 -> {
            val url = baseUrlSupplier.get() as String
            val client = httpClientSupplier.get() as c32.k0_2
            val converterFactory = converterFactorySupplier.get() as g52.a_2
            val api = u3.a_2.r(
                u3.a_2.p(client, "client", converterFactory, "converterFactory", url),
                client,
                converterFactory,
                OfferApi::class.java,
            ) as OfferApi
            a_2.x(api)
            api
        }

        3 -> {
            val url = baseUrlSupplier.get() as String
            val client = httpClientSupplier.get() as c32.k0_2
            val converterFactory = converterFactorySupplier.get() as g52.a_2
            val api = u3.a_2.r(
                u3.a_2.p(client, "client", converterFactory, "converterFactory", url),
                client,
                converterFactory,
                WalletAccountsApi::class.java,
            ) as WalletAccountsApi
            a_2.x(api)
            api
        }

        else -> HelpCenterLinks(
            router = baseUrlSupplier.get() as Router,
            config = httpClientSupplier.get() as HelpLinksProvider,
            pdfInteractor = UiHelpers(),
            actionRouter = converterFactorySupplier.get() as ActionRouter,
        )
    }
}

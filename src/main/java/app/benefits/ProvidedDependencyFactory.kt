/*
 * Dagger Factory that builds one of four objects chosen by kind, casting each provider's result to
 * the type that object needs. Kind 0 builds a BenefitViewModel by calling all four providers; the
 * other kinds build an auth interceptor from a Context and a string list and pass the last two
 * providers through without calling them.
 */
package app.benefits

import analytics4.EventSink
import android.content.Context
import app.arguments.ArgumentProvider
import app.channels.DualChannelHolder
import app.flow13.CoroutineDispatchers
import app.network.cookie.BearerAuthInterceptor
import app.network.cookie.JwtAuthInterceptor
import app.network.cookie.TokenAuthInterceptor
import dagger.internal.Factory
import javax.inject.Provider
import dagger.internal.Provider as DaggerProvider

internal class ProvidedDependencyFactory(
    private val contextProvider: Provider<*>,
    private val blacklistProvider: Provider<*>,
    private val loginManagerProvider: Provider<*>,
    private val sentryProvider: DaggerProvider<*>,
    private val kind: Int,
) : Factory<Any> {

    /**
     * Always sets kind to 0, so instances made here produce only BenefitViewModel; the arguments
     * arrive with sentry first and are remapped by name onto the primary fields.
     */
    constructor(
        sentry: DaggerProvider<*>,
        context: Provider<*>,
        blacklist: ArgumentProvider,
        loginManager: DaggerProvider<*>,
    ) : this(
        contextProvider = context,
        blacklistProvider = blacklist,
        loginManagerProvider = loginManager,
        sentryProvider = sentry,
        kind = 0,
    )

    @Suppress("UNCHECKED_CAST")
    override fun get(): Any = when (kind) {
        0 -> {
            BenefitViewModel(
                sentryProvider.get() as DualChannelHolder,
                contextProvider.get() as CoroutineDispatchers,
                blacklistProvider.get() as BenefitType,
                loginManagerProvider.get() as EventSink,
            )
        }

        1 -> {
            BearerAuthInterceptor(
                contextProvider.get() as Context,
                blacklistProvider.get() as List<String>,
                loginManagerProvider,
                sentryProvider,
            )
        }

        2 -> {
            JwtAuthInterceptor(
                contextProvider.get() as Context,
                blacklistProvider.get() as List<String>,
                loginManagerProvider,
                sentryProvider,
            )
        }

        else -> {
            // Reached for kind 3 and for any value outside 0 to 2.
            TokenAuthInterceptor(
                contextProvider.get() as Context,
                blacklistProvider.get() as List<String>,
                loginManagerProvider,
                sentryProvider,
            )
        }
    }
}

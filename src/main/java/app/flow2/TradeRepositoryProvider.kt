/*
 * Builds one of two objects on each get(), chosen by which constructor made the factory: the first
 * constructor gives a TradeRepository, the second a CachedSymbolProvider. Both read the account
 * from the same dependency, and every call creates a new instance, so nothing is reused between
 * calls.
 */
package app.flow2

import account.details.flows.SwitchingProvider
import app.account.api.AccountStateApi
import app.connection.wiring.ConnectionModeProvider
import app.coroutine3.CachedSymbolProvider
import app.database.AppHelpers
import app.database.AppServices
import app.di.DependencyProvider
import app.instrument.StateHolder
import app.requests.ProviderFactory
import dagger.internal.Factory
import features.restriction.ExperimentRestrictionReader
import flags.FeatureFlags
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import common.Account2
import dagger.internal.Provider as DaggerProvider

/**
 * Shared factory: variant 0 builds a [TradeRepository], variant 1 a [CachedSymbolProvider].
 */
class TradeRepositoryProvider : Factory<Any> {
    /**
     * Only the constructors set this, to 0 or 1, and get() treats any value other than 0 as the
     * second kind.
     */
    private val variant: Int
    private val provider: Provider<*>
    private val accountProvider: DependencyProvider
    private val valueProvider: Provider<*>
    private val suffixProvider: DaggerProvider<*>

    constructor(
        provider: ProviderFactory,
        accountProvider: DependencyProvider,
        valueProvider: ConnectionModeProvider,
        suffixProvider: DaggerProvider<*>
    ) {
        variant = 0
        this.provider = provider
        this.accountProvider = accountProvider
        this.valueProvider = valueProvider
        this.suffixProvider = suffixProvider
    }

    constructor(
        appHelpers: AppHelpers,
        provider: SwitchingProvider,
        suffixProvider: DaggerProvider<*>,
        valueProvider: FeatureFlags,
        accountProvider: DependencyProvider
    ) {
        variant = 1
        this.provider = provider
        this.suffixProvider = suffixProvider
        this.valueProvider = valueProvider
        this.accountProvider = accountProvider
    }

    /**
     * Each provider value is cast to the type the target constructor needs. A value of another
     * type throws ClassCastException here, not when the factory is built.
     */
    override fun get(): Any {
        return when (variant) {
            // Each new TradeRepository launches its own mode collector in the scope, so every call
            // adds one more collector.
            0 -> TradeRepository(
                provider.get() as AccountStateApi,
                DependencyProvider.getAccount(accountProvider.dependency as Account2),
                AppServices(),
                valueProvider.get() as CoroutineScope,
                suffixProvider.get() as StateHolder
            )
            else -> {
                val isMT4Restricted = valueProvider.get() as ExperimentRestrictionReader
                val account = DependencyProvider.getAccount(accountProvider.dependency as Account2)
                // This passes the provider and suffixProvider objects themselves, not values taken
                // from them.
                CachedSymbolProvider(provider, suffixProvider, isMT4Restricted, account)
            }
        }
    }
}

/*
 * Dagger module for the terminal scope that turns the current account into one connection flavour.
 * The account comes from MutableAccount, and AppConfig decides from it whether trading is enabled.
 * That flag maps to a ConnectionType, which picks the TerminalComponentInitializer implementation.
 */
package com.miralio.android.pa.terminal.di.module

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.android.pa.terminal.di.component.initializer.MissTerminalComponentInitializer
import com.miralio.android.pa.terminal.di.component.initializer.RetailTerminalComponentInitializer
import com.miralio.android.pa.terminal.di.component.initializer.TerminalComponentInitializer
import com.miralio.android.pa.terminal.di.module.connection.TerminalDataSourcesModule
import com.miralio.android.pa.terminal.di.module.connection.TerminalNetworkModule
import com.miralio.android.pa.terminal.di.module.connection.TerminalProvidersModule
import com.miralio.android.pa.terminal.di.module.connection.TerminalRepositoriesModule
import com.miralio.android.pa.terminal.di.module.connection.TerminalUseCaseModule
import com.miralio.commons.config.app.api.AppConfig
import com.miralio.terminal.connection.annotation.IsTradingEnabled
import com.miralio.terminal.connection.di.ConnectionType
import com.miralio.terminal.connection.di.TerminalScope
import com.miralio.terminal.connection.provider.MutableAccount
import dagger.Module
import dagger.Provides
import javax.inject.Provider

@Module(
    includes = [
        TerminalRepositoriesModule::class,
        TerminalProvidersModule::class,
        TerminalDataSourcesModule::class,
        TerminalNetworkModule::class,
        TerminalUseCaseModule::class,
    ]
)
class TerminalModule(private val mutableAccount: MutableAccount) {

    /**
     * Unscoped, so it reads mutableAccount.value on each injection; the trading flag derived from
     * it is scoped, so it is computed once per terminal component.
     */
    @Provides
    fun getAccount(): AccountModel = mutableAccount.value

    /**
     * true gives RetailApi and false gives Miss; this value alone selects the initializer below.
     */
    @TerminalScope
    @Provides
    fun provideConnectionType(@IsTradingEnabled tradeEnabled: Boolean) =
        if (tradeEnabled) ConnectionType.RetailApi else ConnectionType.Miss

    @IsTradingEnabled
    @TerminalScope
    @Provides
    fun provideIsTradeEnabled(account: AccountModel, config: AppConfig) = config.isTradingEnabled(account)

    /**
     * The Provider wrappers mean only the chosen implementation is constructed; the other
     * initializer and its dependencies are never built, e.g. a Miss connection never creates the
     * retail quotes and events providers.
     */
    @TerminalScope
    @Provides
    fun provideTerminalComponentInitializer(
        connectionType: ConnectionType,
        retailTerminalComponentInitializer: Provider<RetailTerminalComponentInitializer>,
        missTerminalComponentInitializer: Provider<MissTerminalComponentInitializer>,
    ): TerminalComponentInitializer = when (connectionType) {
        ConnectionType.RetailApi -> retailTerminalComponentInitializer.get()
        ConnectionType.Miss -> missTerminalComponentInitializer.get()
    }
}

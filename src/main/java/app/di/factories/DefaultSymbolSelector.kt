/*
 * Picks the account that the terminal connection should use and switches to it when needed.
 * applyFirstSymbol loads the account list through the profile component's repository module,
 * chooses one by a fallback chain, and calls updateAccount only when that account's number differs
 * from the current one. The companion's fetchSymbols supplies the list, and syncTradingData asks
 * the same module to sync accounts and suspends until the result arrives. Each step returns early
 * when the profile component or a needed value is absent.
 */
package app.di.factories

import account4.AccountModel
import com.miralio.android.pa.domain.model.Platform
import app.compose.util.getProfileComponent
import app.connection.AppConnectionManager
import app.core.util.awaitSingle
import app.core.util.findAccountByNumber
import app.core.util.findPrimary
import app.core.util.findPrimaryForPlatform
import app.signup.UserSessionProvider
import com.miralio.android.pa.TraderApp

class DefaultSymbolSelector(val userConfigProvider: UserSessionProvider) {

    suspend fun applyFirstSymbol() {
        // A null or empty list ends the call without touching the connection.
        val symbols = fetchSymbols()?.takeIf { it.isNotEmpty() } ?: return
        val savedSession = userConfigProvider.lastLoginSession
        val useSavedSession = savedSession?.t()
        // Prefer the saved account, then the primary MT5 one, then any primary one, then the first one
        val currentSymbol = useSavedSession?.let { findAccountByNumber(it, symbols) }
            ?: findPrimaryForPlatform(symbols, Platform.MT5)
            ?: findPrimary(symbols)
            ?: symbols.firstOrNull()
            ?: return
        val newSymbol = TraderApp.getProfileComponent()?.terminal as AppConnectionManager? ?: return
        if (newSymbol.currentAccount?.number != currentSymbol.number) {
            newSymbol.updateAccount(currentSymbol)
        }
    }

    companion object {

        suspend fun syncTradingData() {
            val coroutineScope = TraderApp.getProfileComponent()?.repositoryModule
            coroutineScope?.syncAccounts(null)?.awaitSingle()
        }
        suspend fun fetchSymbols(): List<AccountModel>? {
            val profileComponent = TraderApp.getProfileComponent()
            val instrumentRepository = profileComponent?.repositoryModule
            return instrumentRepository?.repository?.loadSymbols()
        }
    }
}

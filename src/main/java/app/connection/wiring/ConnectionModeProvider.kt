/*
 * Supplies one of two values from a single source provider, chosen by variant: variant 0 maps a
 * Boolean to a connection type, and any other variant takes the coroutine scope out of an account
 * terminal holder.
 */
package app.connection.wiring

import app.flow9.AccountTerminalHolder
import com.miralio.terminal.connection.di.ConnectionType
import dagger.internal.Preconditions
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import common.Account2

class ConnectionModeProvider(
    val factory: Account2,
    val source: Provider<*>,
    val variant: Int,
) : Provider<Any?> {
    override fun get(): Any =
        when (variant) {
            // A true value gives RetailApi and a false value gives Miss.
            0 -> {
                val useRetail =
                    source.get() as Boolean
                if (useRetail) ConnectionType.RetailApi else ConnectionType.Miss
            }

            else -> {
                val accountTerminal =
                    source.get() as AccountTerminalHolder
                // A null scope makes checkNotNullFromProvides throw, so get() never returns null.
                val scope = accountTerminal.scopes.value as CoroutineScope?
                Preconditions.checkNotNullFromProvides(scope)
            }
        }
}

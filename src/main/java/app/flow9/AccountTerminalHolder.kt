/*
 * Pairs an account with a state tag and defers scope creation until scopes.value is first read.
 */
package app.flow9

import account4.AccountModel
import app.connection.StateTag
import app.dispatchers.DispatcherScopes

class AccountTerminalHolder(
  val account: AccountModel,
  val terminal: StateTag<*>,
  coroutineScopes: DispatcherScopes
) {

  val scopes = lazy {
    coroutineScopes.createScope()
  }
}

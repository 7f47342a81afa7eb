/*
 * Builds its stream by asking the repository to clear accounts with a null argument; the Unit
 * params carry no input.
 */
package account3

import accounts.AccountRepository
import app.measurement.RouterProvider
import app.wrapper.ScopeFactory

class ClearAccountsUseCase(
    private val accountRepository: AccountRepository,
    schedulerProvider: ScopeFactory
) : RouterProvider<Unit>(schedulerProvider) {

    override fun buildObservable(params: Unit): vx1.i_2 =
        accountRepository.clearAccounts(null).h()
}

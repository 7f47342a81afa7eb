/*
 * Builds its stream by having the repository create an account from the AccountCreationRequest,
 * and passes the ScopeFactory to the RouterProvider base.
 */
package account3

import accounts.AccountRepository
import analytics2.AccountCreationRequest
import app.measurement.RouterProvider
import app.wrapper.ScopeFactory

class AccountLookupUseCase(
    private val accountRepository: AccountRepository,
    schedulerProvider: ScopeFactory
) : RouterProvider<AccountCreationRequest>(schedulerProvider) {

    override fun buildObservable(params: AccountCreationRequest): vx1.i_2 =
        accountRepository.createAccount(params).h()
}

/*
 * Turns each emitted account list into a map keyed by id, holding only the accounts the params
 * filter accepts.
 */
package account3

import account.params.FilterParams
import accounts.AccountRepository
import app.measurement.RouterProvider
import app.wrapper.ScopeFactory

class AccountMapUseCase(
    private val accountRepository: AccountRepository,
    schedulerProvider: ScopeFactory
) : RouterProvider<FilterParams>(schedulerProvider) {

    /**
     * When ids repeat, associateBy keeps the later account, so two accounts with id "a" leave one
     * entry.
     */
    override fun buildObservable(params: FilterParams): vx1.i_2 =
        accountRepository.accountsObservable()
            .map { accounts -> accounts.filter(params.filter) }
            .map { accounts -> accounts.associateBy { it.id } }
}

/*
 * Bundles one account with its API and socket URLs, plus a value built lazily on first access by a
 * factory that is given this session.
 */
package app.account.session

import account4.AccountModel
import app.factories2.FactoryProviderLambda

class AccountSession(
    val account: AccountModel,
    val apiUrl: String,
    val wsUrl: String
) {
    val lazyClient = lazy(FactoryProviderLambda(14, this))
}

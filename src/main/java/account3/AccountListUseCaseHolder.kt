/*
 * Wraps one AccountListSource, exposed as the public getAccountList property.
 */
package account3

class AccountListUseCaseHolder(
    val getAccountList: AccountListSource
)

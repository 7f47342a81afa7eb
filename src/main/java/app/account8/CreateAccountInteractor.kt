/*
 * Creates an account through the lookup use case and, once creation succeeds, hands the result to
 * createNewAccountConfig on the StateTag.
 */
package app.account8

import account3.AccountLookupUseCase
import analytics2.AccountCreationRequest
import app.connection.StateTag
import app.core.util.await
import iy1.d0_2

class CreateAccountInteractor(
    private val createAccount: AccountLookupUseCase,
    private val terminal: StateTag,
) {

    suspend fun createAccount(createAccountArgs: AccountCreationRequest): Any {
        // Suspends until the flow built below finishes, then returns its value.
        return createAccountFlow(createAccountArgs).await()
    }

    fun createAccountFlow(createAccountArgs: AccountCreationRequest) =
        d0_2(0, createAccount.createAccountSingle(createAccountArgs))
            .doOnSuccess { terminal.createNewAccountConfig(it) }

}

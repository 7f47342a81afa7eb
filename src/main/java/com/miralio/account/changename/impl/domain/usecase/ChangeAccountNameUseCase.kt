/*
 * Suspending contract for renaming an account, bound to ChangeAccountUseCaseImpl.
 */
package com.miralio.account.changename.impl.domain.usecase

internal interface ChangeAccountNameUseCase {

    suspend fun execute(accountNumber: String, name: String)
}

/*
 * Validates the new name, then forwards it to the repository. A blank name throws
 * ValidationException before any repository call.
 */
package com.miralio.account.changename.impl.domain.usecase

import com.miralio.account.changename.impl.domain.repository.ChangeAccountNameRepository
import com.miralio.android.pa.api.exception.ValidationException
import javax.inject.Inject

internal class ChangeAccountUseCaseImpl @Inject constructor(
    private val changeAccountNameRepository: ChangeAccountNameRepository
) : ChangeAccountNameUseCase {

    override suspend fun execute(accountNumber: String, name: String) {
        // trim() only guards the check: " Savings " passes and is sent untrimmed, while "   "
        // fails.
        if (name.trim().isEmpty())
            throw ValidationException()
        changeAccountNameRepository.editAccountName(accountNumber, name)
    }
}

/*
 * Requests an execution mode change only when the new mode differs from the account's current one,
 * and then clears the terminal's instruments cache; the Boolean result reports whether the change
 * was sent.
 */
package com.miralio.features.account.executionmode.impl.domain.usecases

import com.miralio.android.pa.api.model.AccountExecutionMode
import com.miralio.android.pa.api.model.getUserVisibleValue
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.features.account.executionmode.impl.domain.repositories.ChangeAccountExecutionModeRepository
import javax.inject.Inject

class ChangeAccountExecutionModeUseCaseImpl @Inject constructor(
    private val repository: ChangeAccountExecutionModeRepository,
    private val cleanInstrumentsCache: ClearInstrumentsCacheUseCase
) : ChangeAccountExecutionModeUseCase {

    override suspend operator fun invoke(
        accountModel: AccountModel,
        executionMode: AccountExecutionMode
    ): Boolean {
        val executionModeUserVisibleValue = accountModel.executionMode.getUserVisibleValue()
        val passedUserVisibleValue = executionMode.getUserVisibleValue()
        // Modes are compared by user-visible value, so two modes with the same visible value count
        // as no change and nothing is sent to the repository.
        if (executionModeUserVisibleValue == passedUserVisibleValue) {
            return false
        }
        repository.changeExecutionMode(
            accountNumber = accountModel.number,
            executionMode = passedUserVisibleValue
        )

        // Runs only after the repository call returns; if that call throws, the cache stays
        // untouched and the exception propagates to the caller.
        cleanInstrumentsCache.invoke()
        return true
    }
}

/*
 * Contract for changing an account's execution mode; the Boolean result tells whether a change was
 * actually requested.
 */
package com.miralio.features.account.executionmode.impl.domain.usecases

import com.miralio.android.pa.api.model.AccountExecutionMode
import com.miralio.android.pa.domain.interactor.model.account.AccountModel

interface ChangeAccountExecutionModeUseCase {

    suspend operator fun invoke(
        accountModel: AccountModel,
        executionMode: AccountExecutionMode
    ): Boolean
}

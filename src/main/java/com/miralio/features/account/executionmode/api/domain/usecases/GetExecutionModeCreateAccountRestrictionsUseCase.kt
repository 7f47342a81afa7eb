/*
 * Contract for loading account-creation execution-mode restrictions; invoke suspends, so it must
 * run inside a coroutine.
 */
package com.miralio.features.account.executionmode.api.domain.usecases

import com.miralio.features.account.executionmode.api.domain.models.CreateAccountExecutionModeRestrictions

public interface GetExecutionModeCreateAccountRestrictionsUseCase {
    public suspend operator fun invoke(): CreateAccountExecutionModeRestrictions
}

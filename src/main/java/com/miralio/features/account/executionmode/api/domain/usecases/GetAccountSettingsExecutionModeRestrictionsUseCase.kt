/*
 * Contract that decides, for one given account, whether its execution-mode setting is visible and
 * editable, answering without suspending.
 */
package com.miralio.features.account.executionmode.api.domain.usecases

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.features.account.executionmode.api.domain.models.AccountSettingsExecutionModeRestrictions

public interface GetAccountSettingsExecutionModeRestrictionsUseCase {
    public operator fun invoke(accountModel: AccountModel): AccountSettingsExecutionModeRestrictions
}

/*
 * Declares the suspending operations for a trading password change: a request that yields a
 * Verification, its confirmation with a Code, and a direct change for demo accounts.
 */
package com.miralio.account.changetradingpassword.impl.domain.repositories

import com.miralio.account.changetradingpassword.impl.domain.model.Code
import com.miralio.account.changetradingpassword.impl.domain.model.Password
import account5.Verification
import com.miralio.android.pa.domain.interactor.model.account.AccountModel

internal interface AlnoTroRepository {

    suspend fun requestToChange(accountModel: AccountModel, password: Password): Verification

    suspend fun confirmPasswordChange(
        accountModel: AccountModel,
        code: Code,
        verification: Verification
    )

    suspend fun changeDemoAccountPassword(accountModel: AccountModel, password: Password)
}

/*
 * Declares the suspending entry point that starts a trading password change for an account and
 * returns the resulting Verification.
 */
package com.miralio.account.changetradingpassword.impl.domain.usecases.request

import com.miralio.account.changetradingpassword.impl.domain.model.Password
import account5.Verification
import com.miralio.android.pa.domain.interactor.model.account.AccountModel

internal interface RequestToChangePasswordUseCase {

    suspend fun execute(accountModel: AccountModel, password: Password): Verification
}

/*
 * Non-suspending contract that takes an account and returns nothing.
 */
package com.miralio.features.cymenex.domain.usecases

import com.miralio.android.pa.domain.interactor.model.account.AccountModel

internal interface SelectTerminalAccount {
    operator fun invoke(accountModel: AccountModel)
}

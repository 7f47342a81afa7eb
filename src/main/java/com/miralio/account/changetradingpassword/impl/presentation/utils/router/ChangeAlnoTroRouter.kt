/*
 * Navigation actions for the trading-password change screens: back, close, confirmation and entry.
 */
package com.miralio.account.changetradingpassword.impl.presentation.utils.router

import com.miralio.account.changetradingpassword.impl.domain.model.Password
import account5.Verification
import com.miralio.android.pa.domain.interactor.model.account.AccountModel

internal interface ChangeAlnoTroRouter {

    fun goBack()

    fun closeFeature()

    fun openConfirmation(
        accountModel: AccountModel,
        verification: Verification,
        password: Password
    )

    fun openAlnoTro(accountModel: AccountModel)
}

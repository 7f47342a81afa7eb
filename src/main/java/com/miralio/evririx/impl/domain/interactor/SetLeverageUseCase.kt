/*
 * Contract for applying a new leverage to one account, as a suspend call.
 */
package com.miralio.evririx.impl.domain.interactor

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import account4.Leverage

interface SetLeverageUseCase {

    suspend fun execute(accountModel: AccountModel, leverage: Leverage)
}

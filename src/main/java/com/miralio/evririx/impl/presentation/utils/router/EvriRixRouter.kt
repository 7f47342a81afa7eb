/*
 * Declares the navigation steps of the leverage feature: moving between the leverage list, custom
 * entry, info and confirmation screens, showing the unavailable sheet, and closing with or without
 * a Leverage result.
 */
package com.miralio.evririx.impl.presentation.utils.router

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import account4.Leverage
import com.miralio.navigation.api.result.ResultKey

internal interface EvriRixRouter {

  fun goBack()

  fun openLeverages(accountModel: AccountModel)

  fun openCustomLeverage(accountModel: AccountModel, selectedLeverage: Leverage, isUnlimitedLeverageAvailable: Boolean)

  fun openConfirmation(accountModel: AccountModel, selectedLeverage: Leverage)

  fun openLeverageInfo()

  fun openLeverageUnavailableBottomSheet()

  fun closeWithResult(resultKey: ResultKey, leverage: Leverage)

  fun closeFeature()
}

/*
 * Deprecated contract that opens account details from an Activity; its annotation points callers
 * to a fragment factory.
 */
package com.miralio.account.details.api

import android.app.Activity
import com.miralio.android.pa.domain.interactor.model.account.AccountModel

@Deprecated(message = "Use Fragment Factory Instead")
interface AccountDetailsNavigator {

    fun open(activity: Activity, accountModel: AccountModel)
}

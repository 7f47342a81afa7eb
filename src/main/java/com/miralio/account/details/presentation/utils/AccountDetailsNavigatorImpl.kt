/*
 * Opens the account details screen by building its intent from the given account and starting it
 * from the calling activity.
 */
package com.miralio.account.details.presentation.utils

import android.app.Activity
import com.miralio.account.details.api.AccountDetailsNavigator
import com.miralio.account.details.presentation.main.view.AccountDetailsActivityContainer
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import javax.inject.Inject

class AccountDetailsNavigatorImpl @Inject constructor() : AccountDetailsNavigator {

    override fun open(
        activity: Activity,
        accountModel: AccountModel
    ) {
        // The container builds the intent, so how the account is packed into extras is defined
        // there.
        val intent = AccountDetailsActivityContainer.newIntent(
            activity,
            accountModel
        )
        // Launches on the caller's task, so the caller's activity must still be valid when this
        // runs.
        activity.startActivity(intent)
    }
}

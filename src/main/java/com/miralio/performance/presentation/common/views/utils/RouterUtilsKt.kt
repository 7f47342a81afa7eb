/*
 * Sends the user either to trading with a given account or to account selection.
 */
package com.miralio.performance.presentation.common.views.utils

import androidx.fragment.app.FragmentActivity
import com.miralio.android.pa.api.model.AccountStatus
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.performance.analytics.PerformanceOrigin
import com.miralio.features.performance.impl.presentation.root.views.fragments.PerformanceRouter

internal fun PerformanceRouter.goTradeOrSelectAccount(
    activity: FragmentActivity,
    accountModel: AccountModel?,
    currentSelectedAccount: AccountModel?,
) {
    // Trading needs a non-null account with Active status; otherwise selection opens with
    // currentSelectedAccount, not accountModel.
    if (accountModel != null && accountModel.status == AccountStatus.Active) {
        goTrade(activity, accountModel, PerformanceOrigin)
    } else {
        selectRealAccount(activity, currentSelectedAccount)
    }
}

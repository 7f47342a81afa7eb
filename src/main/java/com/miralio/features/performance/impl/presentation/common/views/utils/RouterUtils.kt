/*
 * Sends the user either to trading or to account selection, based on the status of the given
 * account.
 */
package com.miralio.features.performance.impl.presentation.common.views.utils

import androidx.fragment.app.FragmentActivity
import com.miralio.android.pa.api.model.AccountStatus
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.features.performance.impl.analytics.PerformanceOrigin
import com.miralio.features.performance.impl.presentation.root.views.fragments.PerformanceRouter

internal fun PerformanceRouter.goTradeOrSelectAccount(
    activity: FragmentActivity,
    accountModel: AccountModel?,
    currentSelectedAccount: AccountModel?
) {
    // A null account, or any status other than Active, leads to real-account selection. The
    // currently selected account is passed only on that path.
    if (accountModel?.status == AccountStatus.Active) {
        goTrade(
            activity = activity,
            account = accountModel,
            origin = PerformanceOrigin
        )
    } else {
        selectRealAccount(
            activity = activity,
            currentSelectedAccount = currentSelectedAccount
        )
    }
}

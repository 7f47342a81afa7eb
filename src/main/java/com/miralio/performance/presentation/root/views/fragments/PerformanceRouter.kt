/*
 * Declares the navigation that the performance screen hands off: opening trading for an account
 * with an analytics origin, picking a real account and starting real-account creation. Every call
 * needs a host Activity, and account selection needs a FragmentActivity.
 */
package com.miralio.performance.presentation.root.views.fragments

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.miralio.commons.analytics.api.Origin
import com.miralio.android.pa.domain.interactor.model.account.AccountModel

interface PerformanceRouter {

    fun goTrade(
        activity: Activity,
        account: AccountModel,
        origin: Origin
    )

    /**
     * A null currentSelectedAccount means no account is currently selected.
     */
    fun selectRealAccount(
        activity: FragmentActivity,
        currentSelectedAccount: AccountModel?
    )

    fun toCreateRealAccount(
        activity: Activity
    )
}

/*
 * Declares the navigation actions the performance screen can request: picking a real account,
 * opening real-account creation, and starting trading for an account.
 */
package com.miralio.features.performance.impl.presentation.root.views.fragments

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.commons.analytics.api.Origin

internal interface PerformanceRouter {

    fun selectRealAccount(activity: FragmentActivity, currentSelectedAccount: AccountModel?)

    fun toCreateRealAccount(activity: Activity)

    fun goTrade(activity: Activity, account: AccountModel, origin: Origin)
}

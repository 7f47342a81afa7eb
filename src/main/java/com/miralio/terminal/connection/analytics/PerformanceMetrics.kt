/*
 * Contract for timing a login until trading data arrives. Callers report each milestone for an
 * account, and the calls that take AppAnalytics may send the resulting report.
 */
package com.miralio.terminal.connection.analytics

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.commons.analytics.api.AppAnalytics

interface PerformanceMetrics {
    fun registerLoginClicked()
    fun registerWtsInit(account: AccountModel)
    fun registerWtsConnected(account: AccountModel)
    fun registerInstrumentReceived(account: AccountModel, appAnalytics: AppAnalytics)
    fun registerOrdersReceived(account: AccountModel, appAnalytics: AppAnalytics)
}

/*
 * Contract for recording clicks on the two strategy buttons.
 */
package com.miralio.account.details.presentation.utils.analytics

interface AccountDetailsAnalytics {
    fun trackViewAsInvestorClicked()
    fun trackManageStrategyClicked()
}

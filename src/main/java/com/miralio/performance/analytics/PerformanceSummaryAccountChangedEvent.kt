/*
 * Analytics event for a changed summary account; a null account is reported as "all", and any
 * other account as its number.
 */
package com.miralio.performance.analytics

import com.miralio.commons.analytics.api.Event
import com.miralio.android.pa.domain.interactor.model.account.AccountModel

class PerformanceSummaryAccountChangedEvent(
        accountModel: AccountModel?
) : Event("perfomance_summary_account_changed", mapOf(
        ("new_account_selected" to (accountModel?.number ?: "all"))
) )

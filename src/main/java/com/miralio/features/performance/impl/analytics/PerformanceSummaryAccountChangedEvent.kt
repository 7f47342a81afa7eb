/*
 * Event for a summary account change. It sends the selected account's number, or "all" when the
 * account is null.
 */
package com.miralio.features.performance.impl.analytics

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.commons.analytics.api.Event

internal class PerformanceSummaryAccountChangedEvent(
    account: AccountModel?
) :
        Event("perfomance_summary_account_changed", mapOf("new_account_selected" to (account?.number ?: "all")))

/*
 * Turns account actions into AppAnalytics events. Archive and unarchive share one attribute
 * builder, while a switch builds its own event that carries the origin and account number instead
 * of the server.
 */
package com.miralio.features.accountlist.impl.utils.analytics

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.commons.analytics.api.Event
import com.miralio.commons.analytics.api.Origin
import javax.inject.Inject

internal class AccountsListAnalyticsImpl @Inject constructor(private val analytics: AppAnalytics) :
    AccountsListAnalytics {

    override fun trackAccountIsArchived(account: AccountModel) {
        analytics.sendEvent(account.toEvent("account_archived"))
    }

    override fun trackAccountIsUnarchived(account: AccountModel) {
        analytics.sendEvent(account.toEvent("account_restored"))
    }

    override fun trackSelectedAccount(account: AccountModel, origin: Origin) {
        analytics.sendEvent(
            Event(
                name = "account_switched",
                attrs = mapOf(
                    "type" to account.type.toString(),
                    "real" to account.isReal.toString().lowercase(),
                    "origin" to origin.id,
                    "account" to account.number
                )
            )
        )
    }

    /**
     * Shared by archive and unarchive events, which differ only in name; the attributes are the
     * type, the real flag and the platform id under the "server" key.
     */
    private fun AccountModel.toEvent(eventName: String): Event {
        return Event(
            name = eventName,
            attrs = mapOf(
                "type" to type.toString(),
                "real" to isReal.toString().lowercase(),
                "server" to platform.id
            )
        )
    }
}

/*
 * Turns account-creation moments into analytics events. Each method builds an Event with a fixed
 * name and a map of attribute values and passes it to the injected EventSink through onParams. One
 * method reports an account that already exists and includes its number. The other reports the
 * finish click on a creation request.
 */
package analytics3

import account4.AccountModel
import com.miralio.android.pa.api.model.getAnalyticsName
import analytics2.AccountCreationRequest
import analytics4.Event
import analytics4.Origin
import analytics4.EventSink

class AccountAnalyticsTracker(
    val appAnalytics: EventSink,
) {

    fun trackAccountCreated(account: AccountModel, origin: Origin) {
        // Leverage is written as a ratio, so a leverage value of 500 becomes the string "1:500".
        appAnalytics.onParams(
            Event(
                "trading_account_created",
                mapOf(
                    "account_type" to account.type.name,
                    "platform" to account.platform.name,
                    "is_real" to account.isReal.toString(),
                    "leverage" to "1:${account.leverage.value}",
                    "execution_type" to account.executionMode.getAnalyticsName(),
                    "currency" to account.currency,
                    "origin" to origin.id,
                    "account_id" to account.number,
                ),
            ),
        )
    }

    fun trackFinishAccountCreation(
        account: AccountCreationRequest,
        isReal: Boolean?,
        origin: Origin,
    ) {
        // isReal is nullable and turns into the text "null" when absent, and execution_type is
        // null whenever the request has no settings.
        appAnalytics.onParams(
            Event(
                "finish_account_creation_click",
                mapOf(
                    "account_type" to account.accountType.accountType.name,
                    "platform" to account.accountType.serverPlatform.name,
                    "is_real" to isReal.toString(),
                    "leverage" to "1:${account.leverage}",
                    "execution_type" to account.settings?.getAnalyticsName(),
                    "currency" to account.currency,
                    "origin" to origin.id,
                ),
            ),
        )
    }
}

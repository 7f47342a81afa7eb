/*
 * Turns push intents into notification data: one handler reports trading balance changes, the
 * other reports document review results. Each handler reads a typed payload from the intent and
 * returns null when it is absent, so no notification is built. Both may also request a profile
 * refresh when the activation-flow experiment places the user in its test group. That refresh
 * happens before the notification data is returned.
 */
package app.push3

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.miralio.commons.notifications.impl.utils.getMeta
import app.push.PushHandler
import app.push.model.NotificationData
import com.miralio.commons.notifications.impl.models.DataBalanceChangeTradingEvent
import com.miralio.commons.notifications.impl.models.DataDocumentStatus
import app.push.payload.RawAction
import app.session2.ExperimentKey
import app.session2.ExperimentVariant2
import app.session2.SessionStore
import app.strings.StringUtils
import app.usecase.UpdateProfileAsyncUseCase
import com.miralio.android.pa.R

/**
 * Holds the context, experiment store and profile use case that both subclasses share; since it is
 * sealed, its handlers are only the two nested here.
 */
sealed class AccountNotificationHandler(
    protected val context: Context,
    protected val experimentManager: SessionStore,
    protected val updateUseCase: UpdateProfileAsyncUseCase
) : PushHandler {

    class BalanceChange(
        context: Context,
        experimentManager: SessionStore,
        updateUseCase: UpdateProfileAsyncUseCase
    ) : AccountNotificationHandler(context, experimentManager, updateUseCase) {

        override fun isEnabled(): Boolean = true

        override suspend fun handle(intent: Intent): NotificationData? {
            // A missing or unreadable balance payload yields null, and the experiment check below
            // is then skipped.
            val event = intent.getMeta(DataBalanceChangeTradingEvent::class.java) ?: return null
            // Every balance event that parses reaches this check, whatever the balance or
            // currency.
            sendAbTestExpert(experimentManager, updateUseCase)
            return NotificationData(
                id = event.pushId,
                title = context.getString(R.string.notification_trading_balance_change_title),
                text = context.getString(
                    R.string.notification_trading_balance_change_text,
                    event.account.toString(),
                    event.newBalance,
                    event.currency
                )
            )
        }
    }

    /**
     * Takes the use case before the store, the reverse of BalanceChange, so callers passing
     * arguments by position must follow this order.
     */
    class Document(
        context: Context,
        updateUseCase: UpdateProfileAsyncUseCase,
        experimentManager: SessionStore
    ) : AccountNotificationHandler(context, experimentManager, updateUseCase) {

        override fun isEnabled(): Boolean = true

        override suspend fun handle(intent: Intent): NotificationData? {
            val status = intent.getMeta(DataDocumentStatus::class.java) ?: return null
            // Only approved and reject get a prefix; any other status returns null below, so a
            // returned title always carries one.
            val prefix = when (status.status) {
                "approved" -> "\u2705 "
                "reject" -> "\u274c "
                else -> ""
            }
            val title = StringUtils.concat(prefix, context.getString(R.string.notification_document_status))
            // Only poi or por combined with approved or reject gives a message; for example
            // pushType por with status pending returns null before the experiment is queried.
            val message =
                when {
                    status.pushType == "poi" && status.status == "approved" -> context.getString(R.string.notification_document_status_poi_approved)
                    status.pushType == "poi" && status.status == "reject" -> context.getString(R.string.notification_document_status_poi_reject)
                    status.pushType == "por" && status.status == "approved" -> context.getString(R.string.notification_document_status_por_approved)
                    status.pushType == "por" && status.status == "reject" -> context.getString(R.string.notification_document_status_por_reject)
                    else -> return null
                }
            // Queried for every recognized document result, though only an approved poi acts on
            // the answer; a rejected por still triggers the query.
            val experiment = experimentManager.sendCode(ExperimentKey.AB_ACTIVATION_FLOW)
            // Only an approved proof of identity refreshes the profile for the test group
            if (status.pushType == "poi" && status.status == "approved" &&
                experiment.resolveParticipation() == ExperimentVariant2.TEST
            ) {
                updateUseCase.updateProfile()
            }
            // Attaches a raw action of type profile with an empty bundle.
            return NotificationData(
                id = status.pushId,
                title = title,
                text = message,
                action = RawAction(Bundle.EMPTY, "profile")
            )
        }
    }

    /**
     * Refreshes the profile only when the activation-flow experiment resolves this user to the
     * TEST variant; other variants leave the profile untouched.
     */
    protected suspend fun sendAbTestExpert(
        experimentManager: SessionStore,
        updateUseCase: UpdateProfileAsyncUseCase
    ) {
        val experiment = experimentManager.sendCode(ExperimentKey.AB_ACTIVATION_FLOW)
        if (experiment.resolveParticipation() == ExperimentVariant2.TEST) {
            updateUseCase.updateProfile()
        }
    }
}

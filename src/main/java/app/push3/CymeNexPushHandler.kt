/*
 * Turns a stop-out push into notification data, but only while the STOP_OUT_EXPLAINED experiment
 * is enabled. The handler reads a CymeNexPush from the intent extras and formats its start time
 * into the title. It builds a tap action that carries the account and the identifier. A failed
 * check yields null, and then no notification is built.
 */
package app.push3

import android.content.Context
import android.content.Intent
import app.auth.InstrumentValidator
import app.core.util.getExtraAs
import app.push.payload.RawAction
import app.session2.ExperimentKey
import app.session2.SessionStore
import app.subtitle.SubtitleDecoderFactory
import app.util.bundleOfPairs
import com.miralio.android.pa.R
import dates.formatDate
import handler.PushHandler
import notification.NotificationData

class CymeNexPushHandler(
    private val experimentManager: SessionStore,
    private val cymeNexStringsProvider: SubtitleDecoderFactory,
    private val context: Context,
    private val closedCymeNexFormatter: InstrumentValidator,
) : PushHandler {
    override val isSupported: Boolean
        get() = true

    override suspend fun createNotification(intent: Intent): NotificationData? {
        // Checked before the intent is read, so a disabled experiment suppresses the push whatever
        // its payload holds.
        val experimentEnabled = experimentManager.saveToken(ExperimentKey.STOP_OUT_EXPLAINED).isEnabled
        if (!experimentEnabled) return null
        val cymeNexPush = intent.getExtraAs<CymeNexPush>()
        // A missing push_id extra does not stop the push; the notification gets an empty id
        // instead.
        val pushId = intent.getStringExtra("push_id") ?: ""
        // Without a parsable CymeNexPush payload no notification is produced.
        if (cymeNexPush != null) {
            return NotificationData(
                id = pushId,
                title = context.getString(
                    R.string.feature_stop_out_notification_title,
                    formatDate(cymeNexPush.startedAt, context)
                ),
                text = context.getString(R.string.feature_stop_out_nofification_body),
                action = RawAction(
                    bundleOfPairs(
                        "account" to "${cymeNexPush.accountId}",
                        "cymenex" to cymeNexPush.cymeNexId,
                    ),
                    "cymenex"
                )
            )
        }
        return null
    }
}

/*
 * Turns a document-status push into a notification that opens the profile screen. build reads
 * DataDocumentStatus from the intent's meta. It puts a status icon in front of the localized title
 * and picks the body from the pair of push type and status. A missing payload or an unmatched pair
 * gives null, so nothing is shown.
 */
package com.miralio.android.pa.receiver.fabric.builders

import android.content.Context
import android.content.Intent
import com.miralio.android.pa.R
import com.miralio.android.pa.intent.Profile
import com.miralio.android.pa.receiver.base.RichNotification
import com.miralio.android.pa.receiver.models.DataDocumentStatus
import com.miralio.android.pa.receiver.utils.getMeta
import javax.inject.Inject

internal class DocumentStatusNotificationBuilder @Inject constructor(
    private val context: Context
) : NotificationBuilder {
    /**
     * Only "approved" and "reject" get an icon, each followed by a space. Any other status gives
     * an empty prefix, so the title is just the localized text.
     */
    private fun statusIcon(status: String): String {
        return when (status) {
            "approved" -> "✅ "
            "reject" -> "❌ "
            else -> ""
        }
    }

    override fun build(intent: Intent): RichNotification? {
        val data = intent.getMeta(DataDocumentStatus::class.java) ?: return null
        val title = statusIcon(data.status) + context.getString(R.string.notification_document_status)
        // Only the four pairs of "poi"/"por" with "approved"/"reject" have a body. For example,
        // pushType "poi" with status "pending" falls to else, and build returns null.
        val body = when {
            data.pushType == "poi" && data.status == "approved" ->
                context.getString(R.string.notification_document_status_poi_approved)
            data.pushType == "poi" && data.status == "reject" ->
                context.getString(R.string.notification_document_status_poi_reject)
            data.pushType == "por" && data.status == "approved" ->
                context.getString(R.string.notification_document_status_por_approved)
            data.pushType == "por" && data.status == "reject" ->
                context.getString(R.string.notification_document_status_por_reject)
            else -> return null
        }
        return RichNotification(
            type = data.pushId,
            title = title,
            body = body,
            action = Profile
        )
    }
}

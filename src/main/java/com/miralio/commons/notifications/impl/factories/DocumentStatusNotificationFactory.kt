/*
 * Builds a document-review notification from typed status data. The status picks an emoji prefix
 * for the title, the push type together with the status picks the body text, and tapping opens the
 * profile. Only the four pairs of poi or por with approved or reject produce a notification; any
 * other pair returns null.
 */
package com.miralio.commons.notifications.impl.factories

import android.content.Context
import android.content.Intent
import com.miralio.commons.notifications.api.factories.NotificationFactory
import com.miralio.commons.notifications.api.models.Notification
import com.miralio.commons.notifications.impl.R
import com.miralio.commons.notifications.impl.models.DataDocumentStatus
import com.miralio.commons.notifications.impl.models.Profile
import com.miralio.commons.notifications.impl.utils.getMeta
import javax.inject.Inject

class DocumentStatusNotificationFactory @Inject constructor(
    private val context: Context,
) : NotificationFactory {

    override fun create(intent: Intent): Notification? {
        val meta = intent.getMeta(DataDocumentStatus::class.java) ?: return null
        val statusPrefix = getStatusPrefix(meta.status)
        val title = statusPrefix + context.getString(R.string.notification_document_status)

        // For example, pushType "por" with status "reject" selects the por_reject text, and the
        // title starts with the cross prefix.
        val textId = when {
            meta.pushType == "poi" && meta.status == "approved" -> {
                R.string.notification_document_status_poi_approved
            }
            meta.pushType == "poi" && meta.status == "reject" -> {
                R.string.notification_document_status_poi_reject
            }
            meta.pushType == "por" && meta.status == "approved" -> {
                R.string.notification_document_status_por_approved
            }
            meta.pushType == "por" && meta.status == "reject" -> {
                R.string.notification_document_status_por_reject
            }
            else -> return null
        }
        val body = context.getString(textId)

        return Notification(
            pushId = meta.pushId,
            title = title,
            body = body,
            action = Profile
        )
    }

    /**
     * Any status other than "approved" or "reject", including null, gives an empty prefix, so the
     * title has no prefix.
     */
    fun getStatusPrefix(status: String?): String = when (status) {
        "approved" -> "✅ "
        "reject" -> "❌ "
        else -> ""
    }
}

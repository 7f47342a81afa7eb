/*
 * Holds one notification: id, date, optional title, message and button, campaign and template ids,
 * and whether it has been read.
 */
package com.miralio.android.pa.api.model

import java.util.Date

data class Notification(
        val id: Long,
        val date: Date,
        val title: String?,
        val message: String?,
        val button: Button?,
        val campaign: String?,
        val templateId: String?,
        val isRead: Boolean
) {

    /**
     * When a button is present, both its name and url must be non-null.
     */
    data class Button(
            val name: String,
            val url: String
    )
}

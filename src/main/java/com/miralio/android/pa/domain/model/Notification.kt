/*
 * Holds one received notification with its date, optional title and message, an optional button
 * with a name and url, campaign and template tags, and a read flag.
 */
package com.miralio.android.pa.domain.model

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
    data class Button(
        val name: String,
        val url: String
    )
}

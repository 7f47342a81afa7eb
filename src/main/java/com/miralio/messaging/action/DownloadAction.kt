/*
 * Notification action that opens its link with ACTION_VIEW. The handling app is whatever the
 * system resolves for the parsed URI.
 */
package com.miralio.messaging.action

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri

class DownloadAction(
    title: String,
    val link: String
) : Action(title) {
    override fun createIntent(notificationId: Int, context: Context): PendingIntent {
        return PendingIntent.getActivity(
            context, 0,
            Intent(Intent.ACTION_VIEW, Uri.parse(link)),
            0
        )
    }
}

/*
 * Builds a plain notification with no buttons or click action. It does so only when a user config
 * exists and info pushes are enabled. The title, body and push_id extras are all required; if any
 * one is missing the result is null.
 */
package com.miralio.android.pa.receiver.fabric.builders

import android.content.Intent

import com.miralio.commons.config.user.api.UserConfigProvider
import com.miralio.android.pa.receiver.base.RichNotification

import javax.inject.Inject

internal class TaNotificationBuilder @Inject constructor(
    private val userConfigProvider: UserConfigProvider
) : NotificationBuilder {

    /**
     * Unlike the other builders here, push_id is read from the extras rather than from parsed
     * metadata.
     */
    override fun build(intent: Intent): RichNotification? {
        val userConfig = userConfigProvider.getConfig() ?: return null
        if(!userConfig.isInfoPushEnabled) return null
        val title = intent.getStringExtra("title") ?: return null
        val body = intent.getStringExtra("body") ?: return null
        val pushId = intent.getStringExtra("push_id") ?: return null
        return RichNotification(
            pushId = pushId,
            title = title,
            body = body
        )
    }
}

/*
 * Handles a silent push that can update the mobile API address in app config, and it never shows
 * anything. Only a payload whose pushId is "mobile_api_url" is acted on; other payloads are read
 * and then ignored.
 */
package com.miralio.commons.notifications.impl.factories

import android.content.Intent
import com.miralio.commons.config.app.api.AppConfig
import com.miralio.commons.notifications.api.factories.NotificationFactory
import com.miralio.commons.notifications.api.models.Notification
import com.miralio.commons.notifications.impl.utils.getMeta
import com.google.gson.annotations.SerializedName
import java.net.URL
import javax.inject.Inject

class DomainUpdateFactory @Inject constructor(
    private val config: AppConfig
) : NotificationFactory {

    override val isUserRequired: Boolean = false

    override fun create(intent: Intent): Notification? {
        val data = intent.getMeta(DomainUpdateData::class.java) ?: return null
        if (data.pushId == "mobile_api_url") {
            // A full URL is reduced to its host; anything else is taken as a host already
            val url = data.url.let { url ->
                if (url.contains("http")) {
                    // A URL that fails to parse yields null, so the stored address is left
                    // unchanged.
                    runCatching { URL(url).host }.getOrNull()
                } else {
                    url
                }
            }

            url?.let {
                config.setMobileApiUrl(it)
            }
        }

        // no notification should be sent
        return null
    }

    /**
     * Payload shape, with fields mapped from the JSON names "push_id" and "url".
     */
    data class DomainUpdateData(
        @SerializedName("push_id") val pushId: String,
        @SerializedName("url") val url: String
    )
}

/*
 * Handles a silent push that updates the mobile API host in AppConfig. build never creates a
 * notification and always returns null, after storing the host when the push id matches.
 */
package com.miralio.android.pa.receiver.fabric.builders

import android.content.Intent
import com.miralio.android.pa.AppConfig
import com.miralio.android.pa.receiver.base.RichNotification
import com.miralio.android.pa.receiver.utils.getMeta
import com.google.gson.annotations.SerializedName
import java.net.URL
import javax.inject.Inject

internal class DomainUpdateBuilder @Inject constructor(
    private val config: AppConfig
) : NotificationBuilder {

    /**
     * False lets this push be handled even when no user is or was authorized.
     */
    override var isUserRequired: Boolean = false

    override fun build(intent: Intent): RichNotification? {
        val data = intent.getMeta(DomainUpdateData::class.java) ?: return null
        if (data.pushId == "mobile_api_url") {
            var host: String? = data.url
            // A value containing "http" is parsed as a URL and cut down to its host part. If it
            // cannot be parsed, host becomes null and the config stays unchanged. A value without
            // "http" is stored as it is.
            if (host?.contains("http") == true) {
                host = runCatching { URL(host).host }.getOrNull()
            }
            if (host != null) {
                config.setMobileApiUrl(host)
            }
        }
        return null
    }

    data class DomainUpdateData(
        @SerializedName("push_id")
        val pushId: String,
        @SerializedName("url")
        val url: String,
    )
}

/*
 * Turns a push Intent into a RichNotification only while the STOP_OUT_EXPLAINED toggle is enabled.
 * When the toggle is off, build returns null. createNotification parses the Intent's metadata into
 * CymeNexNotificationMeta and uses it to build a VellaTo click action. The title and body come
 * from resource ids supplied by cymeNexStringsProvider, and the start time is formatted into the
 * title.
 */
package com.miralio.android.pa.receiver.fabric.builders

import android.content.Context
import android.content.Intent

import com.miralio.android.pa.intent.VellaTo
import com.miralio.android.pa.receiver.base.RichNotification
import com.miralio.android.pa.receiver.utils.getMeta
import com.miralio.commons.experiments.api.ExperimentManager
import com.miralio.commons.experiments.api.FeatureToggle
import com.miralio.features.cymenex.presentation.common.utils.formatClosedCymeNex
import com.miralio.features.cymenex.presentation.utils.providers.CymeNexStringsProviderImpl
import com.google.gson.annotations.SerializedName

import java.util.Date

import javax.inject.Inject

class CymeNexNotificationBuilder @Inject constructor(
    private val experimentManager: ExperimentManager,
    private val cymeNexStringsProvider: CymeNexStringsProviderImpl,
    private val context: Context
) : NotificationBuilder {
    override fun build(intent: Intent): RichNotification? {
        // The toggle is checked on every call, so turning it on or off affects the next push
        // without recreating this builder.
        if (experimentManager.isFeatureEnabled(FeatureToggle.STOP_OUT_EXPLAINED)) {
            return createNotification(intent)
        }
        return null
    }

    private fun createNotification(intent: Intent): RichNotification? {
        val meta = intent.getMeta<CymeNexNotificationMeta>()
        // A missing push_id becomes an empty string and the build continues, whereas missing
        // metadata ends the build with null on the next line.
        val pushId = intent.getStringExtra("push_id") ?: ""
        meta ?: return null

        // login arrives as a number, but VellaTo takes the account number as text.
        val vellaTo = VellaTo(
            accountNumber = meta.accountNumber.toString(),
            cymeNexId = meta.cymeNexId
        )
        // getNotificationTitle supplies a format resource id; its one argument is startedAt
        // rendered by formatClosedCymeNex.
        val title = context.getString(
            cymeNexStringsProvider.getNotificationTitle(),
            meta.startedAt.formatClosedCymeNex(context)
        )
        val body = context.getString(cymeNexStringsProvider.getNotificationBody())
        return RichNotification(
            pushId = pushId,
            title = title,
            body = body,
            onClickAction = vellaTo
        )
    }

    /**
     * The property names differ from the JSON keys, so the SerializedName annotations are what
     * bind soId, login and startedAt; changing a key on either side leaves that field unbound.
     */
    class CymeNexNotificationMeta(
        @SerializedName("soId")
        val cymeNexId: String,
        @SerializedName("login")
        val accountNumber: Long,
        @SerializedName("startedAt")
        val startedAt: Date,
    )
}

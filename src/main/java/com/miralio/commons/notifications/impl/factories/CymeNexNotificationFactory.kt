/*
 * Turns a push Intent into a CymeNex Notification, but only while the STOP_OUT_EXPLAINED feature
 * toggle is on. create checks the toggle and hands off to buildCymeNexNotification. That method
 * reads the Intent meta into CymeNexNotificationMeta, formats startedAt into the title and builds
 * a VellaTo action from the account number and CymeNex id.
 */
package com.miralio.commons.notifications.impl.factories

import android.content.Context
import android.content.Intent
import com.miralio.commons.experiments.api.ExperimentManager
import com.miralio.commons.experiments.api.FeatureToggle
import com.miralio.commons.notifications.api.factories.NotificationFactory
import com.miralio.commons.notifications.api.models.Notification
import com.miralio.commons.notifications.impl.models.VellaTo
import com.miralio.commons.notifications.impl.utils.getMeta
import com.miralio.features.cymenex.presentation.utils.formatter.ClosedCymeNexFormatter
import com.miralio.features.cymenex.presentation.utils.providers.CymeNexStringsProvider
import com.google.gson.annotations.SerializedName
import java.util.Date
import javax.inject.Inject

class CymeNexNotificationFactory @Inject constructor(
    private val experimentManager: ExperimentManager,
    private val cymeNexStringsProvider: CymeNexStringsProvider,
    private val context: Context,
    private val closedCymeNexFormatter: ClosedCymeNexFormatter,
) : NotificationFactory {

    /**
     * Returns null only when the meta cannot be read. If the push_id extra is absent, the push id
     * becomes an empty string and the notification is still built.
     */
    private fun buildCymeNexNotification(intent: Intent): Notification? {
        val meta = intent.getMeta(CymeNexNotificationMeta::class.java)
        val pushId = intent.getStringExtra("push_id").orEmpty()
        return meta?.let {
            // The formatted start time fills the title resource's format argument, while the body
            // resource takes no arguments.
            Notification(
                pushId = pushId,
                title = context.getString(
                    cymeNexStringsProvider.notificationTitle,
                    closedCymeNexFormatter.format(meta.startedAt, context)
                ),
                body = context.getString(cymeNexStringsProvider.notificationBody),
                action = VellaTo(
                    account = meta.accountNumber.toString(),
                    cymenex = meta.cymeNexId
                )
            )
        }
    }

    /**
     * The toggle is checked on every call, before any Intent parsing, so a disabled toggle yields
     * null even for a well-formed push.
     */
    override fun create(intent: Intent): Notification? =
        if (experimentManager.isFeatureEnabled(FeatureToggle.STOP_OUT_EXPLAINED)) {
            buildCymeNexNotification(intent)
        } else null

    class CymeNexNotificationMeta(
        @SerializedName("soId")
        val cymeNexId: String,
        @SerializedName("login")
        val accountNumber: Long,
        @SerializedName("startedAt")
        val startedAt: Date,
    )
}

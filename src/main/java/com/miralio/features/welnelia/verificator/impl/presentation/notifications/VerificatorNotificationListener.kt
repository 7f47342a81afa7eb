/*
 * Traces verificator pushes when they are shown or tapped, and ignores notifications whose action
 * is not a VerificatorAction.
 */
package com.miralio.features.welnelia.verificator.impl.presentation.notifications

import com.miralio.commons.notifications.api.listeners.NotificationListener
import com.miralio.commons.notifications.api.models.ClickInfo
import com.miralio.commons.notifications.api.models.Notification
import com.miralio.features.welnelia.tracing.api.WelneLiaTracer
import com.miralio.features.welnelia.verificator.api.presentation.utils.VerificatorAction
import javax.inject.Inject

class VerificatorNotificationListener @Inject constructor(
    private val welneLiaTracer: WelneLiaTracer,
) : NotificationListener {
    override fun onClick(clickInfo: ClickInfo) {
        // Click tracing needs no trace data, so each tap on a verificator push is recorded.
        if (clickInfo.action is VerificatorAction) {
            welneLiaTracer.tracePushClicked()
        }
    }

    override fun onShow(notification: Notification) {
        val notificationAction = notification.action
        val verificatorAction = notificationAction as? VerificatorAction ?: return
        // The shown event is traced only when the push carried a sentry-trace value; baggage is
        // passed along even when it is null.
        verificatorAction.sentryTrace?.let {
            welneLiaTracer.tracePushShown(
                sentryTrace = it,
                baggage = verificatorAction.baggage
            )
        }
    }
}

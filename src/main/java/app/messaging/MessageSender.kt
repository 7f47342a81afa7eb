/*
 * Holds at most one pending success-styled alert. send only sets messages while it is null, so a
 * message sent while another is still held is dropped.
 */
package app.messaging

import alert2.AlertNotificationModel
import app.alerts.SuccessStyle
import app.theme5.Labeled
import kotlinx.coroutines.flow.MutableStateFlow

class MessageSender {
    val messages = MutableStateFlow<AlertNotificationModel?>(null)

    fun send(message: Labeled) {
        messages.compareAndSet(
            expect = null,
            update = AlertNotificationModel(
                style = SuccessStyle(),
                text = message
            )
        )
    }
}

/*
 * Watches the accelerometer's z axis and toggles whether balances are hidden each time the device
 * turns face down. It also shows an alert with an undo button. SensorLookup resolves the sensor
 * manager and accelerometer lazily through this listener's context. isFaceDown keeps the last
 * orientation, so only a change is acted on, and turning back face up only resets it.
 */
package app.sensors

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import app.actions.ActionButton
import app.balance2.BalanceVisibilityController
import app.callbacks.BooleanCallback
import app.coroutines6.setFlag
import app.text.Texts
import alert2.AlertNotificationModel
import app.alerts.InfoStyle
import com.miralio.android.pa.R

class FlipToHideListener(internal val context: Context) : SensorEventListener {

    internal val sensorManager: Lazy<Any?> = lazy(SensorLookup(this, 0))
    internal val accelerometer: Lazy<Any?> = lazy(SensorLookup(this, 1))

    private var isFaceDown = false

    var callback: FlipCallback? = null

    override fun onSensorChanged(event: SensorEvent) {
        val z = event.values[2]
        // the device lies face down
        val face = z < -7f
        if (face != this.isFaceDown) {
            val cb = callback
            if (cb != null && face) {
                // The callback must be a BalanceVisibilityController; this cast throws for any
                // other FlipCallback.
                val controller = cb as BalanceVisibilityController
                val state = controller.hideState
                if (controller.featureFlags.isEnabled()) {
                    val wasHidden = state.hidden.value
                    val hidden = !wasHidden
                    controller.logger.debug("switch hide balances state: $hidden")
                    // The new value is the inverse of the current one, so each face-down flip
                    // alternates between hidden and shown.
                    setFlag(hidden, state.hidden, null)
                    val notifier = controller.notifier
                    val style = InfoStyle()
                    val title = Texts.of(if (hidden) R.string.message_switch_balance_title_hidden
                            else R.string.message_switch_balance_title_shown)
                    val text = Texts.of(if (hidden) R.string.message_switch_balance_text_hidden
                            else R.string.message_switch_balance_text_shown)
                    val undo = ActionButton(Texts.of(R.string.message_switch_balance_button_undo),
                            BooleanCallback(1, controller, hidden))
                    notifier.show(AlertNotificationModel(style, text, title, undo, null, 68))
                }
            }
            // This update runs even when no callback is set or the feature is off, so a flip made
            // then is not acted on later.
            isFaceDown = face
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

}

/*
 * Adapts one LifecycleEventObserver to three kinds of target chosen by type. Type 0 drives a
 * BalanceVisibilityController's flip sensor, 1 releases a ReleasableResource, and any other value
 * tracks started state on a RestarterRegistry. The target is cast according to type, so a
 * mismatched pair throws ClassCastException on the first event.
 */
package app.balance2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.resources.ReleasableResource
import savedstate.restarter.RestarterRegistry

/**
 * Forwards lifecycle events to [target]; [type] selects how the target is handled.
 */
internal class LifecycleDispatcher(
    val type: Int,
    val target: Any,
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (type) {
            0 -> {
                val controller = target as BalanceVisibilityController
                val dfl = controller.deviceFlipListener

                when (event) {
                    Lifecycle.Event.ON_RESUME -> {
                        val accelerometer = dfl.accelerometer
                        // Without an accelerometer nothing is registered and the callback is left
                        // as it was. The callback is set before registering, so the first sensor
                        // reading already reaches the controller.
                        if (accelerometer.value != null) {
                            dfl.callback = controller
                            // 3 = SensorManager.SENSOR_DELAY_NORMAL
                            dfl.sensorManager.value.registerListener(
                                dfl,
                                accelerometer.value,
                                3)
                        }
                    }

                    // Pause clears the callback and unregisters even if no accelerometer was
                    // registered on resume.
                    Lifecycle.Event.ON_PAUSE -> {
                        dfl.callback = null
                        dfl.sensorManager.value.unregisterListener(dfl)
                    }

                    else -> {

                    }
                }
            }

            1 -> {
                val resource = target as ReleasableResource

                if (event == Lifecycle.Event.ON_DESTROY) {
                    resource.release()
                }
            }

            else -> {
                val registry = target as RestarterRegistry

                // isStarted is true only between ON_START and ON_STOP; other events leave it
                // unchanged.
                if (event == Lifecycle.Event.ON_START) {
                    registry.isStarted = true
                } else if (event == Lifecycle.Event.ON_STOP) {
                    registry.isStarted = false
                }
            }
        }

    }
}

/*
 * Watches the accelerometer's z-axis and reports face-up and face-down transitions to a single
 * registered callback.
 */
package com.miralio.balancehiding.impl.utils.sensor

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import javax.inject.Inject

class DeviceFlipListenerImpl @Inject constructor(
    private val context: Context,
) : DeviceFlipListener, SensorEventListener {

    private val sensorManager: SensorManager by lazy {
        context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    }

    /**
     * Null when the device has no accelerometer; register() then does nothing.
     */
    private val sensor: Sensor? by lazy {
        sensorManager.getSensorList(Sensor.TYPE_ACCELEROMETER).firstOrNull()
    }

    /**
     * Holds the last orientation seen; it survives unregister(), so re-registering while the
     * device is still face down doesn't fire onFaceDown again.
     */
    private var flipped: Boolean = false
    private var callback: DeviceFlipListener.DeviceFlipCallback? = null

    /**
     * Callbacks fire only on a change; for example, readings of 9.8 and then -9.5 give one
     * onFaceDown, and a further -9.6 gives nothing.
     */
    override fun onSensorChanged(event: SensorEvent) {
        val value: Float = event.values[2]
        val newFlipped = value < GRAVITY_Z_REVERSE_VALUE
        if (newFlipped != flipped) {
            if (newFlipped) {
                callback?.onFaceDown()
            } else {
                callback?.onFaceUp()
            }
        }
        flipped = newFlipped
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    override fun register(callback: DeviceFlipListener.DeviceFlipCallback) {
        // Returns before the callback is stored, so with no sensor no events are ever delivered.
        sensor ?: return
        this.callback = callback
        sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL)
    }

    override fun unregister() {
        // Clearing the callback first means any event still arriving is dropped.
        callback = null
        sensorManager.unregisterListener(this)
    }

    companion object {
        // Z-axis acceleration below this value means the screen faces down
        private const val GRAVITY_Z_REVERSE_VALUE = -7.0f
    }
}

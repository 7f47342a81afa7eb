/*
 * Supplies FlipToHideListener's two lazy values. Kind 0 fetches the SensorManager from the
 * listener's context. Any other kind reads that manager and returns its first accelerometer, or
 * null when there is none.
 */
package app.sensors

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager

class SensorLookup(private val listener: FlipToHideListener, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (this.kind) {
            0 -> this.listener.context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
            else -> (this.listener.sensorManager.value as SensorManager)
                    .getSensorList(Sensor.TYPE_ACCELEROMETER).firstOrNull()
        }
    }
}

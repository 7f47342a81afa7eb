/*
 * Compares the running device's SDK level with the API level carried by a version model, either as
 * a yes/no threshold check or as a three-way comparison result.
 */
package app.device.version

import android.os.Build

import app.auth.InstrumentValidator
import app.device.model.AndroidVersion
import app.device.model.DeviceVersion

class AndroidVersionChecker(
    val deviceAndroidApiProvider: InstrumentValidator,
) {

    /**
     * True when the device level equals or exceeds the level, so an equal level counts as reached.
     */
    fun isAtLeastAndroidVersion(androidVersion: DeviceVersion): Boolean {
        return Build.VERSION.SDK_INT >= androidVersion.apiLevel
    }

    /**
     * Negative, zero or positive from Int.compareTo, e.g. device 33 against level 30 gives a
     * positive value.
     */
    fun compareAndroidVersion(androidVersion: DeviceVersion): Int {
        return Build.VERSION.SDK_INT.compareTo(androidVersion.apiLevel)
    }

    fun compareApiVersion(androidApiVersion: AndroidVersion): Int {
        return Build.VERSION.SDK_INT.compareTo(androidApiVersion.apiLevel)
    }
}

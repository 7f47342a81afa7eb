/*
 * Returns the device manufacturer string from Build.MANUFACTURER on every call.
 */
package app.core2

import android.os.Build

object ManufacturerProvider : () -> String {
    override fun invoke(): String {
        return Build.MANUFACTURER
    }
}

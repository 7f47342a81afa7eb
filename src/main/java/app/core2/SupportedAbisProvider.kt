/*
 * Returns the first entry of Build.SUPPORTED_ABIS, which is the device's most preferred ABI.
 */
package app.core2

import android.os.Build

object SupportedAbisProvider : () -> String {
    override fun invoke(): String {
        return Build.SUPPORTED_ABIS[0]
    }
}

/*
 * Builds a readable device label from the Build fields; for example DEVICE "d1", MODEL "M2",
 * MANUFACTURER "Mk" gives "d1 / M2", then "Mk d1 / M2".
 */
package app.feedback

import android.os.Build
import app.crypto.InformationDialogs
import push.PushDeviceIdStorage

class DeviceNameProvider(
  private val device: InformationDialogs,
  private val pushSettingsRepository: PushDeviceIdStorage,
) {
  fun getDeviceName(): String {
    val model = Build.MODEL
    val manufacturer = Build.MANUFACTURER
    var name = Build.DEVICE

    if (model != name) {
      name = "$name / $model"
    }
    if (!name.contains(manufacturer)) {
      name = "$manufacturer $name"
    }
    return name
      .trim()
      .removePrefix("/")
      .removeSuffix("/")
      .trim()
      .ifBlank {
        "Android Device"
      }
  }
}

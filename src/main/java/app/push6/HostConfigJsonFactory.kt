/*
 * Builds the host configuration JSON from fixed host and platform fields, the caller's theme and
 * language, the device model name, the display app version and the push device id. The model name
 * comes from preferences. On first use it is read from the device and written back while holding a
 * lock on the name provider.
 */
package app.push6

import app.config.JsonBuilder
import app.config.JsonObject
import app.feedback.DeviceNameProvider
import push.PushDeviceIdStorage
import app.version.VersionUseCase

class HostConfigJsonFactory(
    private val getDeviceModelNameUseCase: DeviceNameProvider,
    private val getDisplayAppVersionUseCase: VersionUseCase,
    private val pushSettingsRepository: PushDeviceIdStorage
) {

    fun createHostConfigJson(theme: String, language: String): JsonObject =
        JsonBuilder().apply {
            putValue("forexMobile", "hostId")
            putValue("android", "device")
            putValue(theme, "theme")
            putValue(language, "language")
            // The model name is read once and then cached in the push settings.
            val modelName = getDeviceModelNameUseCase.pushSettingsRepository.preferences
                .getString("commons.push.model_name", null)
                ?: synchronized(getDeviceModelNameUseCase) {
                    // Reading again inside the lock means that when two threads both miss the
                    // cache, only the first calls readModelName and stores the result.
                    getDeviceModelNameUseCase.pushSettingsRepository.preferences
                        .getString("commons.push.model_name", null)
                        ?: getDeviceModelNameUseCase.readModelName().also {
                            getDeviceModelNameUseCase.pushSettingsRepository.preferences
                                .putString("commons.push.model_name", it)
                        }
                }
            putValue(modelName, "modelName")
            putValue(getDisplayAppVersionUseCase(), "appVersion")
            // A missing device id is sent as an empty string rather than null.
            putValue(pushSettingsRepository.getDeviceId().orEmpty(), "deviceId")
        }.toJsonObject()

}

/*
 * Keeps the latest verified-device result in a state flow and reports it as an analytics user
 * property. Loading asks the API for the verified device and falls back to a result with a null id
 * on any failure. Saving and registering send the device id to the API first, then publish and
 * track the supplied verified id. If that call throws, nothing is emitted or tracked.
 */
package device.verification

import analytics4.UserProperty
import analytics4.EventSink
import com.miralio.commons.date.api.DateFormatter
import com.miralio.commons.date.api.DateParser
import app.location.store.KeyValueStore
import app.utils.createTag
import device.model.DeviceIdResult
import device.verification.remote.DeviceVerificationApi
import device.verification.remote.VerifyDeviceRequest
import kotlinx.coroutines.flow.MutableStateFlow
import network.HttpError

class DeviceVerificationRepository(
    private val api: DeviceVerificationApi,
    private val perUserStorage: KeyValueStore,
    private val currentUserStorage: KeyValueStore,
    dateParser: DateParser,
    private val dateFormatter: DateFormatter,
    private val analytics: EventSink,
) {
    private val logger = createTag(DeviceVerificationRepository::class.java)

    /**
     * Holds the result last emitted by load, save or register, and is null before any of them
     * runs.
     */
    private val verifiedDeviceFlow = MutableStateFlow<DeviceIdResult?>(null)

    /**
     * Tracks before it emits, and still returns a result when the lookup failed, with a null id.
     */
    suspend fun loadVerifiedDevice(): DeviceIdResult {
        val verifiedDevice = checkDeviceVerified()
        trackVerifiedDevice(verifiedDevice)

        verifiedDeviceFlow.emit(verifiedDevice)

        return verifiedDevice
    }

    private suspend fun checkDeviceVerified(): DeviceIdResult {
        return try {
            val result = api.getVerifiedDevice()
            DeviceIdResult(result.deviceId)
        } catch (t: Throwable) {
            // A 404 is treated as the normal "no verified device" answer, so only other failures
            // are logged. Both paths return a null id.
            if (t is HttpError && t.code == 404)
                Unit // Do nothing, nor log error
            else {
                logger.logError("Could not check if device is verified", t)
            }
            DeviceIdResult(deviceId = null)
        }
    }

    suspend fun saveDeviceId(
        deviceId: String,
        verifiedDeviceId: String,
    ) {
        api.saveDevice(VerifyDeviceRequest(deviceId))

        val verifiedDevice = DeviceIdResult(verifiedDeviceId)
        verifiedDeviceFlow.emit(verifiedDevice)

        trackVerifiedDevice(verifiedDevice)
    }

    /**
     * A null id is sent as the text "null", because toString is called on a nullable String.
     */
    private fun trackVerifiedDevice(verifiedDevice: DeviceIdResult) {
        val property = UserProperty(
            name = "push_verified_device_id",
            value = verifiedDevice.deviceId.toString()
        )

        analytics.onEvent(property)
    }

    /**
     * Works like saveDeviceId but calls the register endpoint. The verified id that is published
     * can differ from the id sent.
     */
    suspend fun registerDeviceId(
        deviceId: String,
        verifiedDeviceId: String,
    ) {
        api.registerDevice(VerifyDeviceRequest(deviceId))

        val verifiedDevice = DeviceIdResult(verifiedDeviceId)
        verifiedDeviceFlow.emit(verifiedDevice)

        trackVerifiedDevice(verifiedDevice)
    }
}

/*
 * Wraps the push-device API calls so that each returns a DeviceApiResult instead of throwing. Each
 * of the three methods builds its request, calls the API and returns DeviceSuccess, or turns the
 * failure into Error. A BenefitStatus keeps its code and any other throwable gets a null code. In
 * both cases the error holds the exception's cause, or a new Exception naming the operation when
 * that cause is null.
 */
package app.device2

import device.Device
import device.DeviceSuccess
import device.Error
import device.Id
import errors.BenefitStatus
import mapping.DeviceMapper
import push.device.api.PushDeviceApi
import kotlin.coroutines.cancellation.CancellationException

class DeviceServiceImpl(
    private val api: PushDeviceApi,
    private val mapper: DeviceMapper,
) : DeviceService {
    override suspend fun createDevice(device: Device): DeviceApiResult<Id> {
        // Every failure but a cancellation becomes an Error result instead of being thrown.
        // BenefitStatus is caught first because it carries a code.
        return try {
            // The mapper turns the device into the registration request; only deviceId from the
            // reply is kept, wrapped in Id.
            val id = api.registerDevice(mapper.toRegisterRequest(device))
            DeviceSuccess(Id(value = id.deviceId))
        } catch (exception: BenefitStatus) {
            Error(code = exception.code, exception = exception.cause ?: Exception("Create device failed"))
        } catch (throwable: Throwable) {
            if (throwable is CancellationException) throw throwable
            Error(code = null, exception = throwable.cause ?: Exception("Create device failed"))
        }
    }

    /**
     * Sends the locale and notification flag for an existing device id; success yields
     * DeviceSuccess(Unit) because any reply from the API is not used.
     */
    override suspend fun updateDevice(
        id: String,
        locale: String,
        deviceNotificationsEnabled: Boolean
    ): DeviceApiResult<Unit> {
        return try {
            api.updateDevice(
                deviceId = id,
                request = PushDeviceApi.UpdateDeviceRequest(
                    locale = locale,
                    deviceNotificationsEnabled = deviceNotificationsEnabled
                )
            )
            DeviceSuccess(Unit)
        } catch (exception: BenefitStatus) {
            Error(code = exception.code, exception = exception.cause ?: Exception("Update device failed"))
        } catch (throwable: Throwable) {
            // Rethrown so that cancelling the calling coroutine stops it instead of being reported
            // as a failed update.
            if (throwable is CancellationException) throw throwable
            Error(code = null, exception = throwable.cause ?: Exception("Update device failed"))
        }
    }

    override suspend fun updateToken(id: String, token: String, signature: String): DeviceApiResult<Unit> {
        return try {
            api.updateDeviceToken(
                deviceId = id,
                request = PushDeviceApi.UpdateTokenRequest(
                    token = token,
                    signature = signature
                )
            )
            DeviceSuccess(Unit)
        } catch (exception: BenefitStatus) {
            Error(code = exception.code, exception = exception.cause ?: Exception("Update token failed"))
        } catch (throwable: Throwable) {
            if (throwable is CancellationException) throw throwable
            Error(code = null, exception = throwable.cause ?: Exception("Update token failed"))
        }
    }
}

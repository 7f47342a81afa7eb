/*
 * Keeps device-verification state using the verified-device API and per-user key-value storage.
 * isDeviceVerified asks the server and pushes each outcome into a StateFlow that starts at null,
 * and verifyDevice posts a token and then pushes true. observeDeviceVerification hides the initial
 * null and runs a fresh check when collection starts, so each collector triggers one request and
 * then receives later updates. The last-shown date is kept as a string written and read with the
 * same yyyy_MM_dd format.
 */
package com.miralio.features.welnelia.activation.impl.data.repositories

import com.miralio.commons.date.api.DateFormatter
import com.miralio.commons.date.api.DateParser
import com.miralio.commons.logger.Logger
import com.miralio.features.welnelia.activation.api.domain.repositories.ActivationRepository
import com.miralio.features.welnelia.activation.impl.data.api.ActivationApi
import com.miralio.features.welnelia.activation.impl.data.api.VerifyDeviceBody
import com.miralio.persistance.keyvalue.KeyValueStorage
import com.miralio.persistance.keyvalue.qualifiers.PerUserStorage
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onStart
import retrofit2.HttpException

class ActivationRepositoryImpl @Inject constructor(
    private val api: ActivationApi,
    @PerUserStorage private val storage: KeyValueStorage,
    private val dateParser: DateParser,
    private val dateFormatter: DateFormatter
) : ActivationRepository {

    private val logger = Logger.get(ActivationRepositoryImpl::class.java)

    /**
     * Null means no result yet. As a StateFlow it holds only the latest value, and emitting the
     * value it already holds does not notify collectors again.
     */
    private val verificationState = MutableStateFlow<Boolean?>(null)

    override var lastShownActivationFlowDate: Date?
        get() = storage.getString(LAST_SHOWN_ACTIVATION_FLOW_DATE_KEY, null)?.let {
            dateParser.parse(it, DateParser.Format.yyyy_MM_dd)
        }
        set(value) {
            // Assigning null passes null to putString for this key.
            storage.putString(
                LAST_SHOWN_ACTIVATION_FLOW_DATE_KEY,
                value?.let { dateFormatter.format(it, DateFormatter.Format.yyyy_MM_dd) }
            )
        }

    override suspend fun isDeviceVerified(): Boolean {
        // Returns false instead of throwing for any failure other than cancellation, and
        // publishes the result to observers.
        return try {
            // Any successful response counts as verified; the body's push flags are only logged,
            // never checked.
            val device = api.getVerifiedDevice()
            logger.debug(device.toString())
            verificationState.emit(true)
            true
        } catch (exception: HttpException) {
            // A 404 response means the device is not verified and is not logged as an error
            if (exception.code() != 404) {
                logger.error("Could not check if device is verified", exception)
            }
            verificationState.emit(false)
            false
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Throwable) {
            logger.error("Could not check if device is verified", exception)
            verificationState.emit(false)
            false
        }
    }

    override fun observeDeviceVerification(): Flow<Boolean> {
        return verificationState
            .filterNotNull()
            .onStart { isDeviceVerified() }
    }

    override suspend fun verifyDevice(token: String) {
        // If the POST throws, the exception propagates and the state is left unchanged.
        api.verifyDevice(VerifyDeviceBody(token))
        verificationState.emit(true)
    }

    companion object {
        private const val LAST_SHOWN_ACTIVATION_FLOW_DATE_KEY =
            "features.welneLia.activation.lastShownActivationFlowDate"
    }
}

/*
 * Decides whether to self-activate WelneLia for the current user and reports every outcome through
 * recordItem. activate stops early when the OTP_AUTO_CONNECT experiment is off or the stored
 * applied flag is already true. Otherwise it sends the activation code and the push device id to
 * the repository and then sets that flag. Because the flag is written only after saveDeviceId
 * returns, a failed attempt leaves it false, so a later call tries again.
 */
package app.chart.loader

import account.benefit.state.recordItem
import app.adapter3.ServiceAdapter
import app.session2.ExperimentKey
import app.session2.SessionStore
import device.verification.DeviceVerificationRepository
import e52.p_2
import push.PushDeviceIdStorage
import kotlin.coroutines.cancellation.CancellationException

class WelneLiaSelfActivator(
    private val repository: DeviceVerificationRepository,
    private val experimentManager: SessionStore,
    private val pushSettingsRepository: PushDeviceIdStorage,
    private val sendRequestSentToAnalyticsUseCaseImpl: ServiceAdapter,
) {

    suspend fun activate(
        activationCode: String,
    ): Boolean {

        val isFeatureEnabled = experimentManager.saveToken(ExperimentKey.OTP_AUTO_CONNECT).isEnabled()
        if (!isFeatureEnabled) {
            sendRequestSentToAnalyticsUseCaseImpl.recordItem(false, "feature")
            return false
        }

        val isAlreadyApplied = repository.currentUserStorage.getBoolean("features.welneLia.activation.isSelfActivationApplied", false)
        if (isAlreadyApplied) {
            sendRequestSentToAnalyticsUseCaseImpl.recordItem(false, "flag")
            return false
        }

        return try {
            repository.saveDeviceId(activationCode, pushSettingsRepository.getDeviceId())
                repository.currentUserStorage.putBoolean("features.welneLia.activation.isSelfActivationApplied", true)
            sendRequestSentToAnalyticsUseCaseImpl.recordItem(true)
            true
        } catch (error: Throwable) {
            // Rethrown so that coroutine cancellation propagates instead of being recorded as a
            // failed activation.
            if (error is CancellationException) throw error
            // request id and status code of the failed HTTP call, if any
            val response = (error as? p_2)?.e
            val requestId: String? = response?.a?.i?.a("X-Request-Id")
            val errorCode: Int? = response?.a?.g
            // Both values are null unless the error is a p_2 that carries them, and the call
            // returns false either way.
            sendRequestSentToAnalyticsUseCaseImpl.recordItem(false, errorMessage = requestId, httpResponseCode = errorCode)
            false
        }
    }
}

/*
 * Decides whether to open the activation flow. It returns true only when both OTP_PUSH toggles are
 * on, the profile's phone is verified, a device id exists but is not yet verified, and the
 * reminder pause has elapsed. The synchronous toggle and phone checks run first, and the
 * suspending device lookups run only after they pass.
 */
package com.miralio.features.welnelia.activation.impl.domain.usecases

import com.miralio.android.pa.api.repository.profile.ProfileManager
import com.miralio.android.pa.api.repository.profile.getProfileOrNull
import com.miralio.commons.date.api.NowDateFactory
import com.miralio.commons.experiments.api.ExperimentManager
import com.miralio.commons.experiments.api.FeatureToggle
import com.miralio.commons.push.api.repositories.PushSettingsRepository
import com.miralio.core.utils.daysBetween
import com.miralio.features.welnelia.activation.api.domain.repositories.ActivationRepository

import javax.inject.Inject

internal class ShouldOpenActivationFlowUseCaseImpl @Inject constructor(
    private val nowDateFactory: NowDateFactory,
    private val profileManager: ProfileManager,
    private val experimentManager: ExperimentManager,
    private val activationRepository: ActivationRepository,
    private val pushSettingsRepository: PushSettingsRepository,
) : ShouldOpenActivationFlowUseCase {

    private fun isWelneLiaEnabled(): Boolean =
        experimentManager.isFeatureEnabled(FeatureToggle.OTP_PUSH) &&
            experimentManager.isFeatureEnabled(FeatureToggle.OTP_PUSH_PROMO)

    // Without a registered device id there is nothing to verify
    private suspend fun needsDeviceVerification(): Boolean =
        if (pushSettingsRepository.getDeviceId() == null) {
            false
        } else {
            !activationRepository.isDeviceVerified()
        }

    private fun isReminderDue(): Boolean {
        val lastShownActivationFlowDate = activationRepository.lastShownActivationFlowDate
        // A flow that was never shown counts as due. Example: if daysBetween yields 29 the result
        // is false, and if it yields 30 the result is true.
        return if (lastShownActivationFlowDate == null) {
            true
        } else {
            (lastShownActivationFlowDate daysBetween nowDateFactory.create()) >= REMINDER_PAUSE_DURATION_IN_DAYS
        }
    }

    /**
     * A missing profile gives null, and the == true comparison treats null as not verified.
     */
    private fun isPhoneVerified(): Boolean =
        profileManager
            .getProfileOrNull()
            ?.phoneVerified() == true

    override suspend fun execute(): Boolean =
        if (!isWelneLiaEnabled() || !isPhoneVerified()) {
            false
        } else {
            // && skips isReminderDue when no device verification is needed, so the stored date is
            // read only in that case.
            needsDeviceVerification() && isReminderDue()
        }

    companion object {
        private const val REMINDER_PAUSE_DURATION_IN_DAYS = 30L
    }
}

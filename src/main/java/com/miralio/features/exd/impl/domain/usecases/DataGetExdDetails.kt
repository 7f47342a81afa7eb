/*
 * Assembles ExdDetails from the fetched summary, its about content and the profile's grace-period
 * state, and uses repository flags to decide which info screens to show. The flags are read before
 * they are updated. Because of that order, the welcome flag can be true only on the first call,
 * and the transfer notice is marked closed once the summary has allocations.
 */
package com.miralio.features.exd.impl.domain.usecases

import com.miralio.android.pa.api.repository.profile.ProfileManager
import com.miralio.commons.experiments.api.ExperimentManager
import com.miralio.commons.experiments.api.FeatureToggle
import com.miralio.features.exd.api.domain.models.ExdSummary
import com.miralio.features.exd.api.domain.models.hasNoAllocationToAccounts
import com.miralio.features.exd.api.domain.repositories.ExdRepository
import com.miralio.features.exd.api.domain.usecases.GetExdSummary
import com.miralio.features.exd.impl.domain.models.ExdDetails
import javax.inject.Inject

internal class DataGetExdDetails @Inject constructor(
    private val getExdSummary: GetExdSummary,
    private val getAboutModel: GetExdAboutModel,
    private val exdRepository: ExdRepository,
    private val profileManager: ProfileManager,
    private val experimentManager: ExperimentManager,
) : GetExdDetails {

    private val ExdSummary.shouldShowWelcomeScreen: Boolean
        get() = !exdRepository.isWelcomeScreenShown && hasNoAllocationToAccounts

    /**
     * Example: with no allocations, the notice not closed and a wallet balance of 0.0, this is
     * false; any nonzero balance makes it true.
     */
    private val ExdSummary.shouldShowTransferInformation: Boolean
        get() = !exdRepository.isTransferInformationClosed && hasNoAllocationToAccounts && walletBalance != .0

    /**
     * This class only reads isAfterAllocationScreenShown and never sets it.
     */
    private val isAfterAllocationInfoRequired: Boolean
        get() = !exdRepository.isAfterAllocationScreenShown &&
                experimentManager.isFeatureEnabled(FeatureToggle.EXD_AFTER_ALLOCATION_INFO)

    override suspend operator fun invoke(): ExdDetails {
        val summary = getExdSummary.invoke()
        // A failing about lookup leaves about null instead of failing the whole result.
        val about = try {
            getAboutModel(summary)
        } catch (ignore: Throwable) {
            null
        }
        val gracePeriodPassed = profileManager.getProfile().isGracePeriodPassed()
        // This must be read before isWelcomeScreenShown is set below, or it would always be false.
        val showWelcomeScreen = summary.shouldShowWelcomeScreen
        val showTransferInformation = summary.shouldShowTransferInformation
        val showAfterTransferAllocationScreen = isAfterAllocationInfoRequired

        exdRepository.isWelcomeScreenShown = true
        if (summary.hasAllocationToAccounts) {
            exdRepository.isTransferInformationClosed = true
        }

        return ExdDetails(summary, about, gracePeriodPassed, showWelcomeScreen, showTransferInformation, showAfterTransferAllocationScreen)
    }
}

/*
 * Runs one follow-up step chosen by mode: mode 0 may open KYC onboarding, and every other mode
 * calls handleMineNex with false.
 */
package app.auth2

import analytics4.UndefinedEvent
import entry.EntryTopic

class CloseContinuation(
    private val onboardingManager: AppInitializer,
    private val mode: Int
) {
    suspend operator fun invoke() {
        if (mode == 0) {
            // When the repository says onboarding should not show, nothing is navigated and the
            // call simply returns.
            if (onboardingManager.shouldShowKycOnboardingUseCase.onboardingRepository.shouldShowOnboarding()) {
                onboardingManager.entryIntentHandler.navigator.navigate(
                    entryPoint = "kyc_onboarding",
                    source = UndefinedEvent.UNDEFINED,
                    topic = EntryTopic.ONBOARDING
                )
            }
        } else {
            onboardingManager.handleMineNex(false)
        }
    }
}

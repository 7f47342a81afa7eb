/*
 * Loads the popups for the personal area through the dynamic popup provider, and the loyalty
 * status popup through the account use case factory. The loyalty popup is skipped, and the
 * registration state is reset, right after a login that has a country code.
 */
package app.popups

import app.popup.model.ImageMetadata
import app.popup.model.LoyaltyStatusPopup
import communication.ExdPage

public class LoadPopupsCoroutine(
    private val dependencies: PopupDependencies,
) {
    public suspend fun loadPersonalAreaPopups(): ImageMetadata? {
        return dependencies.getExdDynamicPopupUseCase.get().getPopups(ExdPage.PERSONAL_AREA)
    }

    public suspend fun loadLoyaltyStatusPopup(): LoyaltyStatusPopup? {
        val registration = dependencies.registrationRepository.get()
        val authState = registration.state.value
        // When both conditions hold, the state is reset and null is returned, so only the next
        // call reaches checkStoryVisibility.
        if (authState.isLoginSuccess && authState.registrationCountryCode != null) {
            registration.resetState()
            return null
        }
        return dependencies.getLoyaltyStatusPopupUseCase.get().checkStoryVisibility()
    }
}

/*
 * Holds a nullable widget state for the language screen and maps onboarding actions to navigation.
 */
package app.language

import androidx.lifecycle.ViewModel
import app.common.events.ProfileManager
import app.flow.emit3.MfpWidget
import app.repository.LanguageRepository
import app.security.ui.MultiUseHolder
import app.webview2.MfpWidgetFactory

class LanguageViewModel(
    private val languageRepository: com.miralio.commons.language.api.repositories.LanguageRepository,
    private val mfpWidgetFactory: MfpWidgetFactory,
    private val profileManager: ProfileManager,
    private val router: MultiUseHolder,
) : ViewModel() {

    var state: MfpWidget? = null

    fun handleAction(action: OnboardingAction) {

        // Both handled action types close the router; any other OnboardingAction subtype matches
        // no branch and has no effect.
        when (action) {
            is OnboardingEvent -> router.closeRouter()
            is OnboardingSkip -> router.closeRouter()
        }
    }
}

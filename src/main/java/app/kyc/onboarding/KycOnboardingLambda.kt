/*
 * One callable serves two roles chosen by kind: 0 returns the fragment's view-model factory, and
 * any other value sends OnboardingEvent to its view model.
 */
package app.kyc.onboarding

import app.language.OnboardingEvent
import com.miralio.features.kyc.impl.presentation.onboarding.view.KycOnboardingFragment

class KycOnboardingLambda(private val fragment: KycOnboardingFragment, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when(kind) {
            0 -> {
                return fragment.viewModelsFactory
            }
            else -> {
                fragment.viewModel.value.handleAction(OnboardingEvent)
                // Unit is returned so both branches fit the Any? result.
                return kotlin.Unit
            }
        }
    }
}

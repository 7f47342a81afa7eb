/*
 * One class serves as four suppliers for the onboarding fragment, and the index is fixed when it
 * is constructed. Every index above 2 returns the router.
 */
package onboardingflow

import android.os.Build
import app.order.ComposeHelpers
import app.popup.model.OnboardingPopup
import com.miralio.features.exd.impl.presentation.onboarding.common.views.fragments.ExdOnboardingFlowFragment

// Supplies one of the fragment's values, chosen by index.
class OnboardingFlowSupplier(
    private val fragment: ExdOnboardingFlowFragment,
    private val index: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (index) {
            0 -> ExdOnboardingFlowFragment.origin(fragment)
            1 -> {
                val bundle = fragment.requireArguments()
                // On API 33 and later the class-typed helper is used, and older releases use the
                // untyped getParcelable.
                val popup: OnboardingPopup? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    ComposeHelpers.getParcelableCompat(bundle, "KEY_POPUP", OnboardingPopup::class.java)
                } else {
                    bundle.getParcelable("KEY_POPUP")
                }
                // Throws if the arguments hold no popup under KEY_POPUP.
                popup!!
            }
            2 -> fragment.viewModelFactory
            else -> fragment.routerProvider.provideRouter()
        }
    }
}

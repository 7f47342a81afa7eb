/*
 * Function object whose result is chosen by the kind value fixed at construction.
 */
package app.injector

import com.miralio.features.kyc.impl.presentation.wizard.views.KycWizardFragment

class KycWizardCallback(val fragment: KycWizardFragment, private val kind: Int) : () -> Any? {
    /**
     * Kind 0 returns the result of calling exit on the view model's router; any other kind returns
     * the fragment's viewModelFactory.
     */
    override fun invoke() = when (kind) {
        0 -> fragment.viewModel.router.exit()
        else -> fragment.viewModelFactory
    }
}

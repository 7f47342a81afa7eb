/*
 * Runs one of two fragment callbacks chosen by kind. Kind 0 returns the fragment's view-model
 * factory. Any other kind requests the security settings destination through the view model's
 * router navigator, then starts and closes that request and returns Unit.
 */
package app.securitysettings.lambdas

import com.miralio.features.securitysettings.impl.presentation.settings.view.SecuritySettingsFragment
import securitynavigation.SecuritySettingsDestination
import app.securitysettings.SecuritySettingsViewModel

class SecuritySettingsFragmentLambda(val fragment: SecuritySettingsFragment, val kind: Int) : Function0<Any?> {

    override fun invoke(): Any? {
        when (kind) {
            0 -> return fragment.viewModelFactory
            else -> {
                (fragment.viewModelLazy.value as SecuritySettingsViewModel).securitySettingsRouter.navigation.navigator
                    .request(SecuritySettingsDestination()).start().close()
                return Unit
            }
        }
    }
}

/*
 * Registers a subcomponent that injects SecuritySettingsFragment and installs
 * SecuritySettingsScreenModule in it. The module's bindings are visible only inside this
 * subcomponent, while the parent's bindings stay reachable.
 */
package com.miralio.features.securitysettings.impl.presentation.di;

import com.miralio.features.securitysettings.impl.presentation.settings.di.SecuritySettingsScreenModule;
import com.miralio.features.securitysettings.impl.presentation.settings.view.SecuritySettingsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
        subcomponents = SecuritySettingsFeatureFlow_BindSecuritySettingsFragment.SecuritySettingsFragmentSubcomponent.class
)
public abstract class SecuritySettingsFeatureFlow_BindSecuritySettingsFragment {

    /**
     * Unlike the activity and flow bindings, this subcomponent lists a module, so screen-level
     * bindings are scoped to one fragment injection.
     */
    @Subcomponent(
            modules = {
                    SecuritySettingsScreenModule.class
            }
    )
    public interface SecuritySettingsFragmentSubcomponent extends AndroidInjector<SecuritySettingsFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SecuritySettingsFragment> {
        }
    }
}

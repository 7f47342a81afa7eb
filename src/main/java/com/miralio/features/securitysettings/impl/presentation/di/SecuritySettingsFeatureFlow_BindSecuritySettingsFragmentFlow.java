/*
 * Registers a module-less subcomponent that injects SecuritySettingsFragmentFlow. Its bindings
 * come from the parent component.
 */
package com.miralio.features.securitysettings.impl.presentation.di;

import com.miralio.features.securitysettings.impl.presentation.flow.SecuritySettingsFragmentFlow;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
        subcomponents = SecuritySettingsFeatureFlow_BindSecuritySettingsFragmentFlow.SecuritySettingsFragmentFlowSubcomponent.class
)
public abstract class SecuritySettingsFeatureFlow_BindSecuritySettingsFragmentFlow {

    @Subcomponent
    public interface SecuritySettingsFragmentFlowSubcomponent extends AndroidInjector<SecuritySettingsFragmentFlow> {

        /**
         * Takes the flow fragment instance and returns a subcomponent that injects it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SecuritySettingsFragmentFlow> {
        }
    }
}

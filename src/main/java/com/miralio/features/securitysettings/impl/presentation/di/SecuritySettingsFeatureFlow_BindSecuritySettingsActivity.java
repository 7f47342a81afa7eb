/*
 * Registers a Dagger subcomponent that injects members into SecuritySettingsActivity. It lists no
 * modules, so it relies on its parent component for the bindings it needs.
 */
package com.miralio.features.securitysettings.impl.presentation.di;

import com.miralio.features.securitysettings.impl.presentation.flow.SecuritySettingsActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
        subcomponents = SecuritySettingsFeatureFlow_BindSecuritySettingsActivity.SecuritySettingsActivitySubcomponent.class
)
public abstract class SecuritySettingsFeatureFlow_BindSecuritySettingsActivity {

    @Subcomponent
    public interface SecuritySettingsActivitySubcomponent extends AndroidInjector<SecuritySettingsActivity> {

        /**
         * Receives the activity instance and builds the subcomponent bound to it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SecuritySettingsActivity> {
        }
    }
}

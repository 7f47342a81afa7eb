/*
 * Declares the dagger.android injector subcomponent for SecuritySettingsActivity; it lists no
 * modules, so the activity's dependencies resolve from parent bindings or injectable constructors.
 */
package com.miralio.android.pa.di.feature.securitysettings;

import com.miralio.features.securitysettings.impl.presentation.flow.SecuritySettingsActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Dagger module declaring the injector subcomponent for {@link SecuritySettingsActivity}.
 */
@dagger.Module(subcomponents = {
    SecuritySettingsFeatureFlow_BindSecuritySettingsActivity.SecuritySettingsActivitySubcomponent.class
})
public abstract class SecuritySettingsFeatureFlow_BindSecuritySettingsActivity {

    /**
     * Subcomponent that injects {@link SecuritySettingsActivity}.
     */
    @Subcomponent
    public interface SecuritySettingsActivitySubcomponent extends AndroidInjector<SecuritySettingsActivity> {

        /**
         * Calling create with an activity binds that instance and yields the injector that fills
         * its fields.
         */
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<SecuritySettingsActivity> {
        }

    }

}

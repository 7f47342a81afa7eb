/*
 * Declares the injector subcomponent for SecuritySettingsFragmentFlow; with no modules listed, its
 * dependencies resolve from the parent component's bindings or from classes with injectable
 * constructors.
 */
package com.miralio.android.pa.di.feature.securitysettings;

import com.miralio.features.securitysettings.impl.presentation.flow.SecuritySettingsFragmentFlow;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Dagger module declaring the injector subcomponent for {@link SecuritySettingsFragmentFlow}.
 */
@dagger.Module(subcomponents = {
    SecuritySettingsFeatureFlow_BindSecuritySettingsFragmentFlow.SecuritySettingsFragmentFlowSubcomponent.class
})
public abstract class SecuritySettingsFeatureFlow_BindSecuritySettingsFragmentFlow {

    /**
     * Subcomponent that injects {@link SecuritySettingsFragmentFlow}.
     */
    @Subcomponent
    public interface SecuritySettingsFragmentFlowSubcomponent extends AndroidInjector<SecuritySettingsFragmentFlow> {

        /**
         * dagger.android passes the fragment to create, binding it into the new subcomponent
         * before its members are injected.
         */
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<SecuritySettingsFragmentFlow> {
        }

    }

}

/*
 * Lets dagger.android inject SecuritySettingsFragment through a per-fragment subcomponent whose
 * extra bindings come from SecuritySettingsScreenModule, on top of everything the parent component
 * exposes.
 */
package com.miralio.android.pa.di.feature.securitysettings;

import com.miralio.features.securitysettings.impl.presentation.settings.di.SecuritySettingsScreenModule;
import com.miralio.features.securitysettings.impl.presentation.settings.view.SecuritySettingsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Dagger module declaring the injector subcomponent for {@link SecuritySettingsFragment}.
 */
@dagger.Module(subcomponents = {
    SecuritySettingsFeatureFlow_BindSecuritySettingsFragment.SecuritySettingsFragmentSubcomponent.class
})
public abstract class SecuritySettingsFeatureFlow_BindSecuritySettingsFragment {

    /**
     * Subcomponent that injects {@link SecuritySettingsFragment}.
     */
    @Subcomponent(modules = {
        SecuritySettingsScreenModule.class
    })
    public interface SecuritySettingsFragmentSubcomponent extends AndroidInjector<SecuritySettingsFragment> {

        // dagger.android resolves this factory by the fragment's class and passes the fragment to
        // create, which makes the fragment itself injectable within the subcomponent's graph.
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<SecuritySettingsFragment> {
        }

    }

}

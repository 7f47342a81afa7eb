/*
 * Builds a child injection graph for EvriRixFlowFragment from EvriRixFeatureModule and the
 * parent's bindings.
 */
package com.miralio.android.pa.di.module;

import com.miralio.android.pa.di.feature.accounts.leverage.EvriRixFeatureModule;
import com.miralio.evririx.impl.presentation.flow.EvriRixFlowFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ProfileAndroidModule_BindEvriRix.EvriRixFlowFragmentSubcomponent.class)
public abstract class ProfileAndroidModule_BindEvriRix {
    @Subcomponent(modules = {EvriRixFeatureModule.class})
    public interface EvriRixFlowFragmentSubcomponent extends AndroidInjector<EvriRixFlowFragment> {
        // Under the AndroidInjector.Factory contract, create binds the fragment instance, and the
        // returned injector then fills in the fragment's injected members.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EvriRixFlowFragment> {
        }
    }
}

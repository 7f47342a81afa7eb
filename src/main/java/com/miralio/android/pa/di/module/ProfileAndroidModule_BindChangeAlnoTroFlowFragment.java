/*
 * Wires members injection for ChangeAlnoTroFlowFragment through a child component. Each create
 * call builds a new graph from ChangeAlnoTroFeatureModule plus the bindings of whichever component
 * includes this module.
 */
package com.miralio.android.pa.di.module;

import com.miralio.account.changetradingpassword.impl.presentation.flow.ChangeAlnoTroFlowFragment;
import com.miralio.android.pa.di.feature.accounts.change.trading.password.ChangeAlnoTroFeatureModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ProfileAndroidModule_BindChangeAlnoTroFlowFragment.ChangeAlnoTroFlowFragmentSubcomponent.class)
public abstract class ProfileAndroidModule_BindChangeAlnoTroFlowFragment {
    /**
     * ChangeAlnoTroFeatureModule is visible only inside this child graph, not to the
     * parent or to sibling subcomponents.
     */
    @Subcomponent(modules = {ChangeAlnoTroFeatureModule.class})
    public interface ChangeAlnoTroFlowFragmentSubcomponent extends AndroidInjector<ChangeAlnoTroFlowFragment> {
        // Calling create with a fragment binds that fragment into the new child graph, so
        // providers in ChangeAlnoTroFeatureModule can take the fragment as a parameter.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ChangeAlnoTroFlowFragment> {
        }
    }
}

/*
 * Declares a child injector for InformationExecutionModeFlowFragment, attached to any component
 * that installs this module; the fragment is injected from ExecutionModeInformationFlowModule
 * together with everything the parent graph exposes.
 */
package com.miralio.android.pa.di.feature.accounts.change.executionmode;

import com.miralio.android.pa.di.feature.accounts.change.executionmode.flows.ExecutionModeInformationFlowModule;
import com.miralio.features.account.executionmode.impl.presetation.flows.informationflow.fragments.InformationExecutionModeFlowFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ExecutionModeFlowsModule_BindInformationExecutionModeFlowFragment.InformationExecutionModeFlowFragmentSubcomponent.class)
public abstract class ExecutionModeFlowsModule_BindInformationExecutionModeFlowFragment {
    /**
     * Bindings from ExecutionModeInformationFlowModule exist only within this subcomponent, so
     * other flows cannot request them.
     */
    @Subcomponent(modules = {ExecutionModeInformationFlowModule.class})
    public interface InformationExecutionModeFlowFragmentSubcomponent extends AndroidInjector<InformationExecutionModeFlowFragment> {
        // create takes the fragment instance and makes it injectable inside this subcomponent.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<InformationExecutionModeFlowFragment> {
        }
    }
}

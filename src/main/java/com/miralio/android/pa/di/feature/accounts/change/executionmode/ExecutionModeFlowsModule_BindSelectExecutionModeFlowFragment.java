/*
 * Declares a child injector for SelectExecutionModeFlowFragment that uses
 * ExecutionModeSelectFlowModule on top of the bindings of whichever component installs this
 * module.
 */
package com.miralio.android.pa.di.feature.accounts.change.executionmode;

import com.miralio.android.pa.di.feature.accounts.change.executionmode.flows.ExecutionModeSelectFlowModule;
import com.miralio.features.account.executionmode.impl.presetation.flows.selectflow.fragments.SelectExecutionModeFlowFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ExecutionModeFlowsModule_BindSelectExecutionModeFlowFragment.SelectExecutionModeFlowFragmentSubcomponent.class)
public abstract class ExecutionModeFlowsModule_BindSelectExecutionModeFlowFragment {
    /**
     * Bindings from ExecutionModeSelectFlowModule are visible only inside this subcomponent.
     */
    @Subcomponent(modules = {ExecutionModeSelectFlowModule.class})
    public interface SelectExecutionModeFlowFragmentSubcomponent extends AndroidInjector<SelectExecutionModeFlowFragment> {
        // create binds the fragment instance before injection takes place.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SelectExecutionModeFlowFragment> {
        }
    }
}

/*
 * Declares a child injector for MT4AlertInformationExecutionModeFlowFragment, attached to any
 * component that installs this module; its graph is ExecutionModeMT4AlertInformationFlowModule
 * layered over the parent component's bindings.
 */
package com.miralio.android.pa.di.feature.accounts.change.executionmode;

import com.miralio.android.pa.di.feature.accounts.change.executionmode.flows.ExecutionModeMT4AlertInformationFlowModule;
import com.miralio.features.account.executionmode.impl.presetation.flows.mt4alertinformation.fragments.MT4AlertInformationExecutionModeFlowFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ExecutionModeFlowsModule_BindMT4AlertInformationExecutionModeFlowFragment.MT4AlertInformationExecutionModeFlowFragmentSubcomponent.class)
public abstract class ExecutionModeFlowsModule_BindMT4AlertInformationExecutionModeFlowFragment {
    /**
     * Bindings from ExecutionModeMT4AlertInformationFlowModule stay scoped to this subcomponent
     * and are not visible to the parent.
     */
    @Subcomponent(modules = {ExecutionModeMT4AlertInformationFlowModule.class})
    public interface MT4AlertInformationExecutionModeFlowFragmentSubcomponent extends AndroidInjector<MT4AlertInformationExecutionModeFlowFragment> {
        // create takes the fragment to inject and binds it, so the flow module can depend on that
        // fragment.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MT4AlertInformationExecutionModeFlowFragment> {
        }
    }
}

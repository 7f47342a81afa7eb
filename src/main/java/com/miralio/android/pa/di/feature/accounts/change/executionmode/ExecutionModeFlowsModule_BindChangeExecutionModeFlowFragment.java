/*
 * Declares a child injector for ChangeAccountExecutionModeFlowFragment, attached to any component
 * that installs this module; the fragment's dependencies come from
 * ExecutionModeChangeAccountFlowModule plus the parent graph.
 */
package com.miralio.android.pa.di.feature.accounts.change.executionmode;

import com.miralio.android.pa.di.feature.accounts.change.executionmode.flows.ExecutionModeChangeAccountFlowModule;
import com.miralio.features.account.executionmode.impl.presetation.flows.changeflow.fragments.ChangeAccountExecutionModeFlowFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ExecutionModeFlowsModule_BindChangeExecutionModeFlowFragment.ChangeAccountExecutionModeFlowFragmentSubcomponent.class)
public abstract class ExecutionModeFlowsModule_BindChangeExecutionModeFlowFragment {
    /**
     * Bindings from ExecutionModeChangeAccountFlowModule are visible only inside this
     * subcomponent, not in the parent or sibling injectors.
     */
    @Subcomponent(modules = {ExecutionModeChangeAccountFlowModule.class})
    public interface ChangeAccountExecutionModeFlowFragmentSubcomponent extends AndroidInjector<ChangeAccountExecutionModeFlowFragment> {
        // create receives the fragment and binds it as an instance, which is what satisfies the
        // flow module's fragment providers.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ChangeAccountExecutionModeFlowFragment> {
        }
    }
}

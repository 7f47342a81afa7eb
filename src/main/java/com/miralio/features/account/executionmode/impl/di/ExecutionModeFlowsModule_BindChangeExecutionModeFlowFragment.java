/*
 * Declares a dagger.android subcomponent for ChangeAccountExecutionModeFlowFragment that installs
 * ExecutionModeChangeAccountFlowModule, giving that fragment its own graph containing the
 * change-flow bindings.
 */
package com.miralio.features.account.executionmode.impl.di;

import com.miralio.features.account.executionmode.impl.presetation.flows.changeflow.fragments.ChangeAccountExecutionModeFlowFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents = ExecutionModeFlowsModule_BindChangeExecutionModeFlowFragment.ChangeAccountExecutionModeFlowFragmentSubcomponent.class
)
public abstract class ExecutionModeFlowsModule_BindChangeExecutionModeFlowFragment {
  @Subcomponent(
      modules = ExecutionModeChangeAccountFlowModule.class
  )
  public interface ChangeAccountExecutionModeFlowFragmentSubcomponent extends AndroidInjector<ChangeAccountExecutionModeFlowFragment> {
    /**
     * The factory receives the fragment instance when injection starts, which is where the
     * fragment providers in the change-flow factories get their value.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChangeAccountExecutionModeFlowFragment> {
    }
  }
}

/*
 * Declares a dagger.android subcomponent for InformationExecutionModeFragment that installs no
 * modules of its own.
 */
package com.miralio.features.account.executionmode.impl.di;

import com.miralio.features.account.executionmode.impl.presetation.information.fragments.InformationExecutionModeFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents = ExecutionModeScreensModule_Information_ProvideInformationFragment.InformationExecutionModeFragmentSubcomponent.class
)
public abstract class ExecutionModeScreensModule_Information_ProvideInformationFragment {
  /**
   * With no modules listed, the fragment can only use parent-graph bindings plus the fragment
   * instance passed to the factory.
   */
  @Subcomponent
  public interface InformationExecutionModeFragmentSubcomponent extends AndroidInjector<InformationExecutionModeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InformationExecutionModeFragment> {
    }
  }
}

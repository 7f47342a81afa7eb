/*
 * Declares a dagger.android subcomponent for MT4AlertInformationExecutionModeFragment without any
 * modules of its own.
 */
package com.miralio.features.account.executionmode.impl.di;

import com.miralio.features.account.executionmode.impl.presetation.information.fragments.MT4AlertInformationExecutionModeFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents = ExecutionModeScreensModule_MT4AlertInformation_ProvideInformationFragment.MT4AlertInformationExecutionModeFragmentSubcomponent.class
)
public abstract class ExecutionModeScreensModule_MT4AlertInformation_ProvideInformationFragment {
  /**
   * Because no modules are listed, every dependency of this fragment must come from the parent
   * graph or from the fragment instance given to the factory.
   */
  @Subcomponent
  public interface MT4AlertInformationExecutionModeFragmentSubcomponent extends AndroidInjector<MT4AlertInformationExecutionModeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MT4AlertInformationExecutionModeFragment> {
    }
  }
}

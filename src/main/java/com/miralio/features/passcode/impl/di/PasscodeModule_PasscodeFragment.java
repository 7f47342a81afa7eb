/*
 * Declares a dagger.android subcomponent for PasscodeFragment whose graph contains
 * PasscodeFragmentModule. The navigation bindings and the Scenario are therefore resolved inside
 * the fragment's own subcomponent, which its Factory creates when injecting that fragment.
 */
package com.miralio.features.passcode.impl.di;

import com.miralio.features.passcode.impl.presentation.views.PasscodeFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = PasscodeModule_PasscodeFragment.PasscodeFragmentSubcomponent.class
)
public abstract class PasscodeModule_PasscodeFragment {
  @Subcomponent(
      modules = PasscodeFragmentModule.class
  )
  public interface PasscodeFragmentSubcomponent extends AndroidInjector<PasscodeFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PasscodeFragment> {
    }
  }
}

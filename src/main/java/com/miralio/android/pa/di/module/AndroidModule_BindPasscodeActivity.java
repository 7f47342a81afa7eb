/*
 * Dagger module declaring a child subcomponent that injects PasscodeActivity, adding
 * PasscodeActivityModule's bindings to the parent's; its Factory builds one subcomponent for each
 * activity instance passed to create.
 */
package com.miralio.android.pa.di.module;

import com.miralio.features.passcode.impl.presentation.views.PasscodeActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
  subcomponents = AndroidModule_BindPasscodeActivity.PasscodeActivitySubcomponent.class
)
public abstract class AndroidModule_BindPasscodeActivity {
  @Subcomponent(modules = PasscodeActivityModule.class)
  public interface PasscodeActivitySubcomponent extends AndroidInjector<PasscodeActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PasscodeActivity> {}
  }
}

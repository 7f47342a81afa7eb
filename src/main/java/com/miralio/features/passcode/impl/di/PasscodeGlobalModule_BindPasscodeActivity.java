package com.miralio.features.passcode.impl.di;

import com.miralio.android.pa.di.module.PasscodeActivityModule;
import com.miralio.features.passcode.impl.presentation.views.PasscodeActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Declares one subcomponent per PasscodeActivity instance, with PasscodeActivityModule (and PasscodeModule) in its graph.
 * dagger.android uses its Factory to inject each activity.
 */
@dagger.Module(
    subcomponents = PasscodeGlobalModule_BindPasscodeActivity.PasscodeActivitySubcomponent.class
)
public abstract class PasscodeGlobalModule_BindPasscodeActivity {
  @Subcomponent(
      modules = PasscodeActivityModule.class
  )
  public interface PasscodeActivitySubcomponent extends AndroidInjector<PasscodeActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PasscodeActivity> {
    }
  }
}

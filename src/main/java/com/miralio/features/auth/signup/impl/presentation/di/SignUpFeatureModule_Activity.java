/*
 * Registers a subcomponent that performs member injection for SignUpActivity. Its nested factory
 * lets the Android injector create one per activity instance.
 */
package com.miralio.features.auth.signup.impl.presentation.di;

import com.miralio.features.auth.signup.impl.presentation.flow.views.SignUpActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
  subcomponents = {
    SignUpFeatureModule_Activity.SignUpActivitySubcomponent.class
  }
)
public abstract class SignUpFeatureModule_Activity {
  @Subcomponent
  public interface SignUpActivitySubcomponent extends AndroidInjector<SignUpActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SignUpActivity> {}
  }
}

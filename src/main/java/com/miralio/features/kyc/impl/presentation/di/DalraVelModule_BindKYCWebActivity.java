/*
 * Declares a Dagger module that registers a subcomponent for injecting KYCWebActivity. The
 * subcomponent's Factory lets dagger.android create a subcomponent and inject each activity
 * instance.
 */
package com.miralio.features.kyc.impl.presentation.di;

import com.miralio.features.kyc.impl.presentation.screen.KYCWebActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
  subcomponents = DalraVelModule_BindKYCWebActivity.KYCWebActivitySubcomponent.class
)
public abstract class DalraVelModule_BindKYCWebActivity {
  @Subcomponent
  public interface KYCWebActivitySubcomponent extends AndroidInjector<KYCWebActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<KYCWebActivity> {
    }
  }
}

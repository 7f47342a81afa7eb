/*
 * Gives KYCWebActivity a child injection graph whose extra bindings come from KycWizardModule.
 */
package com.miralio.android.pa.di.module;

import com.miralio.android.pa.di.feature.kyc.wizard.KycWizardModule;
import com.miralio.android.pa.presentation.kyc.web.KYCWebActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ProfileAndroidModule_BindKYCWebActivity.KYCWebActivitySubcomponent.class)
public abstract class ProfileAndroidModule_BindKYCWebActivity {
  /**
   * With no scope annotation, KycWizardModule may contribute only unscoped bindings here, so each
   * inject call gets freshly built dependencies except those the parent keeps scoped.
   */
  @Subcomponent(
      modules = {
          KycWizardModule.class
      }
  )
  public interface KYCWebActivitySubcomponent extends AndroidInjector<KYCWebActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<KYCWebActivity> {}
  }
}

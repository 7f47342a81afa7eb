/*
 * Declares a dagger.android subcomponent injecting PriceAlertsActivity and registers it on this
 * module for a parent component to create.
 */
package com.miralio.android.pa.di.module;

import com.miralio.features.pricealert.impl.PriceAlertsActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = ProfileAndroidModule_BindPriceAlertsActivity.PriceAlertsActivitySubcomponent.class
)
public abstract class ProfileAndroidModule_BindPriceAlertsActivity {
  /**
   * PriceAlertsActivityModule's providers take the activity, which the Factory binds when the
   * injector is created.
   */
  @Subcomponent(
      modules = PriceAlertsActivityModule.class
  )
  public interface PriceAlertsActivitySubcomponent extends AndroidInjector<PriceAlertsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PriceAlertsActivity> {
    }
  }
}

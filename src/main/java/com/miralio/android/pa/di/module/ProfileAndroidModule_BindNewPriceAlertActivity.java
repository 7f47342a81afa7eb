/*
 * Declares a dagger.android subcomponent injecting NewPriceAlertActivity and registers it on this
 * module for a parent component to create.
 */
package com.miralio.android.pa.di.module;

import com.miralio.features.pricealert.impl.alert.NewPriceAlertActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = ProfileAndroidModule_BindNewPriceAlertActivity.NewPriceAlertActivitySubcomponent.class
)
public abstract class ProfileAndroidModule_BindNewPriceAlertActivity {
  /**
   * Including NewPriceAlertActivityModule lets its providers, which take the activity, receive the
   * instance bound by the Factory.
   */
  @Subcomponent(
      modules = NewPriceAlertActivityModule.class
  )
  public interface NewPriceAlertActivitySubcomponent extends AndroidInjector<NewPriceAlertActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NewPriceAlertActivity> {
    }
  }
}

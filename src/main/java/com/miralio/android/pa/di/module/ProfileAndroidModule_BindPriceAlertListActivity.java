/*
 * Declares a dagger.android subcomponent injecting PriceAlertListActivity and registers it on this
 * module for a parent component to create.
 */
package com.miralio.android.pa.di.module;

import com.miralio.features.pricealert.impl.list.PriceAlertListActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = ProfileAndroidModule_BindPriceAlertListActivity.PriceAlertListActivitySubcomponent.class
)
public abstract class ProfileAndroidModule_BindPriceAlertListActivity {
  /**
   * Including PriceAlertListActivityModule lets its Origin and ViewModel providers receive the
   * activity instance bound through the Factory.
   */
  @Subcomponent(
      modules = PriceAlertListActivityModule.class
  )
  public interface PriceAlertListActivitySubcomponent extends AndroidInjector<PriceAlertListActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PriceAlertListActivity> {
    }
  }
}

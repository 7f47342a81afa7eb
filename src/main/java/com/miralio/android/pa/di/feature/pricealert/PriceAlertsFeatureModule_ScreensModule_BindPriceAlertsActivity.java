/*
 * Declares the dagger-android subcomponent that injects PriceAlertsActivity. It lists no modules,
 * so the activity gets only bindings from the parent component; the nested Factory creates each
 * injector.
 */
package com.miralio.android.pa.di.feature.pricealert;

import com.miralio.features.pricealert.impl.presentation.flow.activities.PriceAlertsActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
  subcomponents = PriceAlertsFeatureModule_ScreensModule_BindPriceAlertsActivity.PriceAlertsActivitySubcomponent.class
)
public abstract class PriceAlertsFeatureModule_ScreensModule_BindPriceAlertsActivity {
  @Subcomponent
  public interface PriceAlertsActivitySubcomponent extends AndroidInjector<PriceAlertsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PriceAlertsActivity> {}
  }
}

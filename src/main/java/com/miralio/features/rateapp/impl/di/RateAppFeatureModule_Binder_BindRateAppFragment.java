/*
 * A Dagger module whose only content is a subcomponent that injects RateAppFragment, so
 * dagger.android can build an injector for that fragment through the nested Factory, using
 * bindings from RateAppScreenModule.
 */
package com.miralio.features.rateapp.impl.di;

import com.miralio.features.rateapp.impl.presentation.rate.view.RateAppFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents = RateAppFeatureModule_Binder_BindRateAppFragment.RateAppFragmentSubcomponent.class
)
public abstract class RateAppFeatureModule_Binder_BindRateAppFragment {
  @Subcomponent(
      modules = RateAppScreenModule.class
  )
  public interface RateAppFragmentSubcomponent extends AndroidInjector<RateAppFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RateAppFragment> {
    }
  }
}

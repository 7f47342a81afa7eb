/*
 * A Dagger module that registers a subcomponent for RateAppResultFragment. Installing it lets
 * dagger.android create that fragment's injector through the nested Factory, and the injected
 * members draw their bindings from RateAppResultModule.
 */
package com.miralio.features.rateapp.impl.di;

import com.miralio.features.rateapp.impl.presentation.result.view.RateAppResultFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents = RateAppFeatureModule_Binder_BindRateAppResultFragment.RateAppResultFragmentSubcomponent.class
)
public abstract class RateAppFeatureModule_Binder_BindRateAppResultFragment {
  @Subcomponent(
      modules = RateAppResultModule.class
  )
  public interface RateAppResultFragmentSubcomponent extends AndroidInjector<RateAppResultFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RateAppResultFragment> {
    }
  }
}

/*
 * A Dagger module that registers a subcomponent injecting RateAppFragmentFlow with bindings from
 * RateAppFeatureModule. The nested Factory builds one injector for each flow instance passed to
 * it.
 */
package com.miralio.features.rateapp.impl.di;

import com.miralio.features.rateapp.impl.presentation.flow.RateAppFragmentFlow;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents = RateAppProfileModule_RateAppModule.RateAppFragmentFlowSubcomponent.class
)
public abstract class RateAppProfileModule_RateAppModule {
  @Subcomponent(
      modules = RateAppFeatureModule.class
  )
  public interface RateAppFragmentFlowSubcomponent extends AndroidInjector<RateAppFragmentFlow> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RateAppFragmentFlow> {
    }
  }
}

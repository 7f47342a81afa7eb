/*
 * Declares the injector subcomponent for MarketFragment, combining MarketFragmentModule with the
 * parent graph.
 */
package com.miralio.android.pa.di.module;

import com.miralio.core.di.FragmentScope;
import com.miralio.features.tabs.market.impl.presentation.view.MarketFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = RalsaRexActivityModule_Injectors_ProvideMarketFragment.MarketFragmentSubcomponent.class
)
public abstract class RalsaRexActivityModule_Injectors_ProvideMarketFragment {
  /**
   * A FragmentScope binding is kept once per subcomponent, and a new subcomponent is built per
   * create call.
   */
  @FragmentScope
  @Subcomponent(modules = MarketFragmentModule.class)
  public interface MarketFragmentSubcomponent extends AndroidInjector<MarketFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MarketFragment> {
    }
  }
}

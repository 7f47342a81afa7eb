/*
 * Registers a dagger-android subcomponent that injects TradingAnalyticsCardsFragment. The parent
 * component reaches it through the nested Factory, which creates one injector for each fragment
 * instance.
 */
package com.miralio.android.pa.di.module;

import com.miralio.signals.presentation.cards.TradingAnalyticsCardsFragment;
import com.miralio.signals.presentation.cards.di.TradingAnalyticsCardsFragmentModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = MarketFragmentModule_Injector_ProvideTradingAnalyticsCardsFragment.TradingAnalyticsCardsFragmentSubcomponent.class)
public abstract class MarketFragmentModule_Injector_ProvideTradingAnalyticsCardsFragment {
  /**
   * Bindings from TradingAnalyticsCardsFragmentModule are visible only inside this subcomponent;
   * anything else the fragment needs must come from the parent.
   */
  @Subcomponent(modules = TradingAnalyticsCardsFragmentModule.class)
  public interface TradingAnalyticsCardsFragmentSubcomponent extends AndroidInjector<TradingAnalyticsCardsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TradingAnalyticsCardsFragment> {
    }
  }
}

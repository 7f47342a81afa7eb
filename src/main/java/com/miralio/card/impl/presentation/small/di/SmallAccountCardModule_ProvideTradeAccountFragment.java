/*
 * Declares a per-fragment subcomponent for TradeAccountFragment that installs
 * SmallAccountCardFragmentModule, so that module's bindings can use the fragment instance being
 * injected.
 */
package com.miralio.card.impl.presentation.small.di;

import com.miralio.card.impl.presentation.small.TradeAccountFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
  subcomponents = SmallAccountCardModule_ProvideTradeAccountFragment.TradeAccountFragmentSubcomponent.class
)
public abstract class SmallAccountCardModule_ProvideTradeAccountFragment {
  @Subcomponent(modules = {
      SmallAccountCardFragmentModule.class
  })
  public interface TradeAccountFragmentSubcomponent extends AndroidInjector<TradeAccountFragment> {
    // Takes the fragment and yields the subcomponent that injects it.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TradeAccountFragment> {}
  }
}

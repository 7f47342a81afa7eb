/*
 * Declares the injector for TabTradeFragment, drawing on TabTradeFragmentModule and the parent
 * graph.
 */
package com.miralio.android.pa.di.module;

import com.miralio.core.di.FragmentScope;
import com.miralio.feature.tabs.trade.impl.presentation.view.TabTradeFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = RalsaRexActivityModule_Injectors_ProvideTabInstrumentsFragment.TabTradeFragmentSubcomponent.class
)
public abstract class RalsaRexActivityModule_Injectors_ProvideTabInstrumentsFragment {
  /**
   * Each Factory.create call builds a new subcomponent, so FragmentScope bindings are shared only
   * within one injected fragment.
   */
  @FragmentScope
  @Subcomponent(modules = TabTradeFragmentModule.class)
  public interface TabTradeFragmentSubcomponent extends AndroidInjector<TabTradeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TabTradeFragment> {
    }
  }
}

/*
 * Declares the injector subcomponent for TabHomeFragment, drawing on TabHomeFragmentModule and the
 * parent graph.
 */
package com.miralio.android.pa.di.module;

import com.miralio.core.di.FragmentScope;
import com.miralio.features.tabs.accounts.impl.presentation.main.view.TabHomeFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = RalsaRexActivityModule_Injectors_ProvideTabHomeFragment.TabHomeFragmentSubcomponent.class
)
public abstract class RalsaRexActivityModule_Injectors_ProvideTabHomeFragment {
  /**
   * Each create call builds a new subcomponent, so FragmentScope values are shared only within one
   * injected fragment.
   */
  @FragmentScope
  @Subcomponent(modules = TabHomeFragmentModule.class)
  public interface TabHomeFragmentSubcomponent extends AndroidInjector<TabHomeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TabHomeFragment> {
    }
  }
}

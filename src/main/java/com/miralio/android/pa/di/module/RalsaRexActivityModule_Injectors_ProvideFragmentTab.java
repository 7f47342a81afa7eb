/*
 * Declares an injector for FragmentTab that lists no modules. Its dependencies must come from the
 * parent graph or from the tab instance that the Factory binds.
 */
package com.miralio.android.pa.di.module;

import com.miralio.tabscontainer.features.impl.FragmentTab;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = RalsaRexActivityModule_Injectors_ProvideFragmentTab.FragmentTabSubcomponent.class
)
public abstract class RalsaRexActivityModule_Injectors_ProvideFragmentTab {
  @Subcomponent
  public interface FragmentTabSubcomponent extends AndroidInjector<FragmentTab> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FragmentTab> {
    }
  }
}

/*
 * Registers a child injector for MainTabsFragment. The Factory takes the fragment, combines
 * MainTabsScreenModule with the parent graph and injects the fragment's @Inject members. It
 * records no scope, so it keeps no per-fragment cache.
 */
package com.miralio.android.pa.di.module;

import com.miralio.tabs.impl.di.MainTabsScreenModule;
import com.miralio.tabs.impl.presentation.view.MainTabsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = RalsaRexActivityModule_Injectors_BindMainTabsFragment.MainTabsFragmentSubcomponent.class
)
public abstract class RalsaRexActivityModule_Injectors_BindMainTabsFragment {
  @Subcomponent(modules = MainTabsScreenModule.class)
  public interface MainTabsFragmentSubcomponent extends AndroidInjector<MainTabsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainTabsFragment> {
    }
  }
}

/*
 * Declares a fragment-scoped Dagger subcomponent that injects TabAnalyticsFragment with the
 * bindings of TabAnalyticsFragmentModule. Because it is listed in subcomponents, a parent
 * component can create it.
 */
package com.miralio.android.pa.di.module;

import com.miralio.core.di.FragmentScope;
import com.miralio.android.pa.presentation.tabs.analytics.TabAnalyticsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
  subcomponents = TradingAnalyticsActivityModule_Injectors_ProvideTabAnalyticsFragment.TabAnalyticsFragmentSubcomponent.class
)
public abstract class TradingAnalyticsActivityModule_Injectors_ProvideTabAnalyticsFragment {
  @FragmentScope
  @Subcomponent(modules = TabAnalyticsFragmentModule.class)
  public interface TabAnalyticsFragmentSubcomponent extends AndroidInjector<TabAnalyticsFragment> {
    /**
     * Takes the fragment instance and returns the injector that fills its fields.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TabAnalyticsFragment> {}
  }
}

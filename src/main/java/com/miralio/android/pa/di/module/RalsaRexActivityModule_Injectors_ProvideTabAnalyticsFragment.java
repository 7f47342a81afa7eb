/*
 * Declares the injector subcomponent for TabAnalyticsFragment. Its Factory binds the fragment, and
 * its bindings come from TabAnalyticsFragmentModule and the parent.
 */
package com.miralio.android.pa.di.module;

import com.miralio.core.di.FragmentScope;
import com.miralio.android.pa.presentation.tabs.analytics.TabAnalyticsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = RalsaRexActivityModule_Injectors_ProvideTabAnalyticsFragment.TabAnalyticsFragmentSubcomponent.class
)
public abstract class RalsaRexActivityModule_Injectors_ProvideTabAnalyticsFragment {
  /**
   * Under FragmentScope, each scoped binding exists once per subcomponent, and one subcomponent is
   * built per create call.
   */
  @FragmentScope
  @Subcomponent(modules = TabAnalyticsFragmentModule.class)
  public interface TabAnalyticsFragmentSubcomponent extends AndroidInjector<TabAnalyticsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TabAnalyticsFragment> {
    }
  }
}

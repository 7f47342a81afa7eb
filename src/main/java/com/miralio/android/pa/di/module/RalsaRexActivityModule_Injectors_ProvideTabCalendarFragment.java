/*
 * Declares the injector for TabCalendarFragment, combining TabCalendarFragmentModule with the
 * parent graph.
 */
package com.miralio.android.pa.di.module;

import com.miralio.calendar.presentation.tab.TabCalendarFragment;
import com.miralio.core.di.FragmentScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = RalsaRexActivityModule_Injectors_ProvideTabCalendarFragment.TabCalendarFragmentSubcomponent.class
)
public abstract class RalsaRexActivityModule_Injectors_ProvideTabCalendarFragment {
  /**
   * A FragmentScope binding is held once per subcomponent, and each Factory.create call builds a
   * fresh subcomponent.
   */
  @FragmentScope
  @Subcomponent(modules = TabCalendarFragmentModule.class)
  public interface TabCalendarFragmentSubcomponent extends AndroidInjector<TabCalendarFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TabCalendarFragment> {
    }
  }
}

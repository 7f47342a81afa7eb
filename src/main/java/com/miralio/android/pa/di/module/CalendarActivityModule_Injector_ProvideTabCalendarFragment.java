/*
 * Adds a fragment-scoped subcomponent that injects TabCalendarFragment, using the bindings of
 * TabCalendarFragmentModule, to any component that includes this module.
 */
package com.miralio.android.pa.di.module;

import com.miralio.calendar.presentation.tab.TabCalendarFragment;
import com.miralio.core.di.FragmentScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = CalendarActivityModule_Injector_ProvideTabCalendarFragment.TabCalendarFragmentSubcomponent.class)
public abstract class CalendarActivityModule_Injector_ProvideTabCalendarFragment {
  /**
   * Because of FragmentScope, each scoped binding from TabCalendarFragmentModule is created once
   * per subcomponent that Factory builds. It is shared within that one subcomponent only.
   */
  @Subcomponent(
      modules = TabCalendarFragmentModule.class
  )
  @FragmentScope
  public interface TabCalendarFragmentSubcomponent extends AndroidInjector<TabCalendarFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TabCalendarFragment> {
    }
  }
}

/*
 * Attaches a subcomponent that performs member injection for NewOrderButtonsFragment to any
 * component that includes this module.
 */
package com.miralio.android.pa.di.module;

import com.miralio.features.terminal.impl.presentation.order.create.di.NewOrderFragmentModule;
import com.miralio.features.terminal.impl.presentation.order.create.views.NewOrderButtonsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = BaseTradingAnalyticsDetailsActivityModule_Injections_ProvideNewOrderFragment.NewOrderButtonsFragmentSubcomponent.class)
public abstract class BaseTradingAnalyticsDetailsActivityModule_Injections_ProvideNewOrderFragment {
  /**
   * Bindings from NewOrderFragmentModule are visible only inside this subcomponent, so they serve
   * the fragment being injected and not the parent graph.
   */
  @Subcomponent(
      modules = NewOrderFragmentModule.class
  )
  public interface NewOrderButtonsFragmentSubcomponent extends AndroidInjector<NewOrderButtonsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NewOrderButtonsFragment> {
    }
  }
}

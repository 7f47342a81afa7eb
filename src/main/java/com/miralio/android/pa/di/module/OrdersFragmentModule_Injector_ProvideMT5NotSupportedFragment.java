/*
 * Declares the subcomponent that injects an MT5NotSupportedFragment. Its module list is empty, so
 * every dependency must come from the enclosing component.
 */
package com.miralio.android.pa.di.module;

import com.miralio.terminal.presentation.order.MT5NotSupportedFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = OrdersFragmentModule_Injector_ProvideMT5NotSupportedFragment.MT5NotSupportedFragmentSubcomponent.class
)
public abstract class OrdersFragmentModule_Injector_ProvideMT5NotSupportedFragment {
  @Subcomponent()
  public interface MT5NotSupportedFragmentSubcomponent extends AndroidInjector<MT5NotSupportedFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MT5NotSupportedFragment> {
    }
  }
}

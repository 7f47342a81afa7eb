/*
 * Declares the subcomponent that injects an OpenOrdersFragment. Any component including this
 * module creates it through the nested Factory, using bindings from OpenOrdersFragmentModule.
 */
package com.miralio.android.pa.di.module;

import com.miralio.terminal.presentation.order.open.OpenOrdersFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = OrdersFragmentModule_Injector_ProvideOpenOrdersFragment.OpenOrdersFragmentSubcomponent.class
)
public abstract class OrdersFragmentModule_Injector_ProvideOpenOrdersFragment {
  @Subcomponent(modules = OpenOrdersFragmentModule.class)
  public interface OpenOrdersFragmentSubcomponent extends AndroidInjector<OpenOrdersFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OpenOrdersFragment> {
    }
  }
}

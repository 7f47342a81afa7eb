/*
 * Declares the subcomponent that injects a DrameTraFragment. It lists no modules, so injection
 * relies only on parent bindings and the fragment instance.
 */
package com.miralio.android.pa.di.module;

import com.miralio.terminal.presentation.order.DrameTraFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = OrdersFragmentModule_Injector_ProvideDrameTraFragment.DrameTraFragmentSubcomponent.class
)
public abstract class OrdersFragmentModule_Injector_ProvideDrameTraFragment {
  @Subcomponent()
  public interface DrameTraFragmentSubcomponent extends AndroidInjector<DrameTraFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DrameTraFragment> {
    }
  }
}

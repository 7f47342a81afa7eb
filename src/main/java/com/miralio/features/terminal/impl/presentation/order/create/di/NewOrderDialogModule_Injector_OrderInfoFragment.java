/*
 * Registers a Dagger subcomponent so dagger.android can inject OrderInfoFragment when its Factory
 * is called with the fragment.
 */
package com.miralio.features.terminal.impl.presentation.order.create.di;

import com.miralio.features.terminal.impl.presentation.order.create.views.OrderInfoFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = NewOrderDialogModule_Injector_OrderInfoFragment.OrderInfoFragmentSubcomponent.class
)
public abstract class NewOrderDialogModule_Injector_OrderInfoFragment {
  /**
   * OrderInfoFragmentModule supplies fragment-specific bindings. Anything else must come from the
   * enclosing component.
   */
  @Subcomponent(modules = OrderInfoFragmentModule.class)
  public interface OrderInfoFragmentSubcomponent extends AndroidInjector<OrderInfoFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OrderInfoFragment> {
    }
  }
}

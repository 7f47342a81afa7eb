/*
 * Registers the dagger.android subcomponent that injects NewOrderDialog. The Factory receives the
 * dialog instance to inject.
 */
package com.miralio.features.terminal.impl.presentation.order.create.di;

import com.miralio.features.terminal.impl.presentation.order.create.views.NewOrderDialog;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = NewOrderFragmentModule_Injector_NewOrderDialog.NewOrderDialogSubcomponent.class
)
public abstract class NewOrderFragmentModule_Injector_NewOrderDialog {
  /**
   * NewOrderDialogModule is installed here, so its providers for the edit form, price-type flow
   * and initial values are available inside this subcomponent.
   */
  @Subcomponent(modules = NewOrderDialogModule.class)
  public interface NewOrderDialogSubcomponent extends AndroidInjector<NewOrderDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NewOrderDialog> {
    }
  }
}

/*
 * Declares the injector for EditOrdersDialog as a subcomponent of the installing component. Its
 * Factory binds the dialog instance, and injection then uses EditOrdersDialogModule together with
 * whatever the parent graph provides.
 */
package com.miralio.android.pa.di.module;

import com.miralio.features.terminal.impl.presentation.order.group.di.EditOrdersDialogModule;
import com.miralio.terminal.presentation.order.group.EditOrdersDialog;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = RalsaRexActivityModule_Injectors_ProvideEditOrdersDialog.EditOrdersDialogSubcomponent.class
)
public abstract class RalsaRexActivityModule_Injectors_ProvideEditOrdersDialog {
  @Subcomponent(modules = EditOrdersDialogModule.class)
  public interface EditOrdersDialogSubcomponent extends AndroidInjector<EditOrdersDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditOrdersDialog> {
    }
  }
}

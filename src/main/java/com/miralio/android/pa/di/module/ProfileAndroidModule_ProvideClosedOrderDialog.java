/*
 * Declares a Dagger module that registers the subcomponent injecting ClosedOrderDialog, which its
 * factory builds per dialog instance with ClosedOrderDialogModule bindings; it has no scope
 * annotation, so it declares no scope.
 */
package com.miralio.android.pa.di.module;

import com.miralio.terminal.presentation.order.closed.details.ClosedOrderDialog;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents = ProfileAndroidModule_ProvideClosedOrderDialog.ClosedOrderDialogSubcomponent.class
)
public abstract class ProfileAndroidModule_ProvideClosedOrderDialog {
  @Subcomponent(
      modules = ClosedOrderDialogModule.class
  )
  public interface ClosedOrderDialogSubcomponent extends AndroidInjector<ClosedOrderDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ClosedOrderDialog> {
    }
  }
}

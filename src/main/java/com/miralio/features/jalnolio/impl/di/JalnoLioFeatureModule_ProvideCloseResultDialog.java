/*
 * Declares a Dagger subcomponent that injects a CloseResultDialog using CloseResultDialogModule,
 * which is where the provideTicket binding lives. Its Factory takes the dialog instance and
 * returns an AndroidInjector for it.
 */
package com.miralio.features.jalnolio.impl.di;

import com.miralio.features.jalnolio.impl.presentation.closeresult.views.CloseResultDialog;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
  subcomponents = JalnoLioFeatureModule_ProvideCloseResultDialog.CloseResultDialogSubcomponent.class
)
public abstract class JalnoLioFeatureModule_ProvideCloseResultDialog {
  @Subcomponent(modules = JalnoLioFeatureModule.CloseResultDialogModule.class)
  public interface CloseResultDialogSubcomponent extends AndroidInjector<CloseResultDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CloseResultDialog> {}
  }
}

/*
 * Registers with Dagger a subcomponent that injects CloseResultDialog through dagger.android and
 * installs CloseResultDialogModule, so that module's bindings exist inside it.
 */
package com.miralio.android.pa.di.feature.jalnolio;

import com.miralio.features.jalnolio.impl.presentation.closeresult.views.CloseResultDialog;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
  subcomponents = JalnoLioFeatureModule_ProvideCloseResultDialog.CloseResultDialogSubcomponent.class
)
public abstract class JalnoLioFeatureModule_ProvideCloseResultDialog {
  @Subcomponent(
    modules = JalnoLioFeatureModule.CloseResultDialogModule.class
  )
  public interface CloseResultDialogSubcomponent extends AndroidInjector<CloseResultDialog> {
    /**
     * create() takes the dialog being injected and yields an injector for that instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CloseResultDialog> {
    }
  }
}

/*
 * Registers a subcomponent that injects a LeveragesDialog. LeveragesDialogModule supplies that
 * subcomponent's bindings, such as leverage, platform and server type.
 */
package com.miralio.evririx.impl.di.old;

import com.miralio.evririx.impl.presentation.old.LeveragesDialog;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = OldLeveragesProfileModule_BindLeveragesDialog.LeveragesDialogSubcomponent.class
)
public abstract class OldLeveragesProfileModule_BindLeveragesDialog {
  /**
   * This module is implemented by Dagger as a {@link dagger.Subcomponent}.
   */
  @Subcomponent(
      modules = LeveragesDialogModule.class
  )
  public interface LeveragesDialogSubcomponent extends AndroidInjector<LeveragesDialog> {
    /**
     * The factory takes the dialog instance and builds the subcomponent that fills its fields.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LeveragesDialog> {
    }
  }
}

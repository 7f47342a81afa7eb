/*
 * Registers a subcomponent that injects a CustomLeverageDialog. It lists no modules, so it can use
 * only its parent's bindings and the dialog itself.
 */
package com.miralio.evririx.impl.di.old;

import com.miralio.evririx.impl.presentation.old.CustomLeverageDialog;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = OldLeveragesProfileModule_ProvideCustomLeverageDialog.CustomLeverageDialogSubcomponent.class
)
public abstract class OldLeveragesProfileModule_ProvideCustomLeverageDialog {
  /**
   * This module is implemented by Dagger as a {@link dagger.Subcomponent}.
   */
  @Subcomponent
  public interface CustomLeverageDialogSubcomponent extends AndroidInjector<CustomLeverageDialog> {
    /**
     * The factory takes the dialog instance and builds the subcomponent that fills its fields.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CustomLeverageDialog> {
    }
  }
}

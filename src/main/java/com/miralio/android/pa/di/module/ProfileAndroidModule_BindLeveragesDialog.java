/*
 * Declares the child component that injects LeveragesDialog, layering the bindings of
 * LeveragesDialogModule over the parent's.
 */
package com.miralio.android.pa.di.module;

import com.miralio.evririx.impl.presentation.old.LeveragesDialog;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ProfileAndroidModule_BindLeveragesDialog.LeveragesDialogSubcomponent.class)
public abstract class ProfileAndroidModule_BindLeveragesDialog {
  @Subcomponent(
      modules = {
          LeveragesDialogModule.class
      }
  )
  public interface LeveragesDialogSubcomponent extends AndroidInjector<LeveragesDialog> {
    // create receives the LeveragesDialog to inject and makes it available as a binding inside
    // this child graph.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LeveragesDialog> {}
  }
}

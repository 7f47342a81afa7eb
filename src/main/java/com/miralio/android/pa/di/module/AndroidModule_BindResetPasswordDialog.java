/*
 * Declares a child subcomponent that injects ResetPasswordDialog. It lists no modules, so all
 * bindings come from the parent component, and its Factory creates one subcomponent for each
 * dialog instance.
 */
package com.miralio.android.pa.di.module;

import com.miralio.features.auth.signin.impl.presentation.email.views.ResetPasswordDialog;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
  subcomponents = AndroidModule_BindResetPasswordDialog.ResetPasswordDialogSubcomponent.class
)
public abstract class AndroidModule_BindResetPasswordDialog {
  @Subcomponent
  public interface ResetPasswordDialogSubcomponent extends AndroidInjector<ResetPasswordDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ResetPasswordDialog> {}
  }
}

/*
 * Registers a Dagger subcomponent that fills the fields of a ResetPasswordDialog, giving
 * dagger.android a factory for the dialog's injector.
 */
package com.miralio.features.auth.signin.impl.di;

import com.miralio.features.auth.signin.impl.presentation.email.views.ResetPasswordDialog;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = SignInFeatureModule_BindResetPasswordDialog.ResetPasswordDialogSubcomponent.class)
public abstract class SignInFeatureModule_BindResetPasswordDialog {

    /**
     * No modules are listed, so the dialog's dependencies come from the parent graph.
     */
    @Subcomponent
    public interface ResetPasswordDialogSubcomponent extends AndroidInjector<ResetPasswordDialog> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<ResetPasswordDialog> {
        }
    }

}

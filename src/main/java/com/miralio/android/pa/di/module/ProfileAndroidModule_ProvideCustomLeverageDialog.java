/*
 * Declares a Dagger-Android subcomponent that injects CustomLeverageDialog. It installs no modules
 * of its own, so the dialog's members can only be satisfied by bindings that the parent graph
 * already exposes.
 */
package com.miralio.android.pa.di.module;

import com.miralio.evririx.impl.presentation.old.CustomLeverageDialog;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ProfileAndroidModule_ProvideCustomLeverageDialog.CustomLeverageDialogSubcomponent.class)
public abstract class ProfileAndroidModule_ProvideCustomLeverageDialog {
    @Subcomponent
    public interface CustomLeverageDialogSubcomponent extends AndroidInjector<CustomLeverageDialog> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CustomLeverageDialog> {}
    }
}

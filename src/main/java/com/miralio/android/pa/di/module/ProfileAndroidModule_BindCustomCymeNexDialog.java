/*
 * Sets up members injection for CustomCymeNexDialog through a dedicated child component whose only
 * extra module is CustomCymeNexDialogModule.
 */
package com.miralio.android.pa.di.module;

import com.miralio.android.pa.presentation.account.details.cymenex.CustomCymeNexDialog;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ProfileAndroidModule_BindCustomCymeNexDialog.CustomCymeNexDialogSubcomponent.class)
public abstract class ProfileAndroidModule_BindCustomCymeNexDialog {
    /**
     * Each create call yields a fresh graph, and unscoped provisions in CustomCymeNexDialogModule
     * are built anew on every request, even within one dialog.
     */
    @Subcomponent(modules = {CustomCymeNexDialogModule.class})
    public interface CustomCymeNexDialogSubcomponent extends AndroidInjector<CustomCymeNexDialog> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CustomCymeNexDialog> {
        }
    }
}

/*
 * Wires InstrumentsDialog to a FragmentScope child component configured by InstrumentsDialogModule
 * from the terminal module package.
 */
package com.miralio.android.pa.di.module;

import com.miralio.android.pa.terminal.di.module.ui.InstrumentsDialogModule;
import com.miralio.core.di.FragmentScope;
import com.miralio.watchlist.presentation.instruments.InstrumentsDialog;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = {ProfileAndroidModule_InstrumentsDialog.InstrumentsDialogSubcomponent.class})
public abstract class ProfileAndroidModule_InstrumentsDialog {
    // Under FragmentScope, bindings in InstrumentsDialogModule with that annotation are created
    // once per subcomponent, and no ancestor component may also carry FragmentScope.
    @FragmentScope
    @Subcomponent(modules = InstrumentsDialogModule.class)
    public interface InstrumentsDialogSubcomponent extends AndroidInjector<InstrumentsDialog> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<InstrumentsDialog> {
        }
    }
}

/*
 * Registers a Dagger subcomponent that injects a PerformanceSelectAccountsDialog, using
 * PerformanceDefaultSelectAccountModule from the performance package for its extra bindings.
 */
package com.miralio.android.pa.di.module.profile;

import com.miralio.android.pa.di.module.performance.PerformanceDefaultSelectAccountModule;
import com.miralio.performance.presentation.account.views.fragments.PerformanceSelectAccountsDialog;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ProfileTradingSavingsFragmentModule_ProvideSelectAccountDialog.PerformanceSelectAccountsDialogSubcomponent.class)
public abstract class ProfileTradingSavingsFragmentModule_ProvideSelectAccountDialog {
    /**
     * The imported module's bindings are visible only inside this dialog's subcomponent.
     */
    @Subcomponent(modules = PerformanceDefaultSelectAccountModule.class)
    public interface PerformanceSelectAccountsDialogSubcomponent
        extends AndroidInjector<PerformanceSelectAccountsDialog> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PerformanceSelectAccountsDialog> {}
    }
}

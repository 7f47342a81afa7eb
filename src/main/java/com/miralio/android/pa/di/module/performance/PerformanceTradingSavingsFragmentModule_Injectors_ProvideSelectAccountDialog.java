/*
 * Registers a Dagger subcomponent that injects a PerformanceSelectAccountsDialog. It pairs the
 * dialog with PerformanceDefaultSelectAccountModule, the same subcomponent setup used under the
 * performance summary module.
 */
package com.miralio.android.pa.di.module.performance;

import com.miralio.performance.presentation.account.views.fragments.PerformanceSelectAccountsDialog;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = PerformanceTradingSavingsFragmentModule_Injectors_ProvideSelectAccountDialog.PerformanceSelectAccountsDialogSubcomponent.class)
public abstract class PerformanceTradingSavingsFragmentModule_Injectors_ProvideSelectAccountDialog {
    /**
     * Installing the module here keeps its bindings scoped to this dialog's subcomponent. The
     * parent graph does not need to provide them.
     */
    @Subcomponent(modules = PerformanceDefaultSelectAccountModule.class)
    public interface PerformanceSelectAccountsDialogSubcomponent
        extends AndroidInjector<PerformanceSelectAccountsDialog> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PerformanceSelectAccountsDialog> {}
    }
}

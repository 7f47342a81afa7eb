/*
 * Registers a Dagger subcomponent that injects a PerformanceSelectAccountsDialog. The subcomponent
 * adds the bindings of PerformanceDefaultSelectAccountModule to those it inherits from the parent
 * graph.
 */
package com.miralio.android.pa.di.module.performance;

import com.miralio.performance.presentation.account.views.fragments.PerformanceSelectAccountsDialog;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = PerformanceSummaryFragmentModule_Injectors_ProvideSelectAccountDialog.PerformanceSelectAccountsDialogSubcomponent.class)
public abstract class PerformanceSummaryFragmentModule_Injectors_ProvideSelectAccountDialog {
    /**
     * The bindings of PerformanceDefaultSelectAccountModule exist only inside this subcomponent,
     * so the parent graph does not have to supply them for the dialog.
     */
    @Subcomponent(modules = PerformanceDefaultSelectAccountModule.class)
    public interface PerformanceSelectAccountsDialogSubcomponent
        extends AndroidInjector<PerformanceSelectAccountsDialog> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PerformanceSelectAccountsDialog> {}
    }
}

/*
 * Declares a subcomponent that injects a PerformanceSelectAccountsDialog, so any component that
 * installs this module can create an injector for that dialog.
 */
package com.miralio.android.pa.di.module.performance;

import com.miralio.performance.presentation.account.views.fragments.PerformanceSelectAccountsDialog;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
  subcomponents = PerformanceDividendsFragmentModule_Injectors_ProvideSelectAccountDialog.PerformanceSelectAccountsDialogSubcomponent.class
)
public abstract class PerformanceDividendsFragmentModule_Injectors_ProvideSelectAccountDialog {
  /**
   * The bindings of DividendsPerformanceSelectAccountModule exist only inside this subcomponent,
   * on top of what the parent provides.
   */
  @Subcomponent(modules = DividendsPerformanceSelectAccountModule.class)
  public interface PerformanceSelectAccountsDialogSubcomponent
      extends AndroidInjector<PerformanceSelectAccountsDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PerformanceSelectAccountsDialog> {}
  }
}

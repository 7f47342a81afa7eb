/*
 * Declares a subcomponent that injects the members of a PerformanceDividendDetailsDialog, so any
 * component that installs this module can create an injector for it.
 */
package com.miralio.android.pa.di.module.performance;

import com.miralio.performance.presentation.dividends.views.fragments.PerformanceDividendDetailsDialog;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
  subcomponents = PerformanceDividendsFragmentModule_Injectors_ProvideDetailsDialog.PerformanceDividendDetailsDialogSubcomponent.class
)
public abstract class PerformanceDividendsFragmentModule_Injectors_ProvideDetailsDialog {
  /**
   * No modules are listed, so apart from the dialog itself, all bindings come from the parent
   * component.
   */
  @Subcomponent
  public interface PerformanceDividendDetailsDialogSubcomponent
      extends AndroidInjector<PerformanceDividendDetailsDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PerformanceDividendDetailsDialog> {}
  }
}

/*
 * Registers a subcomponent with PerformanceDefaultSelectAccountModule installed that injects a
 * PerformanceSelectAccountsDialog. dagger.android uses its nested Factory to build one injector
 * per dialog instance.
 */
package com.miralio.android.pa.di.module.profile;

import com.miralio.android.pa.di.module.performance.PerformanceDefaultSelectAccountModule;
import com.miralio.performance.presentation.account.views.fragments.PerformanceSelectAccountsDialog;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents = ProfileTradingSavingsModule_ProvideSelectAccountDialog.PerformanceSelectAccountsDialogSubcomponent.class
)
public abstract class ProfileTradingSavingsModule_ProvideSelectAccountDialog {
  /**
   * Bindings from PerformanceDefaultSelectAccountModule are visible only inside this subcomponent,
   * alongside whatever the parent provides.
   */
  @Subcomponent(
      modules = PerformanceDefaultSelectAccountModule.class
  )
  public interface PerformanceSelectAccountsDialogSubcomponent extends AndroidInjector<PerformanceSelectAccountsDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PerformanceSelectAccountsDialog> {}
  }
}

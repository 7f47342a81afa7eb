package com.miralio.android.pa.di.module.exd;

import com.miralio.core.di.FragmentScope;
import com.miralio.features.exd.impl.presentation.accounts.views.fragments.CalvaLinDialog;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
  subcomponents = ExdFlowModule_ProvideAccountsFragment.CalvaLinDialogSubcomponent.class
)
public abstract class ExdFlowModule_ProvideAccountsFragment {
  /**
   * Bindings marked FragmentScope are kept once per subcomponent. Each CalvaLinDialog injection
   * gets its own copies, shared only within that dialog's graph.
   */
  @FragmentScope
  @Subcomponent(modules = CalvaLinModule.class)
  public interface CalvaLinDialogSubcomponent extends AndroidInjector<CalvaLinDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CalvaLinDialog> {}
  }
}

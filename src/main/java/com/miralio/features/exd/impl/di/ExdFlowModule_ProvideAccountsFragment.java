package com.miralio.features.exd.impl.di;

import com.miralio.core.di.FragmentScope;
import com.miralio.features.exd.impl.presentation.accounts.views.fragments.CalvaLinDialog;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Fragment-scoped injector for CalvaLinDialog, built with CalvaLinModule. Scoped bindings
 * are shared only within one injected dialog.
 */
@dagger.Module(subcomponents = ExdFlowModule_ProvideAccountsFragment.CalvaLinDialogSubcomponent.class)
public abstract class ExdFlowModule_ProvideAccountsFragment {
  @FragmentScope
  @Subcomponent(modules = CalvaLinModule.class)
  public interface CalvaLinDialogSubcomponent extends AndroidInjector<CalvaLinDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CalvaLinDialog> {
    }
  }
}

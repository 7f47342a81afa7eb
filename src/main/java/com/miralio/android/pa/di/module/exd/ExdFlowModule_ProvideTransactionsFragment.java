/*
 * Declares the FragmentScope subcomponent that injects an ExdTransactionsFragment using
 * ExdTransactionsModule, whose provideType receives the fragment bound by the nested Factory.
 * FragmentScope bindings live once per created subcomponent.
 */
package com.miralio.android.pa.di.module.exd;

import com.miralio.core.di.FragmentScope;
import com.miralio.features.exd.impl.presentation.transactions.views.fragments.ExdTransactionsFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
  subcomponents = ExdFlowModule_ProvideTransactionsFragment.ExdTransactionsFragmentSubcomponent.class
)
public abstract class ExdFlowModule_ProvideTransactionsFragment {
  @FragmentScope
  @Subcomponent(modules = ExdTransactionsModule.class)
  public interface ExdTransactionsFragmentSubcomponent extends AndroidInjector<ExdTransactionsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ExdTransactionsFragment> {}
  }
}

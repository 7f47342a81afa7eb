/*
 * Declares the fragment-scoped subcomponent that injects ExdTransactionsFragment with
 * ExdTransactionsModule. The injected fragment is bound into it, which lets that module derive
 * values such as the TransactionType from the fragment; @FragmentScope bindings are shared within
 * one injected fragment.
 */
package com.miralio.features.exd.impl.di;

import com.miralio.core.di.FragmentScope;
import com.miralio.features.exd.impl.presentation.transactions.views.fragments.ExdTransactionsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ExdFlowModule_ProvideTransactionsFragment.ExdTransactionsFragmentSubcomponent.class)
public abstract class ExdFlowModule_ProvideTransactionsFragment {
  @FragmentScope
  @Subcomponent(modules = ExdTransactionsModule.class)
  public interface ExdTransactionsFragmentSubcomponent extends AndroidInjector<ExdTransactionsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ExdTransactionsFragment> {
    }
  }
}

/*
 * Supplies the TransactionType for the transactions screen by passing the ExdTransactionsFragment
 * from fragmentProvider to ExdTransactionsModule.provideType. ExdTransactionsModule is installed
 * in that fragment's FragmentScope subcomponent, but this binding records no scope itself, so each
 * get() calls provideType again.
 */
package com.miralio.android.pa.di.module.exd;

import com.miralio.features.exd.impl.presentation.transactions.models.TransactionType;
import com.miralio.features.exd.impl.presentation.transactions.views.fragments.ExdTransactionsFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExdTransactionsModule_ProvideTypeFactory implements Factory<TransactionType> {
  public final ExdTransactionsModule module;

  public final Provider<ExdTransactionsFragment> fragmentProvider;

  public ExdTransactionsModule_ProvideTypeFactory(ExdTransactionsModule module,
      Provider<ExdTransactionsFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public TransactionType get() {
    // The fragment is fetched on each call and not stored in the factory.
    return provideType(module, fragmentProvider.get());
  }

  public static ExdTransactionsModule_ProvideTypeFactory create(ExdTransactionsModule module,
      Provider<ExdTransactionsFragment> fragmentProvider) {
    return new ExdTransactionsModule_ProvideTypeFactory(module, fragmentProvider);
  }

  public static TransactionType provideType(ExdTransactionsModule instance,
      ExdTransactionsFragment fragment) {
    // Throws NullPointerException if provideType returns null, so a null TransactionType never
    // reaches the fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideType(fragment));
  }
}

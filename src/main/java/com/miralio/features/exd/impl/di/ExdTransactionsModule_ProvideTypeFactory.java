/*
 * Provides the TransactionType for the transactions screen by passing the injected
 * ExdTransactionsFragment to ExdTransactionsModule.provideType. The factory holds the module and a
 * fragment provider; get resolves the fragment and calls the static provideType, which also serves
 * callers that already hold the fragment, and null results are rejected.
 */
package com.miralio.features.exd.impl.di;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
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
    // Each call resolves the fragment anew and asks the module again, so two requests may yield
    // different objects unless the graph caches this factory.
    return provideType(module, fragmentProvider.get());
  }

  public static ExdTransactionsModule_ProvideTypeFactory create(ExdTransactionsModule module,
      Provider<ExdTransactionsFragment> fragmentProvider) {
    return new ExdTransactionsModule_ProvideTypeFactory(module, fragmentProvider);
  }

  public static TransactionType provideType(ExdTransactionsModule instance,
      ExdTransactionsFragment fragment) {
    // checkNotNullFromProvides turns a null return from provideType into a NullPointerException,
    // keeping the injected TransactionType non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideType(fragment));
  }
}

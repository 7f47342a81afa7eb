/*
 * Builds SwapFreeBenefitPagingSource objects from a BenefitsRepository and an AccountModel. The
 * constructor, reached directly or through create(), stores the two providers, and get() reads
 * them in constructor order. newInstance() runs the constructor, so each get() returns a new
 * paging source.
 */
package com.miralio.performance.domain.pagingsources;

import com.miralio.android.pa.domain.interactor.model.account.AccountModel;
import com.miralio.performance.domain.repositories.BenefitsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class SwapFreeBenefitPagingSource_Factory implements Factory<SwapFreeBenefitPagingSource> {
  public final Provider<BenefitsRepository> benefitsRepositoryProvider;

  public final Provider<AccountModel> accountModelProvider;

  public SwapFreeBenefitPagingSource_Factory(Provider<BenefitsRepository> benefitsRepositoryProvider,
      Provider<AccountModel> accountModelProvider) {
    this.benefitsRepositoryProvider = benefitsRepositoryProvider;
    this.accountModelProvider = accountModelProvider;
  }

  @Override
  public SwapFreeBenefitPagingSource get() {
    // If the repository provider throws, the account provider is never read and no paging source
    // is built.
    return newInstance(benefitsRepositoryProvider.get(), accountModelProvider.get());
  }

  public static SwapFreeBenefitPagingSource_Factory create(
      Provider<BenefitsRepository> benefitsRepositoryProvider,
      Provider<AccountModel> accountModelProvider) {
    return new SwapFreeBenefitPagingSource_Factory(benefitsRepositoryProvider, accountModelProvider);
  }

  // Static entry point for callers that already hold both values; it does not touch the stored
  // providers.
  public static SwapFreeBenefitPagingSource newInstance(BenefitsRepository benefitsRepository,
      AccountModel accountModel) {
    return new SwapFreeBenefitPagingSource(benefitsRepository, accountModel);
  }
}

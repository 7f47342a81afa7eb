/*
 * Builds CymeNexProtectionBenefitPagingSource objects from a BenefitsRepository and an
 * AccountModel. The factory stores a provider for each; get() reads them in constructor order and
 * passes both values to newInstance(), which constructs the paging source. Nothing is cached, so
 * each get() returns a separate paging source. Whether the repository or the account is shared
 * depends on how those providers are bound.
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
public final class CymeNexProtectionBenefitPagingSource_Factory implements Factory<CymeNexProtectionBenefitPagingSource> {
  public final Provider<BenefitsRepository> benefitsRepositoryProvider;

  // The AccountModel is fetched afresh on each get(), so a paging source built later picks up
  // whatever account the provider returns at that time.
  public final Provider<AccountModel> accountModelProvider;

  public CymeNexProtectionBenefitPagingSource_Factory(
      Provider<BenefitsRepository> benefitsRepositoryProvider,
      Provider<AccountModel> accountModelProvider) {
    this.benefitsRepositoryProvider = benefitsRepositoryProvider;
    this.accountModelProvider = accountModelProvider;
  }

  @Override
  public CymeNexProtectionBenefitPagingSource get() {
    // The repository provider is read before the account provider; if it throws, the account is
    // never requested.
    return newInstance(benefitsRepositoryProvider.get(), accountModelProvider.get());
  }

  public static CymeNexProtectionBenefitPagingSource_Factory create(
      Provider<BenefitsRepository> benefitsRepositoryProvider,
      Provider<AccountModel> accountModelProvider) {
    return new CymeNexProtectionBenefitPagingSource_Factory(benefitsRepositoryProvider, accountModelProvider);
  }

  // The argument order must match the CymeNexProtectionBenefitPagingSource constructor.
  public static CymeNexProtectionBenefitPagingSource newInstance(
      BenefitsRepository benefitsRepository, AccountModel accountModel) {
    return new CymeNexProtectionBenefitPagingSource(benefitsRepository, accountModel);
  }
}

/*
 * Dagger Factory that builds CymeNexProtectionBenefitPagingSource from a BenefitsRepository and an
 * AccountModel. get() asks both providers for their current values and passes them to newInstance,
 * which calls the constructor. Each call yields a separate paging source, and no scope is recorded
 * in the metadata.
 */
package com.miralio.features.performance.impl.domain.pagingsources;

import com.miralio.android.pa.domain.interactor.model.account.AccountModel;
import com.miralio.features.performance.impl.domain.repositories.BenefitsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CymeNexProtectionBenefitPagingSource_Factory implements Factory<CymeNexProtectionBenefitPagingSource> {
  public final Provider<BenefitsRepository> benefitsRepositoryProvider;

  public final Provider<AccountModel> accountModelProvider;

  public CymeNexProtectionBenefitPagingSource_Factory(
      Provider<BenefitsRepository> benefitsRepositoryProvider,
      Provider<AccountModel> accountModelProvider) {
    this.benefitsRepositoryProvider = benefitsRepositoryProvider;
    this.accountModelProvider = accountModelProvider;
  }

  @Override
  public CymeNexProtectionBenefitPagingSource get() {
    // Reads the providers in constructor order, repository first and then account model, once per
    // call.
    return newInstance(benefitsRepositoryProvider.get(), accountModelProvider.get());
  }

  /**
   * Only wraps the providers; no repository or account is resolved until get().
   */
  public static CymeNexProtectionBenefitPagingSource_Factory create(
      Provider<BenefitsRepository> benefitsRepositoryProvider,
      Provider<AccountModel> accountModelProvider) {
    return new CymeNexProtectionBenefitPagingSource_Factory(benefitsRepositoryProvider, accountModelProvider);
  }

  /**
   * Passes the arguments straight to the constructor in the same order, for callers that already
   * hold the repository and account.
   */
  public static CymeNexProtectionBenefitPagingSource newInstance(
      BenefitsRepository benefitsRepository, AccountModel accountModel) {
    return new CymeNexProtectionBenefitPagingSource(benefitsRepository, accountModel);
  }
}

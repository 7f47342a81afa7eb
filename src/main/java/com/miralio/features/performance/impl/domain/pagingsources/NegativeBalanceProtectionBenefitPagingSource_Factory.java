/*
 * Dagger Factory that builds NegativeBalanceProtectionBenefitPagingSource from a
 * BenefitsRepository and an AccountModel. get() asks both providers for values and passes them
 * through newInstance to the constructor. Every call produces a distinct paging source, and no
 * scope is recorded in the metadata. It has the same dependencies and call path as the other
 * benefit paging source factories in this package.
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
public final class NegativeBalanceProtectionBenefitPagingSource_Factory implements Factory<NegativeBalanceProtectionBenefitPagingSource> {
  public final Provider<BenefitsRepository> benefitsRepositoryProvider;

  public final Provider<AccountModel> accountModelProvider;

  public NegativeBalanceProtectionBenefitPagingSource_Factory(
      Provider<BenefitsRepository> benefitsRepositoryProvider,
      Provider<AccountModel> accountModelProvider) {
    this.benefitsRepositoryProvider = benefitsRepositoryProvider;
    this.accountModelProvider = accountModelProvider;
  }

  @Override
  public NegativeBalanceProtectionBenefitPagingSource get() {
    // Reads the repository provider first and then the account provider, once for each instance
    // built.
    return newInstance(benefitsRepositoryProvider.get(), accountModelProvider.get());
  }

  /**
   * Stores the providers only; the repository and account are requested later, on each get().
   */
  public static NegativeBalanceProtectionBenefitPagingSource_Factory create(
      Provider<BenefitsRepository> benefitsRepositoryProvider,
      Provider<AccountModel> accountModelProvider) {
    return new NegativeBalanceProtectionBenefitPagingSource_Factory(benefitsRepositoryProvider, accountModelProvider);
  }

  /**
   * Calls the constructor directly with values already in hand, in constructor order.
   */
  public static NegativeBalanceProtectionBenefitPagingSource newInstance(
      BenefitsRepository benefitsRepository, AccountModel accountModel) {
    return new NegativeBalanceProtectionBenefitPagingSource(benefitsRepository, accountModel);
  }
}

/*
 * Builds NegativeBalanceProtectionBenefitPagingSource objects, each tied to a BenefitsRepository
 * and an AccountModel. create() only records the two providers; get() resolves the repository
 * first and the account second, then constructs the paging source through newInstance(). Each
 * get() produces a distinct paging source object.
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
public final class NegativeBalanceProtectionBenefitPagingSource_Factory implements Factory<NegativeBalanceProtectionBenefitPagingSource> {
  public final Provider<BenefitsRepository> benefitsRepositoryProvider;

  // Read on every get() rather than at construction, so a paging source sees the account the
  // provider supplies when that source is built.
  public final Provider<AccountModel> accountModelProvider;

  public NegativeBalanceProtectionBenefitPagingSource_Factory(
      Provider<BenefitsRepository> benefitsRepositoryProvider,
      Provider<AccountModel> accountModelProvider) {
    this.benefitsRepositoryProvider = benefitsRepositoryProvider;
    this.accountModelProvider = accountModelProvider;
  }

  @Override
  public NegativeBalanceProtectionBenefitPagingSource get() {
    return newInstance(benefitsRepositoryProvider.get(), accountModelProvider.get());
  }

  public static NegativeBalanceProtectionBenefitPagingSource_Factory create(
      Provider<BenefitsRepository> benefitsRepositoryProvider,
      Provider<AccountModel> accountModelProvider) {
    return new NegativeBalanceProtectionBenefitPagingSource_Factory(benefitsRepositoryProvider, accountModelProvider);
  }

  // Parameter order matches the paging source constructor: repository first, account second.
  public static NegativeBalanceProtectionBenefitPagingSource newInstance(
      BenefitsRepository benefitsRepository, AccountModel accountModel) {
    return new NegativeBalanceProtectionBenefitPagingSource(benefitsRepository, accountModel);
  }
}

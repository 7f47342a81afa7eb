/*
 * Dagger Factory that builds SwapFreeBenefitPagingSource from a BenefitsRepository and an
 * AccountModel. get() pulls one value from each provider and passes both through newInstance to
 * the constructor. Each call yields a new paging source, and no scope is recorded in the metadata.
 * The account provider here is called userAccountModelProvider, but it has the same AccountModel
 * type as in the sibling factories.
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
public final class SwapFreeBenefitPagingSource_Factory implements Factory<SwapFreeBenefitPagingSource> {
  public final Provider<BenefitsRepository> benefitsRepositoryProvider;

  public final Provider<AccountModel> userAccountModelProvider;

  public SwapFreeBenefitPagingSource_Factory(
      Provider<BenefitsRepository> benefitsRepositoryProvider,
      Provider<AccountModel> userAccountModelProvider) {
    this.benefitsRepositoryProvider = benefitsRepositoryProvider;
    this.userAccountModelProvider = userAccountModelProvider;
  }

  @Override
  public SwapFreeBenefitPagingSource get() {
    // The repository is resolved before the account, and both are requested again on every call.
    return newInstance(benefitsRepositoryProvider.get(), userAccountModelProvider.get());
  }

  /**
   * Wraps the providers without resolving them.
   */
  public static SwapFreeBenefitPagingSource_Factory create(
      Provider<BenefitsRepository> benefitsRepositoryProvider,
      Provider<AccountModel> userAccountModelProvider) {
    return new SwapFreeBenefitPagingSource_Factory(benefitsRepositoryProvider, userAccountModelProvider);
  }

  /**
   * Builds the paging source from values already in hand, in constructor order, without going
   * through the providers.
   */
  public static SwapFreeBenefitPagingSource newInstance(BenefitsRepository benefitsRepository,
      AccountModel userAccountModel) {
    return new SwapFreeBenefitPagingSource(benefitsRepository, userAccountModel);
  }
}

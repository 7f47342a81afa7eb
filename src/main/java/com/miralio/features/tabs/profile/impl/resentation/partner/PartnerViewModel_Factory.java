/*
 * Builds a new PartnerViewModel on each get() from a PartnerContext, a PartnerRepository and a
 * HideBalanceContext. It resolves all three providers at call time and passes the values in
 * constructor order to newInstance.
 */
package com.miralio.features.tabs.profile.impl.resentation.partner;

import com.miralio.android.pa.api.repository.partner.PartnerRepository;
import com.miralio.balancehiding.api.HideBalanceContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PartnerViewModel_Factory implements Factory<PartnerViewModel> {
  /**
   * The same type that TabProfileViewModel_Factory takes. Because PartnerContext_Factory never
   * caches, any sharing of one PartnerContext between the two view models has to come from the
   * providers passed in.
   */
  public final Provider<PartnerContext> partnerContextProvider;

  public final Provider<PartnerRepository> partnerRepositoryProvider;

  public final Provider<HideBalanceContext> hideBalanceContextProvider;

  public PartnerViewModel_Factory(Provider<PartnerContext> partnerContextProvider,
      Provider<PartnerRepository> partnerRepositoryProvider,
      Provider<HideBalanceContext> hideBalanceContextProvider) {
    this.partnerContextProvider = partnerContextProvider;
    this.partnerRepositoryProvider = partnerRepositoryProvider;
    this.hideBalanceContextProvider = hideBalanceContextProvider;
  }

  @Override
  public PartnerViewModel get() {
    return newInstance(partnerContextProvider.get(), partnerRepositoryProvider.get(), hideBalanceContextProvider.get());
  }

  public static PartnerViewModel_Factory create(Provider<PartnerContext> partnerContextProvider,
      Provider<PartnerRepository> partnerRepositoryProvider,
      Provider<HideBalanceContext> hideBalanceContextProvider) {
    return new PartnerViewModel_Factory(partnerContextProvider, partnerRepositoryProvider, hideBalanceContextProvider);
  }

  /**
   * Constructs the view model directly from resolved values with no checks, for callers that
   * already hold the dependencies.
   */
  public static PartnerViewModel newInstance(PartnerContext partnerContext,
      PartnerRepository partnerRepository, HideBalanceContext hideBalanceContext) {
    return new PartnerViewModel(partnerContext, partnerRepository, hideBalanceContext);
  }
}

/*
 * Dagger factory that builds GetPremierReportsUseCaseImpl from a CurrentLocaleProvider and a
 * PremierReportsRepository, each taken from its own provider.
 */
package com.miralio.premier.impl.domain.usecase.report.get;

import com.miralio.premier.impl.domain.provider.CurrentLocaleProvider;
import com.miralio.premier.impl.domain.repositories.PremierReportsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetPremierReportsUseCaseImpl_Factory implements Factory<GetPremierReportsUseCaseImpl> {
  /**
   * Supplies the locale source handed to each new use case. It is read on every get(), so this
   * factory never fixes a locale value itself.
   */
  public final Provider<CurrentLocaleProvider> localeProvider;

  public final Provider<PremierReportsRepository> reportsRepositoryProvider;

  public GetPremierReportsUseCaseImpl_Factory(Provider<CurrentLocaleProvider> localeProvider,
      Provider<PremierReportsRepository> reportsRepositoryProvider) {
    this.localeProvider = localeProvider;
    this.reportsRepositoryProvider = reportsRepositoryProvider;
  }

  @Override
  public GetPremierReportsUseCaseImpl get() {
    // The locale provider is read first, then the repository provider, matching the constructor's
    // parameter order. An exception from either provider propagates out of get(), and no use case
    // is built.
    return newInstance(localeProvider.get(), reportsRepositoryProvider.get());
  }

  public static GetPremierReportsUseCaseImpl_Factory create(
      Provider<CurrentLocaleProvider> localeProvider,
      Provider<PremierReportsRepository> reportsRepositoryProvider) {
    return new GetPremierReportsUseCaseImpl_Factory(localeProvider, reportsRepositoryProvider);
  }

  public static GetPremierReportsUseCaseImpl newInstance(CurrentLocaleProvider localeProvider,
      PremierReportsRepository reportsRepository) {
    return new GetPremierReportsUseCaseImpl(localeProvider, reportsRepository);
  }
}

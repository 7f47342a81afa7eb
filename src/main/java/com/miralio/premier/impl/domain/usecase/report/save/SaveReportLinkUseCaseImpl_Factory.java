/*
 * Dagger factory that builds SaveReportLinkUseCaseImpl from a PremierReportsRepository, the same
 * repository type the reports lookup use case receives.
 */
package com.miralio.premier.impl.domain.usecase.report.save;

import com.miralio.premier.impl.domain.repositories.PremierReportsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SaveReportLinkUseCaseImpl_Factory implements Factory<SaveReportLinkUseCaseImpl> {
  public final Provider<PremierReportsRepository> reportsRepositoryProvider;

  public SaveReportLinkUseCaseImpl_Factory(
      Provider<PremierReportsRepository> reportsRepositoryProvider) {
    this.reportsRepositoryProvider = reportsRepositoryProvider;
  }

  @Override
  public SaveReportLinkUseCaseImpl get() {
    // A new use case is made on every call, because the factory records no scope and caches no
    // instance. Only the repository provider decides whether the repository is shared.
    return newInstance(reportsRepositoryProvider.get());
  }

  public static SaveReportLinkUseCaseImpl_Factory create(
      Provider<PremierReportsRepository> reportsRepositoryProvider) {
    return new SaveReportLinkUseCaseImpl_Factory(reportsRepositoryProvider);
  }

  public static SaveReportLinkUseCaseImpl newInstance(PremierReportsRepository reportsRepository) {
    return new SaveReportLinkUseCaseImpl(reportsRepository);
  }
}

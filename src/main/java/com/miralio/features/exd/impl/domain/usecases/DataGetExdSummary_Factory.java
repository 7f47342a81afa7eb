/*
 * Builds DataGetExdSummary objects. Their only dependency is an ExdRepository, taken from the
 * stored provider on each get() call.
 */
package com.miralio.features.exd.impl.domain.usecases;

import com.miralio.features.exd.api.domain.repositories.ExdRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class DataGetExdSummary_Factory implements Factory<DataGetExdSummary> {
  public final Provider<ExdRepository> exdRepositoryProvider;

  public DataGetExdSummary_Factory(Provider<ExdRepository> exdRepositoryProvider) {
    this.exdRepositoryProvider = exdRepositoryProvider;
  }

  @Override
  public DataGetExdSummary get() {
    // Each call yields a new DataGetExdSummary. Two use cases built this way share a repository
    // only if the provider returns the same object.
    return newInstance(exdRepositoryProvider.get());
  }

  public static DataGetExdSummary_Factory create(
      Provider<ExdRepository> exdRepositoryProvider) {
    return new DataGetExdSummary_Factory(exdRepositoryProvider);
  }

  public static DataGetExdSummary newInstance(ExdRepository exdRepository) {
    return new DataGetExdSummary(exdRepository);
  }
}

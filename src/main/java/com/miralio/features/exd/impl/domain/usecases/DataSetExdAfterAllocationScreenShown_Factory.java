/*
 * Constructs DataSetExdAfterAllocationScreenShown from an ExdRepository provider. get() resolves
 * the provider, and newInstance() calls the one-argument constructor.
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
public final class DataSetExdAfterAllocationScreenShown_Factory implements Factory<DataSetExdAfterAllocationScreenShown> {
  public final Provider<ExdRepository> exdRepositoryProvider;

  public DataSetExdAfterAllocationScreenShown_Factory(
      Provider<ExdRepository> exdRepositoryProvider) {
    this.exdRepositoryProvider = exdRepositoryProvider;
  }

  @Override
  public DataSetExdAfterAllocationScreenShown get() {
    // Makes a new use case object per call. If the provider throws, construction stops and the
    // exception leaves get().
    return newInstance(exdRepositoryProvider.get());
  }

  public static DataSetExdAfterAllocationScreenShown_Factory create(
      Provider<ExdRepository> exdRepositoryProvider) {
    return new DataSetExdAfterAllocationScreenShown_Factory(exdRepositoryProvider);
  }

  /**
   * Static, so callers with a repository in hand can skip the provider wrapper entirely.
   */
  public static DataSetExdAfterAllocationScreenShown newInstance(ExdRepository exdRepository) {
    return new DataSetExdAfterAllocationScreenShown(exdRepository);
  }
}

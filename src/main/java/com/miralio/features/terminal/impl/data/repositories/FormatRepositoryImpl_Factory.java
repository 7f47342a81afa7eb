/*
 * Builds FormatRepositoryImpl from a single InstrumentDao. get() asks the provider for the DAO and
 * passes it to newInstance, so every call builds a new repository. create() is the path for wiring
 * in a provider, while newInstance covers direct construction when a DAO is already at hand.
 */
package com.miralio.features.terminal.impl.data.repositories;

import com.miralio.storage.dao.InstrumentDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FormatRepositoryImpl_Factory implements Factory<FormatRepositoryImpl> {
  public final Provider<InstrumentDao> instrumentDaoProvider;

  public FormatRepositoryImpl_Factory(Provider<InstrumentDao> instrumentDaoProvider) {
    this.instrumentDaoProvider = instrumentDaoProvider;
  }

  @Override
  public FormatRepositoryImpl get() {
    return newInstance(instrumentDaoProvider.get());
  }

  public static FormatRepositoryImpl_Factory create(
      Provider<InstrumentDao> instrumentDaoProvider) {
    return new FormatRepositoryImpl_Factory(instrumentDaoProvider);
  }

  public static FormatRepositoryImpl newInstance(InstrumentDao instrumentDao) {
    return new FormatRepositoryImpl(instrumentDao);
  }
}

/*
 * Produces FormatRepository objects that each wrap an InstrumentDao taken from an injected
 * Provider. The scope metadata names javax.inject.Singleton, but this factory keeps no cached
 * instance: each get() builds a new repository, so sharing one repository depends on whatever
 * wraps the factory.
 */
package com.miralio.terminal.data.format;

import com.miralio.storage.dao.InstrumentDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FormatRepository_Factory implements Factory<FormatRepository> {
  public final Provider<InstrumentDao> daoProvider;

  public FormatRepository_Factory(Provider<InstrumentDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public FormatRepository get() {
    // The DAO is fetched here, on each get() call, not when the factory is built.
    return newInstance(daoProvider.get());
  }

  public static FormatRepository_Factory create(Provider<InstrumentDao> daoProvider) {
    return new FormatRepository_Factory(daoProvider);
  }

  public static FormatRepository newInstance(InstrumentDao dao) {
    return new FormatRepository(dao);
  }
}

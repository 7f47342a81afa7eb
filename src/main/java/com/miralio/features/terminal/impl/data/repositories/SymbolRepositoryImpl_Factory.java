/*
 * Builds SymbolRepositoryImpl on top of the FormatRepository interface rather than a concrete
 * class. The provider is stored unresolved and queried only in get(). The format repository is
 * therefore obtained only when a symbol repository is requested. Each get() returns a new
 * SymbolRepositoryImpl.
 */
package com.miralio.features.terminal.impl.data.repositories;

import com.miralio.features.terminal.api.data.repositories.FormatRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SymbolRepositoryImpl_Factory implements Factory<SymbolRepositoryImpl> {
  public final Provider<FormatRepository> formatRepositoryProvider;

  public SymbolRepositoryImpl_Factory(Provider<FormatRepository> formatRepositoryProvider) {
    this.formatRepositoryProvider = formatRepositoryProvider;
  }

  @Override
  public SymbolRepositoryImpl get() {
    // The FormatRepository is whatever object the provider supplies at this call; this factory
    // never stores it.
    return newInstance(formatRepositoryProvider.get());
  }

  public static SymbolRepositoryImpl_Factory create(
      Provider<FormatRepository> formatRepositoryProvider) {
    return new SymbolRepositoryImpl_Factory(formatRepositoryProvider);
  }

  public static SymbolRepositoryImpl newInstance(FormatRepository formatRepository) {
    return new SymbolRepositoryImpl(formatRepository);
  }
}

/*
 * Builds SymbolRepositoryImpl objects for Dagger from a FormatRepository. get() fetches one from
 * the stored provider and hands it to newInstance, producing a new repository object on each call.
 */
package com.miralio.android.pa.di.feature.core;

import com.miralio.terminal.data.format.FormatRepository;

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
public final class SymbolRepositoryImpl_Factory implements Factory<SymbolRepositoryImpl> {
  // Queried only inside get(), so the provider decides whether callers share one FormatRepository.
  public final Provider<FormatRepository> formatRepositoryProvider;

  public SymbolRepositoryImpl_Factory(Provider<FormatRepository> formatRepositoryProvider) {
    this.formatRepositoryProvider = formatRepositoryProvider;
  }

  @Override
  public SymbolRepositoryImpl get() {
    return newInstance(formatRepositoryProvider.get());
  }

  public static SymbolRepositoryImpl_Factory create(
      Provider<FormatRepository> formatRepositoryProvider) {
    return new SymbolRepositoryImpl_Factory(formatRepositoryProvider);
  }

  // Lets a caller that already holds a FormatRepository skip the provider.
  public static SymbolRepositoryImpl newInstance(FormatRepository formatRepository) {
    return new SymbolRepositoryImpl(formatRepository);
  }
}

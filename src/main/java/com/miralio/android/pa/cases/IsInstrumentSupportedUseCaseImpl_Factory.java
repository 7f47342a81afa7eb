/*
 * Dagger factory for IsInstrumentSupportedUseCaseImpl, which depends on a FormatRepository and a
 * CategoryFilter. get() resolves the repository, then the filter, and hands both to newInstance.
 * newInstance calls the constructor with the arguments in that same order.
 */
package com.miralio.android.pa.cases;

import com.miralio.terminal.connection.model.CategoryFilter;
import com.miralio.terminal.data.format.FormatRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IsInstrumentSupportedUseCaseImpl_Factory implements Factory<IsInstrumentSupportedUseCaseImpl> {
  public final Provider<FormatRepository> repositoryProvider;

  /**
   * Fetched anew from its provider on every get(), so two use cases share a filter only if the
   * graph scopes the CategoryFilter binding.
   */
  public final Provider<CategoryFilter> filterProvider;

  public IsInstrumentSupportedUseCaseImpl_Factory(Provider<FormatRepository> repositoryProvider,
      Provider<CategoryFilter> filterProvider) {
    this.repositoryProvider = repositoryProvider;
    this.filterProvider = filterProvider;
  }

  @Override
  public IsInstrumentSupportedUseCaseImpl get() {
    return newInstance(repositoryProvider.get(), filterProvider.get());
  }

  public static IsInstrumentSupportedUseCaseImpl_Factory create(
      Provider<FormatRepository> repositoryProvider, Provider<CategoryFilter> filterProvider) {
    return new IsInstrumentSupportedUseCaseImpl_Factory(repositoryProvider, filterProvider);
  }

  /**
   * Lets callers that already hold both values build the use case without the providers. The
   * arguments go straight to the constructor.
   */
  public static IsInstrumentSupportedUseCaseImpl newInstance(FormatRepository repository,
      CategoryFilter filter) {
    return new IsInstrumentSupportedUseCaseImpl(repository, filter);
  }
}

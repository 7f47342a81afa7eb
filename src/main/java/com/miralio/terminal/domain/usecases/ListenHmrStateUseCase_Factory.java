/*
 * Supplies ListenHmrStateUseCase objects built from a ConnectionStateContext and a
 * LeverageProvider. Both arrive as Providers stored by the constructor; get() resolves the context
 * first and the leverage provider second, then newInstance() constructs a new use case. No scope
 * name is recorded and no instance is kept between calls.
 */
package com.miralio.terminal.domain.usecases;

import com.miralio.terminal.connection.model.ConnectionStateContext;
import com.miralio.terminal.connection.provider.leverage.LeverageProvider;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ListenHmrStateUseCase_Factory implements Factory<ListenHmrStateUseCase> {
  public final Provider<ConnectionStateContext> contextProvider;

  // Holds a Provider of LeverageProvider; calling get() on it yields the LeverageProvider passed
  // as the second constructor argument.
  public final Provider<LeverageProvider> leverageProvider;

  public ListenHmrStateUseCase_Factory(Provider<ConnectionStateContext> contextProvider,
      Provider<LeverageProvider> leverageProvider) {
    this.contextProvider = contextProvider;
    this.leverageProvider = leverageProvider;
  }

  @Override
  public ListenHmrStateUseCase get() {
    return newInstance(contextProvider.get(), leverageProvider.get());
  }

  public static ListenHmrStateUseCase_Factory create(Provider<ConnectionStateContext> contextProvider,
      Provider<LeverageProvider> leverageProvider) {
    return new ListenHmrStateUseCase_Factory(contextProvider, leverageProvider);
  }

  public static ListenHmrStateUseCase newInstance(ConnectionStateContext context,
      LeverageProvider leverageProvider) {
    return new ListenHmrStateUseCase(context, leverageProvider);
  }
}

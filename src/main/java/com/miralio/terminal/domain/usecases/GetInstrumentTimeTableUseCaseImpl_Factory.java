/*
 * Creates GetInstrumentTimeTableUseCaseImpl objects from an InstrumentProvider obtained through a
 * Provider; get() resolves that Provider on every call and passes the result to newInstance(),
 * which builds a new use case.
 */
package com.miralio.terminal.domain.usecases;

import com.miralio.terminal.connection.provider.instrument.InstrumentProvider;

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
public final class GetInstrumentTimeTableUseCaseImpl_Factory implements Factory<GetInstrumentTimeTableUseCaseImpl> {
  // The field holds a Provider of InstrumentProvider; instrumentProvider.get() returns the
  // InstrumentProvider object handed to the use case, not an instrument.
  public final Provider<InstrumentProvider> instrumentProvider;

  public GetInstrumentTimeTableUseCaseImpl_Factory(
      Provider<InstrumentProvider> instrumentProvider) {
    this.instrumentProvider = instrumentProvider;
  }

  @Override
  public GetInstrumentTimeTableUseCaseImpl get() {
    return newInstance(instrumentProvider.get());
  }

  public static GetInstrumentTimeTableUseCaseImpl_Factory create(
      Provider<InstrumentProvider> instrumentProvider) {
    return new GetInstrumentTimeTableUseCaseImpl_Factory(instrumentProvider);
  }

  public static GetInstrumentTimeTableUseCaseImpl newInstance(
      InstrumentProvider instrumentProvider) {
    return new GetInstrumentTimeTableUseCaseImpl(instrumentProvider);
  }
}

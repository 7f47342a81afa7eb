/*
 * Builds InstrumentScheduleViewModel from a String symbol and a GetInstrumentTimeTableUseCase.
 * get() resolves both providers and passes them to newInstance, which only calls the constructor.
 * create wraps the two providers so that a component can hold one factory and call get() whenever
 * it needs a view model.
 */
package com.miralio.features.terminal.impl.presentation.instrument.schedule.viewmodels;

import com.miralio.terminal.domain.usecases.GetInstrumentTimeTableUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InstrumentScheduleViewModel_Factory implements Factory<InstrumentScheduleViewModel> {
  // The QualifierMetadata names javax.inject.Named, so this String binding is matched by its
  // qualifier as well as by its type.
  public final Provider<String> symbolProvider;

  public final Provider<GetInstrumentTimeTableUseCase> useCaseProvider;

  public InstrumentScheduleViewModel_Factory(Provider<String> symbolProvider,
      Provider<GetInstrumentTimeTableUseCase> useCaseProvider) {
    this.symbolProvider = symbolProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public InstrumentScheduleViewModel get() {
    // Both providers are read on every call, symbol first. Nothing is cached here.
    return newInstance(symbolProvider.get(), useCaseProvider.get());
  }

  public static InstrumentScheduleViewModel_Factory create(Provider<String> symbolProvider,
      Provider<GetInstrumentTimeTableUseCase> useCaseProvider) {
    return new InstrumentScheduleViewModel_Factory(symbolProvider, useCaseProvider);
  }

  public static InstrumentScheduleViewModel newInstance(String symbol,
      GetInstrumentTimeTableUseCase useCase) {
    return new InstrumentScheduleViewModel(symbol, useCase);
  }
}

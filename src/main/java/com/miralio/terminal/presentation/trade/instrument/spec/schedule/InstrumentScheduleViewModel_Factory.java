/*
 * Creates InstrumentScheduleViewModel from a name string and a timetable use case. It fetches both
 * from their providers on every get() and passes them to the constructor through newInstance.
 */
package com.miralio.terminal.presentation.trade.instrument.spec.schedule;

import com.miralio.terminal.domain.usecases.GetInstrumentTimeTableUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class InstrumentScheduleViewModel_Factory implements Factory<InstrumentScheduleViewModel> {
  public final Provider<String> nameProvider;

  public final Provider<GetInstrumentTimeTableUseCase> timeTableUseCaseProvider;

  public InstrumentScheduleViewModel_Factory(Provider<String> nameProvider,
      Provider<GetInstrumentTimeTableUseCase> timeTableUseCaseProvider) {
    this.nameProvider = nameProvider;
    this.timeTableUseCaseProvider = timeTableUseCaseProvider;
  }

  @Override
  public InstrumentScheduleViewModel get() {
    return newInstance(nameProvider.get(), timeTableUseCaseProvider.get());
  }

  public static InstrumentScheduleViewModel_Factory create(Provider<String> nameProvider,
      Provider<GetInstrumentTimeTableUseCase> timeTableUseCaseProvider) {
    return new InstrumentScheduleViewModel_Factory(nameProvider, timeTableUseCaseProvider);
  }

  public static InstrumentScheduleViewModel newInstance(String name,
      GetInstrumentTimeTableUseCase timeTableUseCase) {
    return new InstrumentScheduleViewModel(name, timeTableUseCase);
  }
}

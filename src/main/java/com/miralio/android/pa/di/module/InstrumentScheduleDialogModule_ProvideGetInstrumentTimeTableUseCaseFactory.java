/*
 * Binds the GetInstrumentTimeTableUseCase interface for the instrument schedule dialog by passing
 * a resolved GetInstrumentTimeTableUseCaseImpl through the module's provide method. It carries no
 * scope metadata, so each get() resolves the implementation provider and calls the module again.
 * The result is whatever the module returns for that implementation.
 */
package com.miralio.android.pa.di.module;

import com.miralio.terminal.domain.usecases.GetInstrumentTimeTableUseCase;
import com.miralio.terminal.domain.usecases.GetInstrumentTimeTableUseCaseImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InstrumentScheduleDialogModule_ProvideGetInstrumentTimeTableUseCaseFactory implements Factory<GetInstrumentTimeTableUseCase> {
  public final InstrumentScheduleDialogModule module;

  /**
   * Resolved on every get(). Whether that yields a fresh instance depends on that provider's own
   * binding.
   */
  public final Provider<GetInstrumentTimeTableUseCaseImpl> implProvider;

  public InstrumentScheduleDialogModule_ProvideGetInstrumentTimeTableUseCaseFactory(
      InstrumentScheduleDialogModule module,
      Provider<GetInstrumentTimeTableUseCaseImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public GetInstrumentTimeTableUseCase get() {
    return provideGetInstrumentTimeTableUseCase(module, implProvider.get());
  }

  public static InstrumentScheduleDialogModule_ProvideGetInstrumentTimeTableUseCaseFactory create(
      InstrumentScheduleDialogModule module,
      Provider<GetInstrumentTimeTableUseCaseImpl> implProvider) {
    return new InstrumentScheduleDialogModule_ProvideGetInstrumentTimeTableUseCaseFactory(module, implProvider);
  }

  public static GetInstrumentTimeTableUseCase provideGetInstrumentTimeTableUseCase(
      InstrumentScheduleDialogModule instance, GetInstrumentTimeTableUseCaseImpl impl) {
    // A null from the module raises NullPointerException here rather than handing a null use case
    // to a consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideGetInstrumentTimeTableUseCase(impl));
  }
}

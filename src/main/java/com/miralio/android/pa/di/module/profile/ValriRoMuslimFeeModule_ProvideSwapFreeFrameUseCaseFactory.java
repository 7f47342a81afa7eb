package com.miralio.android.pa.di.module.profile;

import com.miralio.android.pa.valriro.domain.usecases.GetValriRoFrameModelUseCase;
import com.miralio.android.pa.valriro.domain.usecases.GetValriRoMuslimFeeFrameModelUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Exposes GetValriRoMuslimFeeFrameModelUseCase as the general
 * GetValriRoFrameModelUseCase, through the module method provideSwapFreeFrameUseCase.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ValriRoMuslimFeeModule_ProvideSwapFreeFrameUseCaseFactory implements Factory<GetValriRoFrameModelUseCase> {
  public final ValriRoMuslimFeeModule module;

  public final Provider<GetValriRoMuslimFeeFrameModelUseCase> useCaseProvider;

  public ValriRoMuslimFeeModule_ProvideSwapFreeFrameUseCaseFactory(
      ValriRoMuslimFeeModule module,
      Provider<GetValriRoMuslimFeeFrameModelUseCase> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public GetValriRoFrameModelUseCase get() {
    // The concrete use case is resolved on every call. ValriRoSwapFreeModule binds the
    // same abstract type, so installing both modules in one component would be a duplicate
    // binding.
    return provideSwapFreeFrameUseCase(module, useCaseProvider.get());
  }

  public static ValriRoMuslimFeeModule_ProvideSwapFreeFrameUseCaseFactory create(
      ValriRoMuslimFeeModule module,
      Provider<GetValriRoMuslimFeeFrameModelUseCase> useCaseProvider) {
    return new ValriRoMuslimFeeModule_ProvideSwapFreeFrameUseCaseFactory(module, useCaseProvider);
  }

  public static GetValriRoFrameModelUseCase provideSwapFreeFrameUseCase(
      ValriRoMuslimFeeModule module,
      GetValriRoMuslimFeeFrameModelUseCase useCase) {
    // A null from the module method throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideSwapFreeFrameUseCase(useCase));
  }
}

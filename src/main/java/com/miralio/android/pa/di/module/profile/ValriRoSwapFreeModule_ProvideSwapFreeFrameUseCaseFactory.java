package com.miralio.android.pa.di.module.profile;

import com.miralio.android.pa.valriro.domain.usecases.GetValriRoFrameModelUseCase;
import com.miralio.android.pa.valriro.domain.usecases.GetValriRoSwapFreeFrameModelUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Exposes GetValriRoSwapFreeFrameModelUseCase as the general
 * GetValriRoFrameModelUseCase for the swap-free fragment.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ValriRoSwapFreeModule_ProvideSwapFreeFrameUseCaseFactory implements Factory<GetValriRoFrameModelUseCase> {
  public final ValriRoSwapFreeModule module;

  public final Provider<GetValriRoSwapFreeFrameModelUseCase> useCaseProvider;

  public ValriRoSwapFreeModule_ProvideSwapFreeFrameUseCaseFactory(
      ValriRoSwapFreeModule module,
      Provider<GetValriRoSwapFreeFrameModelUseCase> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public GetValriRoFrameModelUseCase get() {
    // The concrete use case is resolved on every call. ValriRoMuslimFeeModule binds the
    // same abstract type, so installing both modules in one component would be a duplicate
    // binding.
    return provideSwapFreeFrameUseCase(module, useCaseProvider.get());
  }

  public static ValriRoSwapFreeModule_ProvideSwapFreeFrameUseCaseFactory create(
      ValriRoSwapFreeModule module,
      Provider<GetValriRoSwapFreeFrameModelUseCase> useCaseProvider) {
    return new ValriRoSwapFreeModule_ProvideSwapFreeFrameUseCaseFactory(module, useCaseProvider);
  }

  public static GetValriRoFrameModelUseCase provideSwapFreeFrameUseCase(
      ValriRoSwapFreeModule module,
      GetValriRoSwapFreeFrameModelUseCase useCase) {
    // A null from the module method throws NullPointerException, so the fragment never gets a null
    // use case.
    return Preconditions.checkNotNullFromProvides(module.provideSwapFreeFrameUseCase(useCase));
  }
}

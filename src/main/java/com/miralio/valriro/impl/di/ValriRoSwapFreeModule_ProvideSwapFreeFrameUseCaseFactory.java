/*
 * Turns a GetValriRoSwapFreeFrameModelUseCase into the general GetValriRoFrameModelUseCase. The
 * factory stores the module instance and a provider for the specific use case. On each get() it
 * resolves the use case and calls the module's provideSwapFreeFrameUseCase through the static
 * helper, which rejects a null result.
 */
package com.miralio.valriro.impl.di;

import com.miralio.valriro.impl.domain.usecases.GetValriRoFrameModelUseCase;
import com.miralio.valriro.impl.domain.usecases.GetValriRoSwapFreeFrameModelUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ValriRoSwapFreeModule_ProvideSwapFreeFrameUseCaseFactory implements Factory<GetValriRoFrameModelUseCase> {
  /**
   * Held directly rather than through a provider, because the binding is an instance method on
   * this module.
   */
  public final ValriRoSwapFreeModule module;

  public final Provider<GetValriRoSwapFreeFrameModelUseCase> swapFreeUseCaseProvider;

  public ValriRoSwapFreeModule_ProvideSwapFreeFrameUseCaseFactory(
      ValriRoSwapFreeModule module,
      Provider<GetValriRoSwapFreeFrameModelUseCase> swapFreeUseCaseProvider) {
    this.module = module;
    this.swapFreeUseCaseProvider = swapFreeUseCaseProvider;
  }

  @Override
  public GetValriRoFrameModelUseCase get() {
    // The provider is called on every get(), so the module sees a new or a shared use case
    // depending on how that use case is bound.
    return provideSwapFreeFrameUseCase(module, swapFreeUseCaseProvider.get());
  }

  public static ValriRoSwapFreeModule_ProvideSwapFreeFrameUseCaseFactory create(
      ValriRoSwapFreeModule module,
      Provider<GetValriRoSwapFreeFrameModelUseCase> swapFreeUseCaseProvider) {
    return new ValriRoSwapFreeModule_ProvideSwapFreeFrameUseCaseFactory(module, swapFreeUseCaseProvider);
  }

  /**
   * Exposes the GetValriRoSwapFreeFrameModelUseCase as the general
   * GetValriRoFrameModelUseCase for the subcomponent.
   */
  public static GetValriRoFrameModelUseCase provideSwapFreeFrameUseCase(
      ValriRoSwapFreeModule instance,
      GetValriRoSwapFreeFrameModelUseCase swapFreeUseCase) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a missing use case fails here instead of later in the fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideSwapFreeFrameUseCase(swapFreeUseCase));
  }
}

/*
 * Turns a GetValriRoMuslimFeeFrameModelUseCase into the general GetValriRoFrameModelUseCase. get()
 * resolves the specific use case and passes it, with the stored module instance, to the static
 * helper. The helper calls the module's provideSwapFreeFrameUseCase and rejects a null result.
 */
package com.miralio.valriro.impl.di;

import com.miralio.valriro.impl.domain.usecases.GetValriRoFrameModelUseCase;
import com.miralio.valriro.impl.domain.usecases.GetValriRoMuslimFeeFrameModelUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ValriRoMuslimFeeModule_ProvideSwapFreeFrameUseCaseFactory implements Factory<GetValriRoFrameModelUseCase> {
  /**
   * Held as a plain instance rather than a provider, because the binding is an instance method on
   * this module.
   */
  public final ValriRoMuslimFeeModule module;

  public final Provider<GetValriRoMuslimFeeFrameModelUseCase> muslimFeeUseCaseProvider;

  public ValriRoMuslimFeeModule_ProvideSwapFreeFrameUseCaseFactory(
      ValriRoMuslimFeeModule module,
      Provider<GetValriRoMuslimFeeFrameModelUseCase> muslimFeeUseCaseProvider) {
    this.module = module;
    this.muslimFeeUseCaseProvider = muslimFeeUseCaseProvider;
  }

  @Override
  public GetValriRoFrameModelUseCase get() {
    // The use case provider is resolved on every get(), so whether the module receives a new or a
    // shared use case depends on that provider's binding.
    return provideSwapFreeFrameUseCase(module, muslimFeeUseCaseProvider.get());
  }

  public static ValriRoMuslimFeeModule_ProvideSwapFreeFrameUseCaseFactory create(
      ValriRoMuslimFeeModule module,
      Provider<GetValriRoMuslimFeeFrameModelUseCase> muslimFeeUseCaseProvider) {
    return new ValriRoMuslimFeeModule_ProvideSwapFreeFrameUseCaseFactory(module, muslimFeeUseCaseProvider);
  }

  public static GetValriRoFrameModelUseCase provideSwapFreeFrameUseCase(
      ValriRoMuslimFeeModule instance,
      GetValriRoMuslimFeeFrameModelUseCase muslimFeeUseCase) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null use case never enters the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideSwapFreeFrameUseCase(muslimFeeUseCase));
  }
}

/*
 * Builds GetValriRoSwapFreeFrameModelUseCase for Dagger from one ValriRoRepository. The stored
 * provider is resolved on each get() and the result goes to newInstance, which calls the
 * constructor, so every get() yields a new use case.
 */
package com.miralio.android.pa.valriro.domain.usecases;

import com.miralio.android.pa.valriro.domain.repositories.ValriRoRepository;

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
    "rawtypes"
})
public final class GetValriRoSwapFreeFrameModelUseCase_Factory implements Factory<GetValriRoSwapFreeFrameModelUseCase> {
  // Typed as the ValriRoRepository interface, so which implementation arrives, and whether it is
  // shared, depends on the component's binding.
  public final Provider<ValriRoRepository> repositoryProvider;

  public GetValriRoSwapFreeFrameModelUseCase_Factory(
      Provider<ValriRoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetValriRoSwapFreeFrameModelUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetValriRoSwapFreeFrameModelUseCase_Factory create(
      Provider<ValriRoRepository> repositoryProvider) {
    return new GetValriRoSwapFreeFrameModelUseCase_Factory(repositoryProvider);
  }

  public static GetValriRoSwapFreeFrameModelUseCase newInstance(
      ValriRoRepository repository) {
    return new GetValriRoSwapFreeFrameModelUseCase(repository);
  }
}

/*
 * Creates GetTodosUseCaseImpl for Dagger from a ProfileManager provider and an
 * AreOsPushesEnabledUseCase provider. The component calls create with both providers; after that,
 * every get resolves them and constructs a new, unscoped use case through newInstance.
 */
package com.miralio.features.welnelia.activation.impl.domain.usecases;

import com.miralio.android.pa.api.repository.profile.ProfileManager;
import com.miralio.commons.push.api.usecases.AreOsPushesEnabledUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetTodosUseCaseImpl_Factory implements Factory<GetTodosUseCaseImpl> {
  public final Provider<ProfileManager> profileManagerProvider;

  public final Provider<AreOsPushesEnabledUseCase> areOsPushesEnabledUseCaseProvider;

  public GetTodosUseCaseImpl_Factory(Provider<ProfileManager> profileManagerProvider,
      Provider<AreOsPushesEnabledUseCase> areOsPushesEnabledUseCaseProvider) {
    this.profileManagerProvider = profileManagerProvider;
    this.areOsPushesEnabledUseCaseProvider = areOsPushesEnabledUseCaseProvider;
  }

  @Override
  public GetTodosUseCaseImpl get() {
    // Both providers are queried on every call, so any sharing of the profile manager or the push
    // check comes from their own bindings, not from this factory.
    return newInstance(profileManagerProvider.get(), areOsPushesEnabledUseCaseProvider.get());
  }

  public static GetTodosUseCaseImpl_Factory create(
      Provider<ProfileManager> profileManagerProvider,
      Provider<AreOsPushesEnabledUseCase> areOsPushesEnabledUseCaseProvider) {
    return new GetTodosUseCaseImpl_Factory(profileManagerProvider, areOsPushesEnabledUseCaseProvider);
  }

  /**
   * Static entry point that bypasses the providers, letting callers construct the use case from
   * instances they already hold.
   */
  public static GetTodosUseCaseImpl newInstance(ProfileManager profileManager,
      AreOsPushesEnabledUseCase areOsPushesEnabledUseCase) {
    return new GetTodosUseCaseImpl(profileManager, areOsPushesEnabledUseCase);
  }
}

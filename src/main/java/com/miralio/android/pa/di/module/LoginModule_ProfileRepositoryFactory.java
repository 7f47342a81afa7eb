/*
 * Supplies a ProfileRepository by passing a DataProfileRepository, taken from its provider, to
 * LoginModule.profileRepository. The instance get() and the static profileRepository helper both
 * end in that one module call, and the helper throws if the module returns null. The Singleton
 * scope metadata leaves reuse of the result to the owning component, since this class keeps no
 * instance of its own.
 */
package com.miralio.android.pa.di.module;

import com.miralio.android.pa.api.repository.kyc.ProfileRepository;
import com.miralio.pa.data.repository.DataProfileRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class LoginModule_ProfileRepositoryFactory implements Factory<ProfileRepository> {
  public final LoginModule module;

  public final Provider<DataProfileRepository> repositoryProvider;

  public LoginModule_ProfileRepositoryFactory(LoginModule module,
      Provider<DataProfileRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ProfileRepository get() {
    // The repository is fetched from the provider on each call, so this factory never holds it
    // between calls.
    return profileRepository(module, repositoryProvider.get());
  }

  public static LoginModule_ProfileRepositoryFactory create(LoginModule module,
      Provider<DataProfileRepository> repositoryProvider) {
    return new LoginModule_ProfileRepositoryFactory(module, repositoryProvider);
  }

  /**
   * Static form of get() for callers that already hold the module and the repository; the same
   * null check applies.
   */
  public static ProfileRepository profileRepository(LoginModule instance,
      DataProfileRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.profileRepository(repository));
  }
}

/*
 * Dagger factory for AccountRepository that combines three dependencies, DataAccountRepository,
 * AppConfig and ProfileManager, in ProfileModule.provideAccountRepository. get() resolves all
 * three providers in argument order on each call and passes them to the static helper, which
 * rejects a null result. The binding is unscoped, so nothing here caches the repository, and every
 * get() calls the module method again.
 */
package com.miralio.android.pa.di.module;

import com.miralio.android.pa.api.repository.account.AccountRepository;
import com.miralio.android.pa.api.repository.profile.ProfileManager;
import com.miralio.commons.config.app.api.AppConfig;
import com.miralio.pa.data.repository.account.DataAccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileModule_ProvideAccountRepositoryFactory implements Factory<AccountRepository> {
  public final ProfileModule module;

  /**
   * Providers are held instead of instances, so each dependency is resolved only when get() runs,
   * not at construction.
   */
  public final Provider<DataAccountRepository> repositoryProvider;

  public final Provider<AppConfig> configProvider;

  public final Provider<ProfileManager> managerProvider;

  public ProfileModule_ProvideAccountRepositoryFactory(ProfileModule module,
      Provider<DataAccountRepository> repositoryProvider, Provider<AppConfig> configProvider,
      Provider<ProfileManager> managerProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.configProvider = configProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public AccountRepository get() {
    return provideAccountRepository(module, repositoryProvider.get(), configProvider.get(), managerProvider.get());
  }

  /**
   * Builds the factory by storing the module and the three providers; none of them is resolved
   * until get().
   */
  public static ProfileModule_ProvideAccountRepositoryFactory create(ProfileModule module,
      Provider<DataAccountRepository> repositoryProvider, Provider<AppConfig> configProvider,
      Provider<ProfileManager> managerProvider) {
    return new ProfileModule_ProvideAccountRepositoryFactory(module, repositoryProvider, configProvider, managerProvider);
  }

  public static AccountRepository provideAccountRepository(ProfileModule instance,
      DataAccountRepository repository, AppConfig config, ProfileManager manager) {
    return Preconditions.checkNotNullFromProvides(instance.provideAccountRepository(repository, config, manager));
  }
}

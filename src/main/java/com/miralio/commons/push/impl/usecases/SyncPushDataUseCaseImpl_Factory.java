/*
 * Builds SyncPushDataUseCaseImpl objects for Dagger from eight dependencies. These are the push
 * settings, device and keys repositories, the language repository, the device-model and
 * OS-push-enabled use cases, the profile manager and a public key coder. create() keeps one
 * provider per dependency. Each get() reads all eight in a fixed order and forwards them to
 * newInstance(), whose parameter list follows the constructor. The same order appears in the
 * fields, the constructor, create(), get() and newInstance(), so adding or removing a dependency
 * means editing all five together.
 */
package com.miralio.commons.push.impl.usecases;

import com.miralio.android.pa.api.repository.profile.ProfileManager;
import com.miralio.commons.language.api.repositories.LanguageRepository;
import com.miralio.commons.push.api.repositories.PushKeysRepository;
import com.miralio.commons.push.api.repositories.PushSettingsRepository;
import com.miralio.commons.push.api.usecases.AreOsPushesEnabledUseCase;
import com.miralio.commons.push.api.usecases.GetDeviceModelNameUseCase;
import com.miralio.commons.push.impl.coders.PublicKeyCoder;
import com.miralio.commons.push.impl.repositories.PushDeviceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SyncPushDataUseCaseImpl_Factory implements Factory<SyncPushDataUseCaseImpl> {
  public final Provider<PushSettingsRepository> pushSettingsRepositoryProvider;

  /**
   * The device repository comes from the impl package, unlike the settings and keys repositories,
   * which are typed by api interfaces.
   */
  public final Provider<PushDeviceRepository> pushDeviceRepositoryProvider;

  public final Provider<PushKeysRepository> pushKeysRepositoryProvider;

  public final Provider<LanguageRepository> languageRepositoryProvider;

  /**
   * The two use-case providers are typed by api interfaces, so which implementations arrive
   * depends on the bindings that supply them.
   */
  public final Provider<GetDeviceModelNameUseCase> getDeviceModelNameUseCaseProvider;

  public final Provider<AreOsPushesEnabledUseCase> areOsPushesEnabledUseCaseProvider;

  public final Provider<ProfileManager> profileManagerProvider;

  public final Provider<PublicKeyCoder> publicKeyCoderProvider;

  public SyncPushDataUseCaseImpl_Factory(
      Provider<PushSettingsRepository> pushSettingsRepositoryProvider,
      Provider<PushDeviceRepository> pushDeviceRepositoryProvider,
      Provider<PushKeysRepository> pushKeysRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<GetDeviceModelNameUseCase> getDeviceModelNameUseCaseProvider,
      Provider<AreOsPushesEnabledUseCase> areOsPushesEnabledUseCaseProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<PublicKeyCoder> publicKeyCoderProvider) {
    this.pushSettingsRepositoryProvider = pushSettingsRepositoryProvider;
    this.pushDeviceRepositoryProvider = pushDeviceRepositoryProvider;
    this.pushKeysRepositoryProvider = pushKeysRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.getDeviceModelNameUseCaseProvider = getDeviceModelNameUseCaseProvider;
    this.areOsPushesEnabledUseCaseProvider = areOsPushesEnabledUseCaseProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.publicKeyCoderProvider = publicKeyCoderProvider;
  }

  @Override
  public SyncPushDataUseCaseImpl get() {
    // Each get() makes eight provider calls, evaluated left to right. A provider that throws stops
    // the remaining calls, and no use case is built.
    return newInstance(pushSettingsRepositoryProvider.get(), pushDeviceRepositoryProvider.get(), pushKeysRepositoryProvider.get(), languageRepositoryProvider.get(), getDeviceModelNameUseCaseProvider.get(), areOsPushesEnabledUseCaseProvider.get(), profileManagerProvider.get(), publicKeyCoderProvider.get());
  }

  public static SyncPushDataUseCaseImpl_Factory create(
      Provider<PushSettingsRepository> pushSettingsRepositoryProvider,
      Provider<PushDeviceRepository> pushDeviceRepositoryProvider,
      Provider<PushKeysRepository> pushKeysRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<GetDeviceModelNameUseCase> getDeviceModelNameUseCaseProvider,
      Provider<AreOsPushesEnabledUseCase> areOsPushesEnabledUseCaseProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<PublicKeyCoder> publicKeyCoderProvider) {
    // create() does no checks on the providers. A null provider only fails later, when get() calls
    // it.
    return new SyncPushDataUseCaseImpl_Factory(pushSettingsRepositoryProvider, pushDeviceRepositoryProvider, pushKeysRepositoryProvider, languageRepositoryProvider, getDeviceModelNameUseCaseProvider, areOsPushesEnabledUseCaseProvider, profileManagerProvider, publicKeyCoderProvider);
  }

  /**
   * Callers that already hold all eight values can build the use case here without Dagger. The
   * settings and keys repositories must be the api types, and the device repository the
   * impl-package type.
   */
  public static SyncPushDataUseCaseImpl newInstance(PushSettingsRepository pushSettingsRepository,
      PushDeviceRepository pushDeviceRepository, PushKeysRepository pushKeysRepository,
      LanguageRepository languageRepository, GetDeviceModelNameUseCase getDeviceModelNameUseCase,
      AreOsPushesEnabledUseCase areOsPushesEnabledUseCase, ProfileManager profileManager,
      PublicKeyCoder publicKeyCoder) {
    return new SyncPushDataUseCaseImpl(pushSettingsRepository, pushDeviceRepository, pushKeysRepository, languageRepository, getDeviceModelNameUseCase, areOsPushesEnabledUseCase, profileManager, publicKeyCoder);
  }
}

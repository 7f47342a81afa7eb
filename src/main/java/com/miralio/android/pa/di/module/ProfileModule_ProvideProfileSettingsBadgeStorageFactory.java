/*
 * Binds SettingSecurityTypeBadgeStorage by resolving a SettingSecurityTypeBadgeStorageImpl and
 * passing it to ProfileModule.provideProfileSettingsBadgeStorage. The static helper performs the
 * module call with a null check, and get() supplies the resolved implementation. The module
 * method's name differs from the bound type's name, so search by type when tracing it.
 */
package com.miralio.android.pa.di.module;

import com.miralio.main.api.data.storage.SettingSecurityTypeBadgeStorage;
import com.miralio.main.impl.data.storage.securitytype.SettingSecurityTypeBadgeStorageImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProfileModule_ProvideProfileSettingsBadgeStorageFactory implements Factory<SettingSecurityTypeBadgeStorage> {
  public final ProfileModule module;

  /**
   * The provider is asked again on each get(); whether one storage object is shared depends on
   * that provider.
   */
  public final Provider<SettingSecurityTypeBadgeStorageImpl> settingSecurityTypeBadgeStorageImplProvider;

  public ProfileModule_ProvideProfileSettingsBadgeStorageFactory(ProfileModule module,
      Provider<SettingSecurityTypeBadgeStorageImpl> settingSecurityTypeBadgeStorageImplProvider) {
    this.module = module;
    this.settingSecurityTypeBadgeStorageImplProvider = settingSecurityTypeBadgeStorageImplProvider;
  }

  @Override
  public SettingSecurityTypeBadgeStorage get() {
    // The storage implementation is resolved first, then handed to the module.
    return provideProfileSettingsBadgeStorage(module, settingSecurityTypeBadgeStorageImplProvider.get());
  }

  public static ProfileModule_ProvideProfileSettingsBadgeStorageFactory create(
      ProfileModule module,
      Provider<SettingSecurityTypeBadgeStorageImpl> settingSecurityTypeBadgeStorageImplProvider) {
    return new ProfileModule_ProvideProfileSettingsBadgeStorageFactory(module, settingSecurityTypeBadgeStorageImplProvider);
  }

  /**
   * Lets a caller holding the implementation get the module result with the same null check as
   * get().
   */
  public static SettingSecurityTypeBadgeStorage provideProfileSettingsBadgeStorage(
      ProfileModule instance,
      SettingSecurityTypeBadgeStorageImpl settingSecurityTypeBadgeStorageImpl) {
    // A null from the module ends in a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileSettingsBadgeStorage(settingSecurityTypeBadgeStorageImpl));
  }
}

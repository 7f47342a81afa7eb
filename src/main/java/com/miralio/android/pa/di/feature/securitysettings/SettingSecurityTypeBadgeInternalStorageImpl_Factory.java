/*
 * Produces SettingSecurityTypeBadgeInternalStorageImpl objects that wrap a
 * SettingSecurityTypeBadgeStorage obtained from an injected provider. Component code calls create
 * once with the provider and then get whenever an implementation is needed, while newInstance
 * serves callers that already hold the storage.
 */
package com.miralio.android.pa.di.feature.securitysettings;

import com.miralio.android.pa.presentation.settings.storage.SettingSecurityTypeBadgeStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingSecurityTypeBadgeInternalStorageImpl_Factory implements Factory<SettingSecurityTypeBadgeInternalStorageImpl> {
  /**
   * Held as a provider so the storage is resolved at get time, not when the factory is built.
   */
  public final Provider<SettingSecurityTypeBadgeStorage> settingSecurityTypeBadgeStorageProvider;

  public SettingSecurityTypeBadgeInternalStorageImpl_Factory(
      Provider<SettingSecurityTypeBadgeStorage> settingSecurityTypeBadgeStorageProvider) {
    this.settingSecurityTypeBadgeStorageProvider = settingSecurityTypeBadgeStorageProvider;
  }

  @Override
  public SettingSecurityTypeBadgeInternalStorageImpl get() {
    // Each call constructs a new wrapper, since nothing is memoised in this factory.
    return newInstance(settingSecurityTypeBadgeStorageProvider.get());
  }

  public static SettingSecurityTypeBadgeInternalStorageImpl_Factory create(
      Provider<SettingSecurityTypeBadgeStorage> settingSecurityTypeBadgeStorageProvider) {
    return new SettingSecurityTypeBadgeInternalStorageImpl_Factory(settingSecurityTypeBadgeStorageProvider);
  }

  public static SettingSecurityTypeBadgeInternalStorageImpl newInstance(
      SettingSecurityTypeBadgeStorage settingSecurityTypeBadgeStorage) {
    return new SettingSecurityTypeBadgeInternalStorageImpl(settingSecurityTypeBadgeStorage);
  }
}

/*
 * Dagger Factory that supplies the SettingSecurityTypeBadgeInternalStorage interface by handing a
 * SettingSecurityTypeBadgeInternalStorageImpl to ProfileModule. get() first resolves the
 * implementation from implProvider, then passes it with the module to the static bind method,
 * which rejects a null result. The empty ScopeMetadata marks the binding as unscoped. Nothing here
 * caches, so each get() calls the module method again.
 */
package com.miralio.android.pa.di.module;

import com.miralio.android.pa.di.feature.securitysettings.SettingSecurityTypeBadgeInternalStorageImpl;
import com.miralio.features.securitysettings.impl.presentation.settings.viewmodel.SettingSecurityTypeBadgeInternalStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProfileModule_BindSettingSecurityTypeBadgeInternalStorageFactory implements Factory<SettingSecurityTypeBadgeInternalStorage> {
  public final ProfileModule module;

  public final Provider<SettingSecurityTypeBadgeInternalStorageImpl> implProvider;

  public ProfileModule_BindSettingSecurityTypeBadgeInternalStorageFactory(ProfileModule module,
      Provider<SettingSecurityTypeBadgeInternalStorageImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  /**
   * Static so that component code holding an already-resolved impl can call the module directly.
   * checkNotNullFromProvides throws NullPointerException if the module returns null.
   */
  public static SettingSecurityTypeBadgeInternalStorage bindSettingSecurityTypeBadgeInternalStorage(
      ProfileModule instance, SettingSecurityTypeBadgeInternalStorageImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.bindSettingSecurityTypeBadgeInternalStorage(impl));
  }

  public static ProfileModule_BindSettingSecurityTypeBadgeInternalStorageFactory create(
      ProfileModule module, Provider<SettingSecurityTypeBadgeInternalStorageImpl> implProvider) {
    return new ProfileModule_BindSettingSecurityTypeBadgeInternalStorageFactory(module, implProvider);
  }

  @Override
  public SettingSecurityTypeBadgeInternalStorage get() {
    return bindSettingSecurityTypeBadgeInternalStorage(module, implProvider.get());
  }
}

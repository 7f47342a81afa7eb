/*
 * Builds UpdateInfoImpl for Dagger from two dependencies, an AppConfig and an ApkUpdateInfo, each
 * coming from its own stored provider. get() resolves both and passes them to newInstance, whose
 * parameter order matches the UpdateInfoImpl constructor.
 */
package com.miralio.android.pa.di.feature.stories;

import com.miralio.android.pa.AppConfig;
import com.miralio.android.pa.config.ApkUpdateInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateInfoImpl_Factory implements Factory<UpdateInfoImpl> {
  public final Provider<AppConfig> appConfigProvider;

  public final Provider<ApkUpdateInfo> apkUpdateInfoProvider;

  public UpdateInfoImpl_Factory(Provider<AppConfig> appConfigProvider,
      Provider<ApkUpdateInfo> apkUpdateInfoProvider) {
    this.appConfigProvider = appConfigProvider;
    this.apkUpdateInfoProvider = apkUpdateInfoProvider;
  }

  @Override
  public UpdateInfoImpl get() {
    // Java evaluates arguments left to right, so appConfigProvider is asked first; if it throws,
    // apkUpdateInfoProvider is never called and no object is built.
    return newInstance(appConfigProvider.get(), apkUpdateInfoProvider.get());
  }

  public static UpdateInfoImpl_Factory create(Provider<AppConfig> appConfigProvider,
      Provider<ApkUpdateInfo> apkUpdateInfoProvider) {
    return new UpdateInfoImpl_Factory(appConfigProvider, apkUpdateInfoProvider);
  }

  public static UpdateInfoImpl newInstance(AppConfig appConfig, ApkUpdateInfo apkUpdateInfo) {
    return new UpdateInfoImpl(appConfig, apkUpdateInfo);
  }
}

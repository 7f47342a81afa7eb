/*
 * Builds the ApkUpdateInfo binding from an OkHttpClient and the BuildConfig by calling
 * RemoteConfigModule.provideApkInfo. get resolves both providers in order, client first, and
 * passes them to the static helper, which guards against a null result.
 */
package com.miralio.android.pa.di.module;

import com.miralio.commons.config.buildconfig.BuildConfig;
import com.miralio.stories.data.repository.extend.ApkUpdateInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Scope and qualifier are recorded here only as metadata. The ThirdPartyClient qualifier belongs
 * to this binding's key or its dependencies. Because get calls the module on each invocation, a
 * single instance needs the component to cache the result.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.miralio.commons.network.api.clients.ThirdPartyClient")
@DaggerGenerated
public final class RemoteConfigModule_ProvideApkInfoFactory implements Factory<ApkUpdateInfo> {
  public final RemoteConfigModule module;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<BuildConfig> buildConfigProvider;

  public RemoteConfigModule_ProvideApkInfoFactory(RemoteConfigModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<BuildConfig> buildConfigProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.buildConfigProvider = buildConfigProvider;
  }

  @Override
  public ApkUpdateInfo get() {
    return provideApkInfo(module, okHttpClientProvider.get(), buildConfigProvider.get());
  }

  public static RemoteConfigModule_ProvideApkInfoFactory create(RemoteConfigModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<BuildConfig> buildConfigProvider) {
    return new RemoteConfigModule_ProvideApkInfoFactory(module, okHttpClientProvider, buildConfigProvider);
  }

  /**
   * Throws a NullPointerException if provideApkInfo returns null.
   */
  public static ApkUpdateInfo provideApkInfo(RemoteConfigModule instance, OkHttpClient okHttpClient,
      BuildConfig buildConfig) {
    return Preconditions.checkNotNullFromProvides(instance.provideApkInfo(okHttpClient, buildConfig));
  }
}

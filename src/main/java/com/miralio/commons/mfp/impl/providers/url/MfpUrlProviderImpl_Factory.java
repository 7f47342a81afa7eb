/*
 * Builds MfpUrlProviderImpl objects from a RemoteConfig, a ZaltaRo and a LocalMfpUrlProvider:
 * create stores a provider for each, and every get resolves the three in that order and passes
 * them to newInstance, which calls the constructor.
 */
package com.miralio.commons.mfp.impl.providers.url;

import com.miralio.commons.appvariants.api.ZaltaRo;
import com.miralio.commons.mfp.impl.providers.url.local.LocalMfpUrlProvider;
import com.miralio.pa.data.datasource.network.api.RemoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MfpUrlProviderImpl_Factory implements Factory<MfpUrlProviderImpl> {
  /**
   * Each of the three provider fields is queried once per get call and never at construction, so a
   * null provider fails only when get runs.
   */
  public final Provider<RemoteConfig> remoteConfigProvider;

  public final Provider<ZaltaRo> zaltaRoProvider;

  public final Provider<LocalMfpUrlProvider> localMfpUrlProvider;

  public MfpUrlProviderImpl_Factory(Provider<RemoteConfig> remoteConfigProvider,
      Provider<ZaltaRo> zaltaRoProvider,
      Provider<LocalMfpUrlProvider> localMfpUrlProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.zaltaRoProvider = zaltaRoProvider;
    this.localMfpUrlProvider = localMfpUrlProvider;
  }

  @Override
  public MfpUrlProviderImpl get() {
    // The providers are called left to right, so RemoteConfig, then ZaltaRo, then
    // LocalMfpUrlProvider are fetched; if any one throws, the later ones are not called and no
    // MfpUrlProviderImpl is built.
    return newInstance(remoteConfigProvider.get(), zaltaRoProvider.get(), localMfpUrlProvider.get());
  }

  public static MfpUrlProviderImpl_Factory create(Provider<RemoteConfig> remoteConfigProvider,
      Provider<ZaltaRo> zaltaRoProvider,
      Provider<LocalMfpUrlProvider> localMfpUrlProvider) {
    return new MfpUrlProviderImpl_Factory(remoteConfigProvider, zaltaRoProvider, localMfpUrlProvider);
  }

  /**
   * Accepts resolved values in the same order as get supplies them and returns a fresh instance on
   * every call.
   */
  public static MfpUrlProviderImpl newInstance(RemoteConfig remoteConfig, ZaltaRo zaltaRo,
      LocalMfpUrlProvider localMfpUrlProvider) {
    return new MfpUrlProviderImpl(remoteConfig, zaltaRo, localMfpUrlProvider);
  }
}

/*
 * Builds MfpWebViewInflaterImpl objects for Dagger from three injected providers. create() only
 * stores the providers and asks none of them for a value. get() pulls one ZaltaRo, one
 * MfpUrlProvider and one InitConfigJsonFactory, in that order, and passes them to newInstance().
 * Each get() yields a new inflater, and whether its dependencies are shared depends on how each
 * provider is scoped.
 */
package com.miralio.commons.mfp.impl.inflater;

import com.miralio.commons.appvariants.api.ZaltaRo;
import com.miralio.commons.mfp.impl.models.factories.InitConfigJsonFactory;
import com.miralio.comons.mfp.api.url.MfpUrlProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MfpWebViewInflaterImpl_Factory implements Factory<MfpWebViewInflaterImpl> {
  public final Provider<ZaltaRo> zaltaRoProvider;

  public final Provider<MfpUrlProvider> mfpUrlProvider;

  public final Provider<InitConfigJsonFactory> initConfigJsonFactoryProvider;

  public MfpWebViewInflaterImpl_Factory(Provider<ZaltaRo> zaltaRoProvider,
      Provider<MfpUrlProvider> mfpUrlProvider,
      Provider<InitConfigJsonFactory> initConfigJsonFactoryProvider) {
    this.zaltaRoProvider = zaltaRoProvider;
    this.mfpUrlProvider = mfpUrlProvider;
    this.initConfigJsonFactoryProvider = initConfigJsonFactoryProvider;
  }

  @Override
  public MfpWebViewInflaterImpl get() {
    // Providers are called in constructor-parameter order. If one throws, construction stops
    // before the later providers run.
    return newInstance(zaltaRoProvider.get(), mfpUrlProvider.get(), initConfigJsonFactoryProvider.get());
  }

  public static MfpWebViewInflaterImpl_Factory create(Provider<ZaltaRo> zaltaRoProvider,
      Provider<MfpUrlProvider> mfpUrlProvider,
      Provider<InitConfigJsonFactory> initConfigJsonFactoryProvider) {
    return new MfpWebViewInflaterImpl_Factory(zaltaRoProvider, mfpUrlProvider, initConfigJsonFactoryProvider);
  }

  /**
   * Lets callers that already hold the three dependencies bypass the providers.
   */
  public static MfpWebViewInflaterImpl newInstance(ZaltaRo zaltaRo,
      MfpUrlProvider mfpUrlProvider, InitConfigJsonFactory initConfigJsonFactory) {
    return new MfpWebViewInflaterImpl(zaltaRo, mfpUrlProvider, initConfigJsonFactory);
  }
}

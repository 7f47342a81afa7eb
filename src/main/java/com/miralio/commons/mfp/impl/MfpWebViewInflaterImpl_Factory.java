/*
 * Builds MfpWebViewInflaterImpl objects from three dependencies: create stores providers for
 * LoginManager, ZaltaRo and MfpUrlProvider, and each get resolves all three and passes them, in
 * that order, to newInstance, which calls the constructor.
 */
package com.miralio.commons.mfp.impl;

import com.miralio.android.pa.api.repository.auth.LoginManager;
import com.miralio.commons.appvariants.api.ZaltaRo;
import com.miralio.comons.mfp.api.url.MfpUrlProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MfpWebViewInflaterImpl_Factory implements Factory<MfpWebViewInflaterImpl> {
  /**
   * The three provider fields are only read in get, so they must be non-null before the first get
   * call.
   */
  public final Provider<LoginManager> loginManagerProvider;

  public final Provider<ZaltaRo> zaltaRoProvider;

  public final Provider<MfpUrlProvider> mfpUrlProvider;

  public MfpWebViewInflaterImpl_Factory(Provider<LoginManager> loginManagerProvider,
      Provider<ZaltaRo> zaltaRoProvider, Provider<MfpUrlProvider> mfpUrlProvider) {
    this.loginManagerProvider = loginManagerProvider;
    this.zaltaRoProvider = zaltaRoProvider;
    this.mfpUrlProvider = mfpUrlProvider;
  }

  @Override
  public MfpWebViewInflaterImpl get() {
    // Java evaluates arguments left to right, so the login manager, then ZaltaRo, then the URL
    // provider are each requested once per call before construction; if any provider throws, no
    // instance is built and the later providers are not asked.
    return newInstance(loginManagerProvider.get(), zaltaRoProvider.get(), mfpUrlProvider.get());
  }

  public static MfpWebViewInflaterImpl_Factory create(Provider<LoginManager> loginManagerProvider,
      Provider<ZaltaRo> zaltaRoProvider, Provider<MfpUrlProvider> mfpUrlProvider) {
    return new MfpWebViewInflaterImpl_Factory(loginManagerProvider, zaltaRoProvider, mfpUrlProvider);
  }

  /**
   * Takes already-resolved values, so it can build an instance directly without going through
   * providers.
   */
  public static MfpWebViewInflaterImpl newInstance(LoginManager loginManager,
      ZaltaRo zaltaRo, MfpUrlProvider mfpUrlProvider) {
    return new MfpWebViewInflaterImpl(loginManager, zaltaRo, mfpUrlProvider);
  }
}

/*
 * Builds SentryInitializer objects for Dagger from six injected providers. create wraps the
 * providers in a factory. get pulls one value from each provider and passes them to newInstance,
 * which calls the SentryInitializer constructor. The factory caches nothing, so every get call
 * constructs a separate initializer.
 */
package com.miralio.android.pa.utils.initializers.library.sentry;

import android.content.Context;

import com.miralio.android.pa.api.repository.auth.LoginManager;
import com.miralio.android.pa.api.repository.profile.ProfileManager;
import com.miralio.commons.appvariants.api.ZaltaRo;
import com.miralio.commons.hash.api.HashFactory;
import com.miralio.commons.network.api.NoOpSslFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SentryInitializer_Factory implements Factory<SentryInitializer> {
  public final Provider<Context> contextProvider;

  public final Provider<ZaltaRo> zaltaRoProvider;

  public final Provider<NoOpSslFactory> sslFactoryProvider;

  public final Provider<LoginManager> loginManagerProvider;

  public final Provider<ProfileManager> profileManagerProvider;

  public final Provider<HashFactory> hashFactoryProvider;

  /**
   * The providers are stored unresolved, so building the factory builds none of the dependencies.
   * The parameter order here, in create and in newInstance must stay aligned.
   */
  public SentryInitializer_Factory(Provider<Context> contextProvider,
      Provider<ZaltaRo> zaltaRoProvider, Provider<NoOpSslFactory> sslFactoryProvider,
      Provider<LoginManager> loginManagerProvider, Provider<ProfileManager> profileManagerProvider,
      Provider<HashFactory> hashFactoryProvider) {
    this.contextProvider = contextProvider;
    this.zaltaRoProvider = zaltaRoProvider;
    this.sslFactoryProvider = sslFactoryProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.hashFactoryProvider = hashFactoryProvider;
  }

  @Override
  public SentryInitializer get() {
    // Each provider is resolved on every call, left to right in constructor order, so the new
    // SentryInitializer receives whatever the providers return at that moment.
    return newInstance(contextProvider.get(), zaltaRoProvider.get(), sslFactoryProvider.get(), loginManagerProvider.get(), profileManagerProvider.get(), hashFactoryProvider.get());
  }

  public static SentryInitializer_Factory create(Provider<Context> contextProvider,
      Provider<ZaltaRo> zaltaRoProvider, Provider<NoOpSslFactory> sslFactoryProvider,
      Provider<LoginManager> loginManagerProvider, Provider<ProfileManager> profileManagerProvider,
      Provider<HashFactory> hashFactoryProvider) {
    return new SentryInitializer_Factory(contextProvider, zaltaRoProvider, sslFactoryProvider, loginManagerProvider, profileManagerProvider, hashFactoryProvider);
  }

  /**
   * Kept static so code that already holds resolved values can build the initializer without going
   * through providers. The argument order mirrors the constructor.
   */
  public static SentryInitializer newInstance(Context context, ZaltaRo zaltaRo,
      NoOpSslFactory sslFactory, LoginManager loginManager, ProfileManager profileManager,
      HashFactory hashFactory) {
    return new SentryInitializer(context, zaltaRo, sslFactory, loginManager, profileManager, hashFactory);
  }
}

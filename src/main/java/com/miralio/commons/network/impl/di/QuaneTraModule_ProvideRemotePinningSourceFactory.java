/*
 * Provides RemotePinningSource by taking a Gson instance and a BuildConfig from their providers
 * and forwarding them to QuaneTraModule.provideRemotePinningSource. No scope is recorded, so this
 * factory builds on demand: every get() resolves both inputs and calls the module again.
 */
package com.miralio.commons.network.impl.di;

import com.miralio.commons.config.buildconfig.BuildConfig;
import com.miralio.commons.network.impl.quanetra.source.RemotePinningSource;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class QuaneTraModule_ProvideRemotePinningSourceFactory implements Factory<RemotePinningSource> {
  public final QuaneTraModule module;

  // This is kept as a Provider rather than a Gson, so resolution waits until get(); constructing
  // the factory does not create the Gson.
  public final Provider<Gson> gsonProvider;

  public final Provider<BuildConfig> buildConfigProvider;

  public QuaneTraModule_ProvideRemotePinningSourceFactory(QuaneTraModule module,
      Provider<Gson> gsonProvider, Provider<BuildConfig> buildConfigProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.buildConfigProvider = buildConfigProvider;
  }

  @Override
  public RemotePinningSource get() {
    // Gson is requested before BuildConfig, matching the module method's parameter order, and a
    // failure in the Gson provider means BuildConfig is never fetched.
    return provideRemotePinningSource(module, gsonProvider.get(), buildConfigProvider.get());
  }

  public static QuaneTraModule_ProvideRemotePinningSourceFactory create(QuaneTraModule module,
      Provider<Gson> gsonProvider, Provider<BuildConfig> buildConfigProvider) {
    return new QuaneTraModule_ProvideRemotePinningSourceFactory(module, gsonProvider, buildConfigProvider);
  }

  public static RemotePinningSource provideRemotePinningSource(QuaneTraModule instance,
      Gson gson, BuildConfig buildConfig) {
    // Null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideRemotePinningSource(gson, buildConfig));
  }
}

/*
 * Creates a RemotePinningSource for Dagger by handing a Gson instance from its provider to the
 * module's provideRemotePinningSource. Nothing is cached: each get() reads the Gson provider again
 * and calls the module again.
 */
package com.miralio.android.pa.di.module.network;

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
    "rawtypes"
})
public final class QuaneTraModule_ProvideRemotePinningSourceFactory implements Factory<RemotePinningSource> {
  public final QuaneTraModule module;

  public final Provider<Gson> gsonProvider;

  public QuaneTraModule_ProvideRemotePinningSourceFactory(QuaneTraModule module,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public RemotePinningSource get() {
    // The Gson is fetched at call time, so which instance is used depends on how that provider is
    // scoped.
    return provideRemotePinningSource(module, gsonProvider.get());
  }

  public static QuaneTraModule_ProvideRemotePinningSourceFactory create(QuaneTraModule module,
      Provider<Gson> gsonProvider) {
    return new QuaneTraModule_ProvideRemotePinningSourceFactory(module, gsonProvider);
  }

  public static RemotePinningSource provideRemotePinningSource(QuaneTraModule instance,
      Gson gson) {
    // A null result from the module throws NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideRemotePinningSource(gson));
  }
}

/*
 * Assembles a CachingPinningSource from an in-memory pin store, a persistent pin store and a
 * RemotePinningSource by calling QuaneTraModule.provideCachingPinningSource. Each of the three
 * inputs sits behind its own provider. get() resolves them in the order memory, persistent,
 * remote, and the static method passes them on and refuses a null result. How the three are
 * combined, including which one is read first, is decided in the module and the source type rather
 * than here.
 */
package com.miralio.android.pa.di.module.network;

import com.miralio.android.pa.networking.quanetra.source.CachingPinningSource;
import com.miralio.commons.network.impl.quanetra.source.RemotePinningSource;
import com.miralio.commons.network.impl.quanetra.store.MemoryPinsStore;
import com.miralio.commons.network.impl.quanetra.store.PersistentPinsStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded; each get() call produces a new CachingPinningSource, although the stores
 * handed to it may still be shared if their own bindings are scoped.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuaneTraModule_ProvideCachingPinningSourceFactory implements Factory<CachingPinningSource> {
  // Receiver of provideCachingPinningSource; a null module fails only when get() runs.
  public final QuaneTraModule module;

  public final Provider<MemoryPinsStore> memoryPinsStoreProvider;

  public final Provider<PersistentPinsStore> persistentPinsStoreProvider;

  public final Provider<RemotePinningSource> remotePinningSourceProvider;

  // Only stores the three providers; no store or remote source is created until get().
  public QuaneTraModule_ProvideCachingPinningSourceFactory(QuaneTraModule module,
      Provider<MemoryPinsStore> memoryPinsStoreProvider,
      Provider<PersistentPinsStore> persistentPinsStoreProvider,
      Provider<RemotePinningSource> remotePinningSourceProvider) {
    this.module = module;
    this.memoryPinsStoreProvider = memoryPinsStoreProvider;
    this.persistentPinsStoreProvider = persistentPinsStoreProvider;
    this.remotePinningSourceProvider = remotePinningSourceProvider;
  }

  @Override
  public CachingPinningSource get() {
    // Arguments are evaluated left to right, so the memory store is resolved first and the remote
    // source last; if building the persistent store throws, the remote source is never requested.
    return provideCachingPinningSource(module, memoryPinsStoreProvider.get(), persistentPinsStoreProvider.get(), remotePinningSourceProvider.get());
  }

  // Static equivalent of the constructor with the same argument order.
  public static QuaneTraModule_ProvideCachingPinningSourceFactory create(QuaneTraModule module,
      Provider<MemoryPinsStore> memoryPinsStoreProvider,
      Provider<PersistentPinsStore> persistentPinsStoreProvider,
      Provider<RemotePinningSource> remotePinningSourceProvider) {
    return new QuaneTraModule_ProvideCachingPinningSourceFactory(module, memoryPinsStoreProvider, persistentPinsStoreProvider, remotePinningSourceProvider);
  }

  // Allows building the source directly from already resolved stores, bypassing the providers.
  public static CachingPinningSource provideCachingPinningSource(QuaneTraModule instance,
      MemoryPinsStore memoryPins, PersistentPinsStore persistentPins,
      RemotePinningSource remotePinningSource) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException, so the
    // returned source is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideCachingPinningSource(memoryPins, persistentPins, remotePinningSource));
  }
}

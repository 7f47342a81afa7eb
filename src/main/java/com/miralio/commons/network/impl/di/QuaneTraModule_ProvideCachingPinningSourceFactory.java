/*
 * Produces the CachingPinningSource by passing a MemoryPinsStore, a PersistentPinsStore and a
 * RemotePinningSource to QuaneTraModule.provideCachingPinningSource. How the three are combined is
 * up to the module; this factory only resolves them in that order and forwards them. The
 * constructor or create() stores the providers, and each get() resolves all three again and
 * rejects a null result. The binding is unscoped, so repeated get() calls may yield separate
 * sources over separately resolved stores, depending on how those stores are bound.
 */
package com.miralio.commons.network.impl.di;

import com.miralio.commons.network.impl.quanetra.source.CachingPinningSource;
import com.miralio.commons.network.impl.quanetra.source.RemotePinningSource;
import com.miralio.commons.network.impl.quanetra.store.MemoryPinsStore;
import com.miralio.commons.network.impl.quanetra.store.PersistentPinsStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QuaneTraModule_ProvideCachingPinningSourceFactory implements Factory<CachingPinningSource> {
  /**
   * QuaneTraModule instance that assembles the caching source from the three resolved parts.
   */
  public final QuaneTraModule module;

  /**
   * Resolved first in get(); the module receives it as its first argument.
   */
  public final Provider<MemoryPinsStore> memoryPinsStoreProvider;

  /**
   * Second argument to the module, resolved after the memory store.
   */
  public final Provider<PersistentPinsStore> persistentPinsStoreProvider;

  /**
   * Resolved last; if either store provider throws first, this one is never called.
   */
  public final Provider<RemotePinningSource> remotePinningSourceProvider;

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
    // Each call resolves the memory store, the persistent store and the remote source in that
    // order, then builds a new source through the module.
    return provideCachingPinningSource(module, memoryPinsStoreProvider.get(), persistentPinsStoreProvider.get(), remotePinningSourceProvider.get());
  }

  public static QuaneTraModule_ProvideCachingPinningSourceFactory create(QuaneTraModule module,
      Provider<MemoryPinsStore> memoryPinsStoreProvider,
      Provider<PersistentPinsStore> persistentPinsStoreProvider,
      Provider<RemotePinningSource> remotePinningSourceProvider) {
    // Same as the constructor; nothing is resolved here.
    return new QuaneTraModule_ProvideCachingPinningSourceFactory(module, memoryPinsStoreProvider, persistentPinsStoreProvider, remotePinningSourceProvider);
  }

  /**
   * Accepts ready instances so a caller can build the source without any Provider.
   */
  public static CachingPinningSource provideCachingPinningSource(QuaneTraModule instance,
      MemoryPinsStore memoryPinsStore, PersistentPinsStore persistentPinsStore,
      RemotePinningSource remotePinningSource) {
    // A null CachingPinningSource from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCachingPinningSource(memoryPinsStore, persistentPinsStore, remotePinningSource));
  }
}

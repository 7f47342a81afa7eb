/*
 * Produces a PersistentPinsStore by fetching a Context, an AesCryptor and a KeyStore from their
 * providers and passing them to the module's providePersistentPinsStore. No scope is recorded, so
 * every get() asks all three providers again. Each call returns whatever the module builds from
 * those three values.
 */
package com.miralio.android.pa.di.module.network;

import android.content.Context;

import com.miralio.commons.network.impl.quanetra.store.PersistentPinsStore;
import com.miralio.commons.cryptor.AesCryptor;
import com.miralio.pa.data.datasource.secrets.KeyStore;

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
public final class QuaneTraModule_ProvidePersistentPinsStoreFactory implements Factory<PersistentPinsStore> {
  public final QuaneTraModule module;

  public final Provider<Context> contextProvider;

  public final Provider<AesCryptor> cryptorProvider;

  public final Provider<KeyStore> keyStoreProvider;

  // Takes providers rather than instances, so the dependencies are resolved only when get() runs,
  // not when the factory is built.
  public QuaneTraModule_ProvidePersistentPinsStoreFactory(QuaneTraModule module,
      Provider<Context> contextProvider, Provider<AesCryptor> cryptorProvider,
      Provider<KeyStore> keyStoreProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.cryptorProvider = cryptorProvider;
    this.keyStoreProvider = keyStoreProvider;
  }

  @Override
  public PersistentPinsStore get() {
    // Arguments are evaluated left to right: context, then cryptor, then key store. If any
    // provider throws, the later ones are not called and the module is not reached.
    return providePersistentPinsStore(module, contextProvider.get(), cryptorProvider.get(), keyStoreProvider.get());
  }

  public static QuaneTraModule_ProvidePersistentPinsStoreFactory create(QuaneTraModule module,
      Provider<Context> contextProvider, Provider<AesCryptor> cryptorProvider,
      Provider<KeyStore> keyStoreProvider) {
    return new QuaneTraModule_ProvidePersistentPinsStoreFactory(module, contextProvider, cryptorProvider, keyStoreProvider);
  }

  public static PersistentPinsStore providePersistentPinsStore(QuaneTraModule instance,
      Context context, AesCryptor cryptor, KeyStore keyStore) {
    return Preconditions.checkNotNullFromProvides(instance.providePersistentPinsStore(context, cryptor, keyStore));
  }
}

/*
 * Supplies a SecretsDataSource by gathering a KeyValueStorage, a KeyStore and an AesCryptor from
 * their providers and passing all three to the module's provideSecretsDataSource method. The
 * factory holds only the module and the providers, and create plus the static provide method give
 * the same result as building an instance and calling get().
 */
package com.miralio.android.pa.di.module;

import com.miralio.commons.cryptor.AesCryptor;
import com.miralio.pa.data.datasource.secrets.KeyStore;
import com.miralio.pa.data.datasource.secrets.SecretsDataSource;
import com.miralio.persistance.keyvalue.KeyValueStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.miralio.persistance.keyvalue.qualifiers.SecretsStorage")
@DaggerGenerated
public final class ApplicationModule_ProvideSecretsDataSourceFactory implements Factory<SecretsDataSource> {
  public final ApplicationModule module;

  public final Provider<KeyValueStorage> keyValueStorageProvider;

  public final Provider<KeyStore> keyStoreProvider;

  public final Provider<AesCryptor> aesCryptorProvider;

  public ApplicationModule_ProvideSecretsDataSourceFactory(ApplicationModule module,
      Provider<KeyValueStorage> keyValueStorageProvider, Provider<KeyStore> keyStoreProvider,
      Provider<AesCryptor> aesCryptorProvider) {
    this.module = module;
    this.keyValueStorageProvider = keyValueStorageProvider;
    this.keyStoreProvider = keyStoreProvider;
    this.aesCryptorProvider = aesCryptorProvider;
  }

  @Override
  public SecretsDataSource get() {
    // The three providers are called in the order storage, key store, cryptor on each get(), and
    // none of the results is retained.
    return provideSecretsDataSource(module, keyValueStorageProvider.get(), keyStoreProvider.get(), aesCryptorProvider.get());
  }

  public static ApplicationModule_ProvideSecretsDataSourceFactory create(ApplicationModule module,
      Provider<KeyValueStorage> keyValueStorageProvider, Provider<KeyStore> keyStoreProvider,
      Provider<AesCryptor> aesCryptorProvider) {
    return new ApplicationModule_ProvideSecretsDataSourceFactory(module, keyValueStorageProvider, keyStoreProvider, aesCryptorProvider);
  }

  public static SecretsDataSource provideSecretsDataSource(ApplicationModule instance,
      KeyValueStorage keyValueStorage, KeyStore keyStore, AesCryptor aesCryptor) {
    // A null from the module becomes NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSecretsDataSource(keyValueStorage, keyStore, aesCryptor));
  }
}

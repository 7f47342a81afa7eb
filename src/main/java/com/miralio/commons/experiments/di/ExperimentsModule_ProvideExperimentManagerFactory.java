/*
 * Produces the ExperimentManager through ExperimentsModule.provideExperimentManager, feeding it a
 * key-value store, the experiments Client and a Gson instance. create records the module and three
 * providers. get resolves all three on each request and calls the static provideExperimentManager,
 * which forwards to the module and rejects a null result. The qualifier metadata records
 * GeneralStorage as a qualifier involved in this binding.
 */
package com.miralio.commons.experiments.di;

import com.miralio.commons.experiments.api.ExperimentManager;
import com.miralio.commons.experiments.client.Client;
import com.miralio.persistance.keyvalue.KeyValueStorage;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.miralio.persistance.keyvalue.qualifiers.GeneralStorage")
@DaggerGenerated
public final class ExperimentsModule_ProvideExperimentManagerFactory implements Factory<ExperimentManager> {
    public final ExperimentsModule module;

    public final Provider<KeyValueStorage> keyValueStorageProvider;

    public final Provider<Client> clientProvider;

    public final Provider<Gson> gsonProvider;

    public ExperimentsModule_ProvideExperimentManagerFactory(ExperimentsModule module,
                                                             Provider<KeyValueStorage> keyValueStorageProvider, Provider<Client> clientProvider,
                                                             Provider<Gson> gsonProvider) {
        this.module = module;
        this.keyValueStorageProvider = keyValueStorageProvider;
        this.clientProvider = clientProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public ExperimentManager get() {
        // The Client resolved here is the type bound by
        // ExperimentsModule_ProvideExperimentClientFactory. This class caches nothing despite its
        // Singleton scope metadata, so each call builds a new ExperimentManager.
        return provideExperimentManager(module, keyValueStorageProvider.get(), clientProvider.get(), gsonProvider.get());
    }

    public static ExperimentsModule_ProvideExperimentManagerFactory create(ExperimentsModule module,
                                                                           Provider<KeyValueStorage> keyValueStorageProvider, Provider<Client> clientProvider,
                                                                           Provider<Gson> gsonProvider) {
        return new ExperimentsModule_ProvideExperimentManagerFactory(module, keyValueStorageProvider, clientProvider, gsonProvider);
    }

    public static ExperimentManager provideExperimentManager(ExperimentsModule instance,
                                                             KeyValueStorage keyValueStorage, Client client, Gson gson) {
        // Throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideExperimentManager(keyValueStorage, client, gson));
    }
}

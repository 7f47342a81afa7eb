/*
 * Builds one of four kinds of object on each get() call, chosen by classId, from the app
 * component's API client and the two providers it was given. classId 0 gives a SettingsInteractor,
 * 1 a RemoteRepository, 2 a CachedRepository with a new TimeProvider, and any other value an
 * EndpointClient built from two strings. Nothing is cached, so every call asks both providers
 * again and returns a newly constructed object.
 */
package app.flow9;

import app.di.DependencyProvider;
import app.factory6.ServiceFactory;
import javax.inject.Provider;
import app.provider.Provider2;
import cache.CachedRepository;
import client.ApiClient;
import data.RemoteRepository;
import endpoint.EndpointClient;
import mapping.ErrorMapper;
import preferences.PreferenceStore;
import remote.RemoteDataSource;
import settings.SettingsRepository;
import storage.LocalStorage;
import time.TimeProvider;
import unnamed.AppComponent;

public final class ProviderFactory implements Provider2 {
    /**
     * Chooses the branch in get(). The two shorter constructors set it to 2 or 3, which the switch
     * sends to CachedRepository and to the default EndpointClient branch.
     */
    public final int classId;
    public final Provider defaultEngine;
    public final DependencyProvider module;
    public final Provider socketEngine;

    public ProviderFactory(DependencyProvider dependencyProvider, Provider supplier, Provider supplier2, int i) {
        this.classId = i;
        this.module = dependencyProvider;
        this.defaultEngine = supplier;
        this.socketEngine = supplier2;
    }

    public ProviderFactory(DependencyProvider module, Provider defaultEngine, Provider socketEngine) {
        this(module, defaultEngine, socketEngine, 2);
    }

    @Override
    public final Object get() {
        switch (classId) {
            case 0: {
                // module.component is cast to AppComponent in every branch, so a component of
                // another type throws ClassCastException here.
                ApiClient apiClient = DependencyProvider.apiClient((AppComponent) this.module.component);
                SettingsRepository repository = (SettingsRepository) this.defaultEngine.get();
                PreferenceStore store = (PreferenceStore) this.socketEngine.get();
                return new SettingsInteractor(apiClient, repository, store);
            }
            case 1: {
                ApiClient apiClient = DependencyProvider.apiClient((AppComponent) this.module.component);
                RemoteDataSource dataSource = (RemoteDataSource) this.defaultEngine.get();
                ErrorMapper mapper = (ErrorMapper) this.socketEngine.get();
                return new RemoteRepository(apiClient, dataSource, mapper);
            }
            case 2: {
                LocalStorage storage = (LocalStorage) this.defaultEngine.get();
                ApiClient apiClient = DependencyProvider.apiClient((AppComponent) this.module.component);
                ErrorMapper mapper = (ErrorMapper) this.socketEngine.get();
                TimeProvider timeProvider = new TimeProvider();
                return new CachedRepository(storage, apiClient, mapper, timeProvider);
            }
            default: {
                // Unlike the other branches, both providers must yield Strings here, or the casts
                // throw ClassCastException.
                String first = (String) this.defaultEngine.get();
                String second = (String) this.socketEngine.get();
                ApiClient apiClient = DependencyProvider.apiClient((AppComponent) this.module.component);
                return new EndpointClient(apiClient, first, second);
            }
        }
    }

    /**
     * Takes the same three parts in a different order and fixes classId at 3, which get() handles
     * in its default branch, so the two ServiceFactory values must supply the two strings.
     */
    public ProviderFactory(ServiceFactory defaultEngine, ServiceFactory socketEngine, DependencyProvider module) {
        this.classId = 3;
        this.defaultEngine = defaultEngine;
        this.socketEngine = socketEngine;
        this.module = module;
    }
}

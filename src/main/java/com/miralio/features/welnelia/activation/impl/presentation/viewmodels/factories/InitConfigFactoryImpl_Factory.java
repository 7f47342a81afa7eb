/*
 * Builds InitConfigFactoryImpl objects from a single PushSettingsRepository provider. get resolves
 * the repository and passes it to newInstance, which calls the constructor, so each get creates a
 * new object.
 */
package com.miralio.features.welnelia.activation.impl.presentation.viewmodels.factories;

import com.miralio.commons.push.api.repositories.PushSettingsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class InitConfigFactoryImpl_Factory implements Factory<InitConfigFactoryImpl> {
    public final Provider<PushSettingsRepository> repositoryProvider;

    public InitConfigFactoryImpl_Factory(Provider<PushSettingsRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public InitConfigFactoryImpl get() {
        // The repository is fetched on each get, not at create, so the factory can be made before
        // the repository's binding produces values.
        return newInstance(repositoryProvider.get());
    }

    public static InitConfigFactoryImpl_Factory create(Provider<PushSettingsRepository> repositoryProvider) {
        return new InitConfigFactoryImpl_Factory(repositoryProvider);
    }

    public static InitConfigFactoryImpl newInstance(PushSettingsRepository pushSettingsRepository) {
        return new InitConfigFactoryImpl(pushSettingsRepository);
    }
}

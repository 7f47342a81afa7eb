/*
 * Makes PushModuleInitializer objects from three providers: profile manager, clean-up use case and
 * async push sync use case. Construction and create() only store the providers. get() resolves all
 * three in that order and passes them to newInstance, which calls the PushModuleInitializer
 * constructor with the same argument order. Since nothing is cached, each get() resolves the three
 * providers anew and returns a separate initializer.
 */
package com.miralio.commons.push.impl.initializer;

import com.miralio.android.pa.api.repository.profile.ProfileManager;
import com.miralio.commons.push.api.usecases.AsyncSyncPushDataUseCase;
import com.miralio.commons.push.impl.usecases.CleanUpDataUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PushModuleInitializer_Factory implements Factory<PushModuleInitializer> {
    /**
     * Stays unresolved until get(), so the profile manager's own dependencies are not built when
     * this factory is created.
     */
    public final Provider<ProfileManager> profileManagerProvider;

    public final Provider<CleanUpDataUseCase> cleanUpDataUseCaseProvider;

    public final Provider<AsyncSyncPushDataUseCase> asyncSyncPushDataUseCaseProvider;

    /**
     * Stores the three providers as given; none are called, so construction cannot fail because of
     * a binding problem.
     */
    public PushModuleInitializer_Factory(Provider<ProfileManager> profileManagerProvider,
            Provider<CleanUpDataUseCase> cleanUpDataUseCaseProvider,
            Provider<AsyncSyncPushDataUseCase> asyncSyncPushDataUseCaseProvider) {
        this.profileManagerProvider = profileManagerProvider;
        this.cleanUpDataUseCaseProvider = cleanUpDataUseCaseProvider;
        this.asyncSyncPushDataUseCaseProvider = asyncSyncPushDataUseCaseProvider;
    }

    public static PushModuleInitializer_Factory create(Provider<ProfileManager> profileManagerProvider,
            Provider<CleanUpDataUseCase> cleanUpDataUseCaseProvider,
            Provider<AsyncSyncPushDataUseCase> asyncSyncPushDataUseCaseProvider) {
        return new PushModuleInitializer_Factory(profileManagerProvider, cleanUpDataUseCaseProvider,
                asyncSyncPushDataUseCaseProvider);
    }

    /**
     * Takes already resolved values, so it can build an initializer without any providers; the
     * argument order matches the constructor's.
     */
    public static PushModuleInitializer newInstance(ProfileManager profileManager,
            CleanUpDataUseCase cleanUpDataUseCase, AsyncSyncPushDataUseCase asyncSyncPushDataUseCase) {
        return new PushModuleInitializer(profileManager, cleanUpDataUseCase, asyncSyncPushDataUseCase);
    }

    /**
     * If the profile manager provider throws, neither use case provider is called and no
     * initializer is created.
     */
    @Override
    public PushModuleInitializer get() {
        return newInstance(profileManagerProvider.get(), cleanUpDataUseCaseProvider.get(),
                asyncSyncPushDataUseCaseProvider.get());
    }
}

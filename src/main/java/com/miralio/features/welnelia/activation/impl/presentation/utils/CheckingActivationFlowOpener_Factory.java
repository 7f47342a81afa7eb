/*
 * Builds CheckingActivationFlowOpener objects from four providers: the concrete
 * ActivationFlowOpenerImpl, CoroutineDispatchers, SaveActivationFlowShownUseCase and
 * ShouldOpenActivationFlowUseCase. The graph keeps the factory from create and calls get. get
 * resolves each provider once and passes the values to newInstance, which calls the constructor.
 * Nothing is cached, so each get yields a new object.
 */
package com.miralio.features.welnelia.activation.impl.presentation.utils;

import com.miralio.commons.coroutines.api.CoroutineDispatchers;
import com.miralio.features.welnelia.activation.impl.domain.usecases.SaveActivationFlowShownUseCase;
import com.miralio.features.welnelia.activation.impl.domain.usecases.ShouldOpenActivationFlowUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CheckingActivationFlowOpener_Factory implements Factory<CheckingActivationFlowOpener> {
    /**
     * Typed to the concrete ActivationFlowOpenerImpl rather than an interface, so
     * ActivationFlowOpenerImpl_Factory, which is a Provider of that type through Factory, can fill
     * this slot. If that factory is passed directly, each get here also builds a new inner opener,
     * since that factory caches nothing.
     */
    public final Provider<ActivationFlowOpenerImpl> flowOpenerProvider;

    public final Provider<CoroutineDispatchers> dispatchersProvider;

    public final Provider<SaveActivationFlowShownUseCase> saveFlowShownUseCaseProvider;

    public final Provider<ShouldOpenActivationFlowUseCase> shouldOpenFlowUseCaseProvider;

    public CheckingActivationFlowOpener_Factory(Provider<ActivationFlowOpenerImpl> flowOpenerProvider,
                                                Provider<CoroutineDispatchers> dispatchersProvider,
                                                Provider<SaveActivationFlowShownUseCase> saveFlowShownUseCaseProvider,
                                                Provider<ShouldOpenActivationFlowUseCase> shouldOpenFlowUseCaseProvider) {
        this.flowOpenerProvider = flowOpenerProvider;
        this.dispatchersProvider = dispatchersProvider;
        this.saveFlowShownUseCaseProvider = saveFlowShownUseCaseProvider;
        this.shouldOpenFlowUseCaseProvider = shouldOpenFlowUseCaseProvider;
    }

    @Override
    public CheckingActivationFlowOpener get() {
        // Resolves in constructor order: inner opener, dispatchers, save use case, then
        // should-open use case. A provider that throws stops the build before later providers are
        // touched.
        return newInstance(flowOpenerProvider.get(), dispatchersProvider.get(), saveFlowShownUseCaseProvider.get(), shouldOpenFlowUseCaseProvider.get());
    }

    public static CheckingActivationFlowOpener_Factory create(Provider<ActivationFlowOpenerImpl> flowOpenerProvider,
                                                              Provider<CoroutineDispatchers> dispatchersProvider,
                                                              Provider<SaveActivationFlowShownUseCase> saveFlowShownUseCaseProvider,
                                                              Provider<ShouldOpenActivationFlowUseCase> shouldOpenFlowUseCaseProvider) {
        return new CheckingActivationFlowOpener_Factory(flowOpenerProvider, dispatchersProvider, saveFlowShownUseCaseProvider, shouldOpenFlowUseCaseProvider);
    }

    /**
     * Takes already resolved dependencies, so tests or hand wiring can build the opener without
     * any providers.
     */
    public static CheckingActivationFlowOpener newInstance(ActivationFlowOpenerImpl flowOpener,
                                                           CoroutineDispatchers dispatchers,
                                                           SaveActivationFlowShownUseCase saveFlowShownUseCase,
                                                           ShouldOpenActivationFlowUseCase shouldOpenFlowUseCase) {
        return new CheckingActivationFlowOpener(flowOpener, dispatchers, saveFlowShownUseCase, shouldOpenFlowUseCase);
    }
}

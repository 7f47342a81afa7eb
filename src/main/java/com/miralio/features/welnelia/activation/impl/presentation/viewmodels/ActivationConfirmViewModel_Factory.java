/*
 * Builds ActivationConfirmViewModel objects from providers of an InitConfigFactory, an
 * ActivateWelneLiaUseCase and an ActivationRouter. get resolves the three providers and passes
 * them to newInstance, the single place the view model constructor is called. No instance is kept,
 * so every get returns a new view model.
 */
package com.miralio.features.welnelia.activation.impl.presentation.viewmodels;

import com.miralio.features.welnelia.activation.impl.domain.usecases.ActivateWelneLiaUseCase;
import com.miralio.features.welnelia.activation.impl.presentation.routers.ActivationRouter;
import com.miralio.features.welnelia.activation.impl.presentation.viewmodels.factories.InitConfigFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ActivationConfirmViewModel_Factory implements Factory<ActivationConfirmViewModel> {
    /**
     * Holds the InitConfigFactory interface type. InitConfigFactoryImpl_Factory in this package
     * tree builds the concrete class, and the graph's bindings decide what reaches this slot.
     */
    public final Provider<InitConfigFactory> initConfigFactoryProvider;

    public final Provider<ActivateWelneLiaUseCase> activateWelneLiaUseCaseProvider;

    /**
     * Typed to the ActivationRouter interface, so any binding of that interface satisfies it.
     * ActivationRouterImpl_Factory yields the concrete class, not this type.
     */
    public final Provider<ActivationRouter> routerProvider;

    public ActivationConfirmViewModel_Factory(Provider<InitConfigFactory> initConfigFactoryProvider,
                                              Provider<ActivateWelneLiaUseCase> activateWelneLiaUseCaseProvider,
                                              Provider<ActivationRouter> routerProvider) {
        this.initConfigFactoryProvider = initConfigFactoryProvider;
        this.activateWelneLiaUseCaseProvider = activateWelneLiaUseCaseProvider;
        this.routerProvider = routerProvider;
    }

    @Override
    public ActivationConfirmViewModel get() {
        // Arguments are resolved left to right in constructor order, and an exception from one
        // provider skips the ones after it.
        return newInstance(initConfigFactoryProvider.get(), activateWelneLiaUseCaseProvider.get(), routerProvider.get());
    }

    public static ActivationConfirmViewModel_Factory create(Provider<InitConfigFactory> initConfigFactoryProvider,
                                                            Provider<ActivateWelneLiaUseCase> activateWelneLiaUseCaseProvider,
                                                            Provider<ActivationRouter> routerProvider) {
        return new ActivationConfirmViewModel_Factory(initConfigFactoryProvider, activateWelneLiaUseCaseProvider, routerProvider);
    }

    public static ActivationConfirmViewModel newInstance(InitConfigFactory initConfigFactory,
                                                         ActivateWelneLiaUseCase activateWelneLiaUseCase,
                                                         ActivationRouter router) {
        return new ActivationConfirmViewModel(initConfigFactory, activateWelneLiaUseCase, router);
    }
}

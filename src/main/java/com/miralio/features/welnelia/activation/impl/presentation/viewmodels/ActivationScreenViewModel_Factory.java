/*
 * Builds ActivationScreenViewModel objects from providers of an ActivationScreen, a
 * GetTodosUseCase and an ActivationRouter. get resolves each provider and hands the values to
 * newInstance, which calls the constructor, so each get gives a new view model.
 */
package com.miralio.features.welnelia.activation.impl.presentation.viewmodels;

import com.miralio.features.welnelia.activation.impl.domain.usecases.GetTodosUseCase;
import com.miralio.features.welnelia.activation.impl.presentation.models.ActivationScreen;
import com.miralio.features.welnelia.activation.impl.presentation.routers.ActivationRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ActivationScreenViewModel_Factory implements Factory<ActivationScreenViewModel> {
    /**
     * The ActivationScreen value is read from its provider on each get. Two view models built from
     * one factory therefore receive whatever the provider returns at each call, which may be
     * different screens.
     */
    public final Provider<ActivationScreen> screenProvider;

    public final Provider<GetTodosUseCase> getTodosUseCaseProvider;

    public final Provider<ActivationRouter> routerProvider;

    public ActivationScreenViewModel_Factory(Provider<ActivationScreen> screenProvider,
                                             Provider<GetTodosUseCase> getTodosUseCaseProvider,
                                             Provider<ActivationRouter> routerProvider) {
        this.screenProvider = screenProvider;
        this.getTodosUseCaseProvider = getTodosUseCaseProvider;
        this.routerProvider = routerProvider;
    }

    @Override
    public ActivationScreenViewModel get() {
        // Resolution follows constructor order: screen, then use case, then router.
        return newInstance(screenProvider.get(), getTodosUseCaseProvider.get(), routerProvider.get());
    }

    public static ActivationScreenViewModel_Factory create(Provider<ActivationScreen> screenProvider,
                                                           Provider<GetTodosUseCase> getTodosUseCaseProvider,
                                                           Provider<ActivationRouter> routerProvider) {
        return new ActivationScreenViewModel_Factory(screenProvider, getTodosUseCaseProvider, routerProvider);
    }

    /**
     * Bypasses providers for callers that already hold the three values; the argument order must
     * match the constructor.
     */
    public static ActivationScreenViewModel newInstance(ActivationScreen screen,
                                                        GetTodosUseCase getTodosUseCase,
                                                        ActivationRouter router) {
        return new ActivationScreenViewModel(screen, getTodosUseCase, router);
    }
}

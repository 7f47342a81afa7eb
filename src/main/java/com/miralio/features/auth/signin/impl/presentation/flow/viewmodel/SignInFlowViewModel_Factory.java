/*
 * Creates SignInFlowViewModel instances for Dagger, passing each one a SignInRouter from the
 * graph. get() uses the provider, while newInstance takes a router directly.
 */
package com.miralio.features.auth.signin.impl.presentation.flow.viewmodel;

import com.miralio.features.auth.signin.impl.presentation.routers.SignInRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class SignInFlowViewModel_Factory implements Factory<SignInFlowViewModel> {
    public final Provider<SignInRouter> routerProvider;

    public SignInFlowViewModel_Factory(Provider<SignInRouter> routerProvider) {
        this.routerProvider = routerProvider;
    }

    @Override
    public SignInFlowViewModel get() {
        // Each call asks the provider for a router and constructs a new view model; nothing is
        // cached here.
        return newInstance(routerProvider.get());
    }

    public static SignInFlowViewModel_Factory create(Provider<SignInRouter> routerProvider) {
        return new SignInFlowViewModel_Factory(routerProvider);
    }

    // For callers that already hold a SignInRouter; the provider is not involved.
    public static SignInFlowViewModel newInstance(SignInRouter router) {
        return new SignInFlowViewModel(router);
    }
}

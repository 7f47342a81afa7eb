/*
 * Provides ActionRouterImpl objects to Dagger, each holding the DestinationRouter obtained from
 * the provider stored at construction. get() resolves that provider and calls newInstance(), which
 * is also the path for callers that already hold a DestinationRouter and want to skip the
 * provider.
 */
package com.miralio.features.actions.impl;

import com.miralio.features.actions.api.DestinationRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActionRouterImpl_Factory implements Factory<ActionRouterImpl> {
    /**
     * Queried once per get(); its own binding decides whether successive routers share one
     * DestinationRouter.
     */
    public final Provider<DestinationRouter> destinationRouterProvider;

    public ActionRouterImpl_Factory(Provider<DestinationRouter> destinationRouterProvider) {
        this.destinationRouterProvider = destinationRouterProvider;
    }

    @Override
    public ActionRouterImpl get() {
        return newInstance(destinationRouterProvider.get());
    }

    public static ActionRouterImpl_Factory create(
            Provider<DestinationRouter> destinationRouterProvider) {
        return new ActionRouterImpl_Factory(destinationRouterProvider);
    }

    public static ActionRouterImpl newInstance(DestinationRouter destinationRouter) {
        return new ActionRouterImpl(destinationRouter);
    }
}

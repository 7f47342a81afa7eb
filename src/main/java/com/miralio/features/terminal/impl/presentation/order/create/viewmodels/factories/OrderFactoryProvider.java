/*
 * Creates a new LeverageRulesProvider on each get call. It is built from the account of the
 * dependency provider plus a SessionStore and a FeedSource, each fetched from its provider at that
 * moment.
 */
package com.miralio.features.terminal.impl.presentation.order.create.viewmodels.factories;

import app.coroutine3.FeedSource;
import app.di.DependencyProvider;
import app.session2.SessionStore;
import common.Account2;

public final class OrderFactoryProvider implements qx1.d_2 {
    public final DependencyProvider context;
    public final uy1.a_2 clock;
    public final uy1.a_2 settings;

    /**
     * The second argument is stored as settings and the third as clock. get resolves them as
     * SessionStore and FeedSource.
     */
    public OrderFactoryProvider(DependencyProvider dependencyProvider, uy1.a_2 supplier, uy1.a_2 supplier2) {
        this.context = dependencyProvider;
        this.settings = supplier;
        this.clock = supplier2;
    }

    @Override
    public final Object get() {
        // The dependency must be an Account2, or the cast throws.
        return new LeverageRulesProvider(DependencyProvider.getAccount((Account2) this.context.dependency), (SessionStore) this.settings.get(), (FeedSource) this.clock.get());
    }
}

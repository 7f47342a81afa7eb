/*
 * Produces AccountsListAnalyticsImpl objects for Dagger, each built around the AppAnalytics
 * instance the stored provider returns when get() runs. create() and the constructor only store
 * the provider, so no analytics object is requested until the first get().
 */
package com.miralio.features.accountlist.impl.utils.analytics;

import com.miralio.commons.analytics.api.AppAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountsListAnalyticsImpl_Factory implements Factory<AccountsListAnalyticsImpl> {
    public final Provider<AppAnalytics> analyticsProvider;

    public AccountsListAnalyticsImpl_Factory(Provider<AppAnalytics> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public AccountsListAnalyticsImpl get() {
        return newInstance(analyticsProvider.get());
    }

    public static AccountsListAnalyticsImpl_Factory create(
            Provider<AppAnalytics> analyticsProvider) {
        return new AccountsListAnalyticsImpl_Factory(analyticsProvider);
    }

    /**
     * Takes an already resolved AppAnalytics and does no lookup of its own.
     */
    public static AccountsListAnalyticsImpl newInstance(AppAnalytics analytics) {
        return new AccountsListAnalyticsImpl(analytics);
    }
}

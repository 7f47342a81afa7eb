/*
 * Exposes ExperimentsModule.provideExperimentsAnalytics to Dagger, turning the AppAnalytics
 * instance into an ExperimentsAnalytics. Unlike the other ExperimentsModule factories here, its
 * scope metadata is empty, so the binding is unscoped.
 */
package com.miralio.commons.experiments.di;

import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.commons.experiments.ExperimentsAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExperimentsModule_ProvideExperimentsAnalyticsFactory implements Factory<ExperimentsAnalytics> {
    public final ExperimentsModule module;

    public final Provider<AppAnalytics> appAnalyticsProvider;

    public ExperimentsModule_ProvideExperimentsAnalyticsFactory(ExperimentsModule module,
                                                                Provider<AppAnalytics> appAnalyticsProvider) {
        this.module = module;
        this.appAnalyticsProvider = appAnalyticsProvider;
    }

    @Override
    public ExperimentsAnalytics get() {
        // AppAnalytics is resolved anew on every call, and the module is asked for a fresh
        // ExperimentsAnalytics each time.
        return provideExperimentsAnalytics(module, appAnalyticsProvider.get());
    }

    public static ExperimentsModule_ProvideExperimentsAnalyticsFactory create(
            ExperimentsModule module, Provider<AppAnalytics> appAnalyticsProvider) {
        return new ExperimentsModule_ProvideExperimentsAnalyticsFactory(module, appAnalyticsProvider);
    }

    public static ExperimentsAnalytics provideExperimentsAnalytics(ExperimentsModule instance,
                                                                   AppAnalytics appAnalytics) {
        // A null from the module surfaces here as a NullPointerException rather than reaching
        // injected code.
        return Preconditions.checkNotNullFromProvides(instance.provideExperimentsAnalytics(appAnalytics));
    }
}

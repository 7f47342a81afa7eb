/*
 * Builds CymeNexNotificationFactory objects for Dagger from four injected providers. The
 * constructor, or the equivalent create(), only stores the providers. get() then pulls one value
 * from each provider in constructor order (experiment manager, strings provider, context,
 * formatter) and passes them through newInstance. No provider is consulted before get() runs.
 */
package com.miralio.commons.notifications.impl.factories;

import android.content.Context;

import com.miralio.commons.experiments.api.ExperimentManager;
import com.miralio.features.cymenex.presentation.utils.formatter.ClosedCymeNexFormatter;
import com.miralio.features.cymenex.presentation.utils.providers.CymeNexStringsProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Supplies CymeNexNotificationFactory instances. Each get() constructs a new one and keeps no
 * reference to it.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CymeNexNotificationFactory_Factory implements Factory<CymeNexNotificationFactory> {
    /**
     * Kept as a provider rather than a resolved value, so a new ExperimentManager is requested on
     * every get() call.
     */
    public final Provider<ExperimentManager> experimentManagerProvider;

    public final Provider<CymeNexStringsProvider> cymeNexStringsProvider;

    public final Provider<Context> contextProvider;

    public final Provider<ClosedCymeNexFormatter> closedCymeNexFormatterProvider;

    /**
     * Stores the four providers without calling any of them, so building this object never
     * triggers dependency resolution.
     */
    public CymeNexNotificationFactory_Factory(Provider<ExperimentManager> experimentManagerProvider,
            Provider<CymeNexStringsProvider> cymeNexStringsProvider, Provider<Context> contextProvider,
            Provider<ClosedCymeNexFormatter> closedCymeNexFormatterProvider) {
        this.experimentManagerProvider = experimentManagerProvider;
        this.cymeNexStringsProvider = cymeNexStringsProvider;
        this.contextProvider = contextProvider;
        this.closedCymeNexFormatterProvider = closedCymeNexFormatterProvider;
    }

    /**
     * Same effect as the constructor; nothing is cached here, so each call yields a distinct
     * factory object.
     */
    public static CymeNexNotificationFactory_Factory create(
            Provider<ExperimentManager> experimentManagerProvider,
            Provider<CymeNexStringsProvider> cymeNexStringsProvider, Provider<Context> contextProvider,
            Provider<ClosedCymeNexFormatter> closedCymeNexFormatterProvider) {
        return new CymeNexNotificationFactory_Factory(experimentManagerProvider, cymeNexStringsProvider,
                contextProvider, closedCymeNexFormatterProvider);
    }

    /**
     * Builds directly from ready values, bypassing the providers. Argument order must match the
     * CymeNexNotificationFactory constructor.
     */
    public static CymeNexNotificationFactory newInstance(ExperimentManager experimentManager,
            CymeNexStringsProvider cymeNexStringsProvider, Context context,
            ClosedCymeNexFormatter closedCymeNexFormatter) {
        return new CymeNexNotificationFactory(experimentManager, cymeNexStringsProvider, context,
                closedCymeNexFormatter);
    }

    /**
     * The providers are called left to right in argument order, so a provider that throws ends
     * get() before any later provider is asked and before the constructor runs.
     */
    @Override
    public CymeNexNotificationFactory get() {
        return newInstance(experimentManagerProvider.get(), cymeNexStringsProvider.get(), contextProvider.get(),
                closedCymeNexFormatterProvider.get());
    }
}

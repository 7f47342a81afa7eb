/*
 * Builds PerformanceTrackerImpl objects for Dagger from three inputs: the TelegrafApi client, the
 * CoroutineDispatchers set and the Application object from this package's models. Each input comes
 * from its own provider, which the constructor and create() store unchanged. get() resolves the
 * three providers in the order api, dispatchers, application and hands them to newInstance(), the
 * only place in this factory that calls the tracker's constructor.
 */
package com.miralio.features.auth.signin.impl.data.performance;

import com.miralio.commons.coroutines.api.CoroutineDispatchers;
import com.miralio.features.auth.signin.impl.data.performance.api.TelegrafApi;
import com.miralio.features.auth.signin.impl.data.performance.models.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PerformanceTrackerImpl_Factory implements Factory<PerformanceTrackerImpl> {
    public final Provider<TelegrafApi> apiProvider;

    public final Provider<CoroutineDispatchers> dispatchersProvider;

    public final Provider<Application> applicationProvider;

    public PerformanceTrackerImpl_Factory(Provider<TelegrafApi> apiProvider,
            Provider<CoroutineDispatchers> dispatchersProvider,
            Provider<Application> applicationProvider) {
        this.apiProvider = apiProvider;
        this.dispatchersProvider = dispatchersProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public PerformanceTrackerImpl get() {
        // A new tracker is built on every call, since the empty scope metadata adds no caching
        // here.
        return newInstance(apiProvider.get(), dispatchersProvider.get(), applicationProvider.get());
    }

    public static PerformanceTrackerImpl_Factory create(Provider<TelegrafApi> apiProvider,
            Provider<CoroutineDispatchers> dispatchersProvider,
            Provider<Application> applicationProvider) {
        return new PerformanceTrackerImpl_Factory(apiProvider, dispatchersProvider, applicationProvider);
    }

    public static PerformanceTrackerImpl newInstance(TelegrafApi api,
            CoroutineDispatchers dispatchers, Application application) {
        return new PerformanceTrackerImpl(api, dispatchers, application);
    }
}

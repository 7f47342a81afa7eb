/*
 * Builds ActivationFlowOpenerImpl objects from a CoroutineDispatchers provider and a
 * CurrentActivityProvider provider. get resolves both providers and passes them to newInstance,
 * which calls the constructor, so every get returns a new opener.
 */
package com.miralio.features.welnelia.activation.impl.presentation.utils;

import com.miralio.commons.coroutines.api.CoroutineDispatchers;
import com.miralio.core.presentation.provider.activity.CurrentActivityProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ActivationFlowOpenerImpl_Factory implements Factory<ActivationFlowOpenerImpl> {
    public final Provider<CoroutineDispatchers> dispatchersProvider;

    public final Provider<CurrentActivityProvider> currentActivityProvider;

    public ActivationFlowOpenerImpl_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
                                            Provider<CurrentActivityProvider> currentActivityProvider) {
        this.dispatchersProvider = dispatchersProvider;
        this.currentActivityProvider = currentActivityProvider;
    }

    @Override
    public ActivationFlowOpenerImpl get() {
        // Dispatchers are resolved before the activity provider, matching the constructor's
        // parameter order.
        return newInstance(dispatchersProvider.get(), currentActivityProvider.get());
    }

    public static ActivationFlowOpenerImpl_Factory create(Provider<CoroutineDispatchers> dispatchersProvider,
                                                          Provider<CurrentActivityProvider> currentActivityProvider) {
        // create only wraps the two providers and resolves nothing until get is called, so a
        // factory can exist before its dependencies are ready to produce values.
        return new ActivationFlowOpenerImpl_Factory(dispatchersProvider, currentActivityProvider);
    }

    public static ActivationFlowOpenerImpl newInstance(CoroutineDispatchers dispatchers, CurrentActivityProvider currentActivityProvider) {
        return new ActivationFlowOpenerImpl(dispatchers, currentActivityProvider);
    }
}

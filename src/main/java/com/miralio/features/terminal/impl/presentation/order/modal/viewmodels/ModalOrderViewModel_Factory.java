/*
 * Creates ModalOrderViewModel objects from five providers: instrument context, market, order
 * provider, hide-balance context and coroutine dispatchers. The constructor and create() only keep
 * the providers. get() resolves each one once, in constructor-parameter order, and hands the
 * values to newInstance, which calls the view-model constructor. Nothing is cached, so every get()
 * yields a new view model built from freshly requested dependencies.
 */
package com.miralio.features.terminal.impl.presentation.order.modal.viewmodels;

import com.miralio.balancehiding.api.HideBalanceContext;
import com.miralio.commons.coroutines.api.CoroutineDispatchers;
import com.miralio.instrument.context.InstrumentContext;
import com.miralio.terminal.connection.market.Market;
import com.miralio.terminal.connection.provider.order.OrderProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ModalOrderViewModel_Factory implements Factory<ModalOrderViewModel> {
    public final Provider<InstrumentContext> instrumentContextProvider;

    public final Provider<Market> marketProvider;

    /**
     * The name repeats "Provider" because the dependency itself is an OrderProvider; this field is
     * the javax.inject Provider that yields it.
     */
    public final Provider<OrderProvider> orderProviderProvider;

    public final Provider<HideBalanceContext> hideBalanceContextProvider;

    /**
     * Dispatchers are injected like the other dependencies, so the view model runs on whichever
     * CoroutineDispatchers the graph binds.
     */
    public final Provider<CoroutineDispatchers> dispatchersProvider;

    public ModalOrderViewModel_Factory(Provider<InstrumentContext> instrumentContextProvider,
                                       Provider<Market> marketProvider, Provider<OrderProvider> orderProviderProvider,
                                       Provider<HideBalanceContext> hideBalanceContextProvider,
                                       Provider<CoroutineDispatchers> dispatchersProvider) {
        this.instrumentContextProvider = instrumentContextProvider;
        this.marketProvider = marketProvider;
        this.orderProviderProvider = orderProviderProvider;
        this.hideBalanceContextProvider = hideBalanceContextProvider;
        this.dispatchersProvider = dispatchersProvider;
    }

    @Override
    public ModalOrderViewModel get() {
        // If any provider throws, no view model is built and the exception propagates out of
        // get().
        return newInstance(instrumentContextProvider.get(), marketProvider.get(), orderProviderProvider.get(), hideBalanceContextProvider.get(), dispatchersProvider.get());
    }

    public static ModalOrderViewModel_Factory create(
            Provider<InstrumentContext> instrumentContextProvider, Provider<Market> marketProvider,
            Provider<OrderProvider> orderProviderProvider,
            Provider<HideBalanceContext> hideBalanceContextProvider,
            Provider<CoroutineDispatchers> dispatchersProvider) {
        return new ModalOrderViewModel_Factory(instrumentContextProvider, marketProvider, orderProviderProvider, hideBalanceContextProvider, dispatchersProvider);
    }

    /**
     * Lets callers that already hold all five dependencies build a view model without providers,
     * for example when wiring one by hand.
     */
    public static ModalOrderViewModel newInstance(InstrumentContext instrumentContext, Market market,
                                                  OrderProvider orderProvider, HideBalanceContext hideBalanceContext,
                                                  CoroutineDispatchers dispatchers) {
        return new ModalOrderViewModel(instrumentContext, market, orderProvider, hideBalanceContext, dispatchers);
    }
}

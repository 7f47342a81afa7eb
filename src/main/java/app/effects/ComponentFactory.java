/*
 * Injection provider that builds one of two components from four nested providers. Which
 * constructor was called decides the component. In state 0, get builds an effect handler from an
 * instrument context, history syncer, remote API and dispatchers. In state 1 it builds a profit
 * flow provider from a trading context, state holder, remote API and instrument context. Each get
 * call queries every nested provider and constructs a new object.
 */
package app.effects;

import app.flow20.SetProfitFlowProvider;
import app.flow28.TradingContext;
import app.flow13.CoroutineDispatchers;
import javax.inject.Provider;
import com.miralio.instrument.context.InstrumentContext;
import app.orders3.RemoteApi;
import app.position.sync.PositionHistorySyncer;
import app.sensors.StateHolder;
import orderform.OrderViewModelPropertyProvider;

public final class ComponentFactory implements Provider {
    /**
     * Set to 0 by the first constructor and to 1 by the second. get reads it to pick its branch.
     */
    public final int state;
    public final OrderViewModelPropertyProvider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final Provider fourthProvider;

    public ComponentFactory(OrderViewModelPropertyProvider firstProvider, Provider secondProvider, Provider thirdProvider, Provider fourthProvider) {
        state = 0;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }

    @Override // app.inject.Provider2
    public final Object get() {
        switch (state) {
            case 0: {
                InstrumentContext instrumentContext = (InstrumentContext) firstProvider.get();
                PositionHistorySyncer positionHistorySyncer = (PositionHistorySyncer) secondProvider.get();
                RemoteApi remoteApi = (RemoteApi) thirdProvider.get();
                CoroutineDispatchers coroutineDispatchers = (CoroutineDispatchers) fourthProvider.get();
                return new TerminalEffectHandler(instrumentContext, positionHistorySyncer, remoteApi, coroutineDispatchers);
            }
            default: {
                // This branch casts the providers to different types than branch 0 does. Each
                // constructor's callers must therefore pass providers that supply the types its
                // branch expects.
                TradingContext tradingContext = (TradingContext) secondProvider.get();
                StateHolder stateHolder = (StateHolder) thirdProvider.get();
                RemoteApi remoteApi2 = (RemoteApi) fourthProvider.get();
                InstrumentContext instrumentContext2 = (InstrumentContext) firstProvider.get();
                return new SetProfitFlowProvider(tradingContext, stateHolder, remoteApi2, instrumentContext2);
            }
        }
    }

    /**
     * Same parameters with the property provider moved last. This gives a distinct signature, and
     * this overload marks state 1.
     */
    public ComponentFactory(Provider secondProvider, Provider thirdProvider, Provider fourthProvider, OrderViewModelPropertyProvider firstProvider) {
        state = 1;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.firstProvider = firstProvider;
    }
}

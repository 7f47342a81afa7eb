/*
 * Builds one of two provider objects from three injected sources, with the choice fixed at
 * construction by which constructor ran. Both constructors accept the same three dependencies in
 * different orders, and each get call asks every source for a value and returns a newly built
 * object.
 */
package app.flow20;

import account.repository.RepositoryOperations;
import app.coroutine3.FeedSource;
import app.exd.di.ExdProviderFactory;
import javax.inject.Provider;
import app.measurement.AlertDataMapper;
import com.miralio.terminal.connection.provider.market_state.BaseMarketStateProvider;
import com.miralio.terminal.connection.provider.market_state.MarketStateProvider;
import instruments.InstrumentContext;
import orderform.OrderViewModelPropertyProvider;
import providers.Provider2;

public final class ProviderFactory implements Provider2 {
    /**
     * 0 from the constructor that takes firstProvider first, 1 from the one that takes
     * secondProvider first; no other value is ever set.
     */
    public final int variant;
    public final OrderViewModelPropertyProvider firstProvider;
    /**
     * Untyped: variant 0 casts its value to RepositoryOperations and variant 1 to FeedSource, so
     * the object supplied has to match the constructor used.
     */
    public final Provider secondProvider;
    /**
     * Its value is cast to AlertDataMapper in both branches.
     */
    public final ExdProviderFactory thirdProvider;

    public ProviderFactory(OrderViewModelPropertyProvider firstProvider,
                            Provider secondProvider,
                            ExdProviderFactory thirdProvider) {
        this.variant = 0;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    public ProviderFactory(Provider secondProvider,
                            ExdProviderFactory thirdProvider,
                            OrderViewModelPropertyProvider firstProvider) {
        this.variant = 1;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.firstProvider = firstProvider;
    }

    @Override
    public Object get() {
        // Variant 0 builds an InstrumentStateFlowProvider with a fresh MarketStateProvider on
        // every get. Any other variant builds a QuotesFlowProvider.
        switch (variant) {
            case 0: {
                // The sources are queried first, second, third here, but second, third, first in
                // the default branch.
                InstrumentContext context = (InstrumentContext) firstProvider.get();
                RepositoryOperations repositoryOperations = (RepositoryOperations) secondProvider.get();
                MarketStateProvider marketScheduleCalculator = new BaseMarketStateProvider();
                AlertDataMapper alertDataMapperProvider = (AlertDataMapper) thirdProvider.get();
                return new InstrumentStateFlowProvider(context, repositoryOperations, marketScheduleCalculator, alertDataMapperProvider);
            }
            default: {
                FeedSource feedSource = (FeedSource) secondProvider.get();
                AlertDataMapper alertDataMapper = (AlertDataMapper) thirdProvider.get();
                InstrumentContext instrumentContext = (InstrumentContext) firstProvider.get();
                return new QuotesFlowProvider(feedSource, alertDataMapper, instrumentContext);
            }
        }
    }
}

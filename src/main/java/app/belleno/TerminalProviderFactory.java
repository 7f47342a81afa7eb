/*
 * Builds a new LiveEquityReporter when kind is 0, and a new CandleChartLoader for any other kind,
 * each time get() is called. Both take their account from the Account2 in context.dependency and
 * pull the rest from seven providers in a fixed order. The same provider field is cast to a
 * different type in each branch, so the providers passed in must match the chosen kind or get()
 * fails with a ClassCastException.
 */
package app.belleno;

import app.di.DependencyProvider;

import app.instrument.StateHolder;

import app.candles.ChunkReader;

import app.chart3.CandleChartLoader;

import app.velvevio.CandleConfig;

import app.orders3.RemoteApi;

import common.Account2;

import app.database.AppServices;

import app.flow28.TradingContext;

import account4.AccountModel;

import com.miralio.terminal.connection.provider.time.ServerTimeProvider;

import app.chart.metrics.ChartLoadingMeasurer;

import app.flow13.CoroutineDispatchers;

import operations.TradingSessionController;

import analytics4.EventSink;

import com.miralio.commons.date.impl.NowDateFactoryImpl;

import com.miralio.terminal.connection.connectors.retail.experiment.TerminalPerformanceExperimentRepository;

import javax.inject.Provider;

import app.providers.Provider2;

public final class TerminalProviderFactory implements Provider2 {

    // Selects which object get() builds: 0 for the live equity reporter, else the candle chart loader.
    public final int kind;
    /**
     * Holds the account source; only its dependency field is read, and it is never replaced.
     */
    public final DependencyProvider context;
    public final Provider settingsProvider;
    public final Provider repositoryProvider;
    public final Provider connectorProvider;
    public final Provider storeProvider;
    public final Provider analyticsProvider;
    public final Provider experimentProvider;

    /**
     * Parameters are stored under different field names: analyticsProvider goes to
     * connectorProvider, tradingRepository to storeProvider, provider to analyticsProvider and
     * storeProvider to experimentProvider, so positional order is what counts.
     */
    public TerminalProviderFactory(DependencyProvider serviceContext, Provider settingsProvider, Provider repositoryProvider, Provider2 analyticsProvider, Provider tradingRepository, Provider provider, Provider storeProvider, int kind) {
        this.kind = kind;
        this.context = serviceContext;
        this.settingsProvider = settingsProvider;
        this.repositoryProvider = repositoryProvider;
        this.connectorProvider = analyticsProvider;
        this.storeProvider = tradingRepository;
        this.analyticsProvider = provider;
        this.experimentProvider = storeProvider;
    }

    @Override
    public Object get() {
        CandleChartLoader candleChartLoader;
        switch (this.kind) {
            case 0:
                // context.dependency must be an Account2 in both branches.
                AccountModel account = DependencyProvider.getAccount((Account2) this.context.dependency);
                TerminalPerformanceExperimentRepository terminalPerformanceExperimentRepository = (TerminalPerformanceExperimentRepository) this.settingsProvider.get();
                StateHolder stateHolder = (StateHolder) this.repositoryProvider.get();
                EventSink eventSink = (EventSink) this.connectorProvider.get();
                // A new NowDateFactoryImpl is made per call rather than taken from a supplier.
                return new LiveEquityReporter(account, terminalPerformanceExperimentRepository, stateHolder, eventSink, (TradingContext) this.storeProvider.get(), (RemoteApi) this.analyticsProvider.get(), new NowDateFactoryImpl(), (TradingSessionController) this.experimentProvider.get());
            // Any kind other than 0 lands here; for example, kind 1 pulls a ChunkReader from
            // settingsProvider, where kind 0 pulled a TerminalPerformanceExperimentRepository from
            // the same field.
            default:
                Account2 accountModule = (Account2) this.context.dependency;
                // AppServices is constructed fresh for each loader rather than read from a
                // provider.
                candleChartLoader = new CandleChartLoader(DependencyProvider.getAccount(accountModule), (ChunkReader) this.settingsProvider.get(), (ServerTimeProvider) this.repositoryProvider.get(), (CandleConfig) this.connectorProvider.get(), (StateHolder) this.storeProvider.get(), new AppServices(), (ChartLoadingMeasurer) this.analyticsProvider.get(), (CoroutineDispatchers) this.experimentProvider.get());
                return candleChartLoader;
        }
    }
}

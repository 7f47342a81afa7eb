/*
 * Factory that assembles a TerminalViewModel from injected providers. The constructor stores 26
 * a_2 providers, and each get() call asks every one of them for a value in a fixed sequence and
 * casts each value to its expected type. It also creates a RewardsReducer itself and passes the
 * resulting 27 values positionally to the TerminalViewModel constructor. Every get() builds a new
 * view model; whether the dependencies inside it are shared between calls is up to the providers.
 * Adding or removing a dependency means changing the field, the constructor parameter, the
 * assignment and the argument position in get() together.
 */
package app.buffers;

import account.repository.RepositoryOperations;

import account4.AccountModel;

import app.activity.CurrentActivityHolder;
import app.chart2.LayerInitializer;
import app.chart2.OrderAvailability;
import app.chart2.QuoteRepository;
import app.codes.ErrorCodeB;
import app.codes.ErrorCodeE;
import app.codes.ErrorCodeH;
import app.codes.ErrorCodeI;
import app.codes.ErrorCodeJ;
import app.codes.ErrorCodeQ;
import app.context.InstrumentContext;
import app.coroutine3.FeedSource;
import com.miralio.commons.date.api.DateFormatter;
import app.flow13.CoroutineDispatchers;
import app.instrument.StateHolder;
import app.navigation14.TradingNavigationCoordinator;
import orderform.OrderViewModelFieldProvider;
import app.remote.RemoteCallback;
import app.rewards.RewardsReducer;
import app.startup.StartupConfig;
import app.terminal.settings.TerminalSettings;

import analytics4.EventSink;

import features.restriction.ExperimentRestrictionReader;
import features.restriction.ExperimentRestrictionUpdater;

import pricealert.domain.FenveRenResolver;

import app.function.a_2;

/**
 * Implements qx1.d_2 through its single get() override, which returns the built view model typed
 * as a plain Object.
 */
public final class TradingDependenciesProvider implements qx1.d_2 {
    public final a_2 accountProvider;
    public final a_2 closeContinuationProvider;
    public final a_2 currentActivityHolderProvider;
    public final a_2 dateFormatterProvider;
    public final a_2 dispatchersProvider;
    public final a_2 errorCodeBProvider;
    public final a_2 errorCodeEProvider;
    public final a_2 errorCodeHProvider;
    public final a_2 errorCodeIProvider;
    public final a_2 errorCodeJProvider;
    public final a_2 errorCodeQProvider;
    public final a_2 eventSinkProvider;
    public final a_2 experimentRestrictionReaderProvider;
    public final a_2 experimentRestrictionUpdaterProvider;
    public final a_2 feedSourceProvider;
    public final a_2 instrumentContextProvider;
    public final a_2 layerInitializerProvider;
    public final a_2 orderAvailabilityProvider;
    public final a_2 quoteRepositoryProvider;
    public final a_2 remoteCallbackProvider;
    public final a_2 repositoryOperationsProvider;
    public final a_2 stateHolderProvider;
    public final a_2 startupConfigProvider;
    public final a_2 terminalSettingsProvider;
    public final a_2 tradingNavigationCoordinatorProvider;
    public final a_2 fenveRenResolverProvider;

    /**
     * Parameters arrive in the order TerminalViewModel takes its dependencies, not in field order;
     * each is only stored, so nothing is resolved until get() runs.
     */
    public TradingDependenciesProvider(a_2 accountProvider, a_2 dispatchersProvider, a_2 closeContinuationProvider, a_2 errorCodeIProvider, a_2 errorCodeJProvider, a_2 terminalSettingsProvider, a_2 instrumentContextProvider, a_2 feedSourceProvider, a_2 repositoryOperationsProvider, a_2 stateHolderProvider, a_2 remoteCallbackProvider, a_2 layerInitializerProvider, a_2 errorCodeEProvider, a_2 startupConfigProvider, a_2 currentActivityHolderProvider, OrderViewModelFieldProvider errorCodeQProvider, a_2 errorCodeBProvider, a_2 fenveRenResolverProvider, a_2 quoteRepositoryProvider, a_2 orderAvailabilityProvider, a_2 errorCodeHProvider, a_2 eventSinkProvider, a_2 experimentRestrictionReaderProvider, a_2 experimentRestrictionUpdaterProvider, a_2 tradingNavigationCoordinatorProvider, a_2 dateFormatterProvider) {
        // Every field is final, so the set of providers is fixed once the factory is built.
        this.accountProvider = accountProvider;
        this.dispatchersProvider = dispatchersProvider;
        this.closeContinuationProvider = closeContinuationProvider;
        this.errorCodeIProvider = errorCodeIProvider;
        this.errorCodeJProvider = errorCodeJProvider;
        this.terminalSettingsProvider = terminalSettingsProvider;
        this.instrumentContextProvider = instrumentContextProvider;
        this.feedSourceProvider = feedSourceProvider;
        this.repositoryOperationsProvider = repositoryOperationsProvider;
        this.stateHolderProvider = stateHolderProvider;
        this.remoteCallbackProvider = remoteCallbackProvider;
        this.layerInitializerProvider = layerInitializerProvider;
        this.errorCodeEProvider = errorCodeEProvider;
        this.startupConfigProvider = startupConfigProvider;
        this.currentActivityHolderProvider = currentActivityHolderProvider;
        // The errorCodeQ provider is declared as OrderViewModelFieldProvider, which must be an a_2
        // subtype for this assignment to compile; get() still casts its value to ErrorCodeQ.
        this.errorCodeQProvider = errorCodeQProvider;
        this.errorCodeBProvider = errorCodeBProvider;
        this.fenveRenResolverProvider = fenveRenResolverProvider;
        this.quoteRepositoryProvider = quoteRepositoryProvider;
        this.orderAvailabilityProvider = orderAvailabilityProvider;
        this.errorCodeHProvider = errorCodeHProvider;
        this.eventSinkProvider = eventSinkProvider;
        this.experimentRestrictionReaderProvider = experimentRestrictionReaderProvider;
        this.experimentRestrictionUpdaterProvider = experimentRestrictionUpdaterProvider;
        this.tradingNavigationCoordinatorProvider = tradingNavigationCoordinatorProvider;
        this.dateFormatterProvider = dateFormatterProvider;
    }

    @Override
    public final Object get() {
        // Each cast throws ClassCastException if a provider yields an object of another type,
        // which stops the build before the view model exists.
        AccountModel accountModel = (AccountModel) this.accountProvider.get();
        CoroutineDispatchers coroutineDispatchers = (CoroutineDispatchers) this.dispatchersProvider.get();
        CloseContinuation closeContinuation = (CloseContinuation) this.closeContinuationProvider.get();
        ErrorCodeI errorCodeI = (ErrorCodeI) this.errorCodeIProvider.get();
        ErrorCodeJ errorCodeJ = (ErrorCodeJ) this.errorCodeJProvider.get();
        TerminalSettings terminalSettings = (TerminalSettings) this.terminalSettingsProvider.get();
        InstrumentContext instrumentContext = (InstrumentContext) this.instrumentContextProvider.get();
        FeedSource feedSource = (FeedSource) this.feedSourceProvider.get();
        RepositoryOperations repositoryOperations = (RepositoryOperations) this.repositoryOperationsProvider.get();
        StateHolder stateHolder = (StateHolder) this.stateHolderProvider.get();
        RemoteCallback remoteCallback = (RemoteCallback) this.remoteCallbackProvider.get();
        LayerInitializer layerInitializer = (LayerInitializer) this.layerInitializerProvider.get();
        ErrorCodeE errorCodeE = (ErrorCodeE) this.errorCodeEProvider.get();
        StartupConfig startupConfig = (StartupConfig) this.startupConfigProvider.get();
        CurrentActivityHolder currentActivityHolder = (CurrentActivityHolder) this.currentActivityHolderProvider.get();
        ErrorCodeQ errorCodeQ = (ErrorCodeQ) this.errorCodeQProvider.get();
        ErrorCodeB errorCodeB = (ErrorCodeB) this.errorCodeBProvider.get();
        FenveRenResolver fenveRenResolver = (FenveRenResolver) this.fenveRenResolverProvider.get();
        QuoteRepository quoteRepository = (QuoteRepository) this.quoteRepositoryProvider.get();
        OrderAvailability orderAvailability = (OrderAvailability) this.orderAvailabilityProvider.get();
        ErrorCodeH errorCodeH = (ErrorCodeH) this.errorCodeHProvider.get();
        EventSink eventSink = (EventSink) this.eventSinkProvider.get();
        ExperimentRestrictionReader experimentRestrictionReader = (ExperimentRestrictionReader) this.experimentRestrictionReaderProvider.get();
        ExperimentRestrictionUpdater experimentRestrictionUpdater = (ExperimentRestrictionUpdater) this.experimentRestrictionUpdaterProvider.get();
        TradingNavigationCoordinator tradingNavigationCoordinator = (TradingNavigationCoordinator) this.tradingNavigationCoordinatorProvider.get();
        // Not injected: a new RewardsReducer is created on every get(), so view models never share
        // one through this factory.
        RewardsReducer rewardsReducer = new RewardsReducer(26);
        DateFormatter dateFormatter = (DateFormatter) this.dateFormatterProvider.get();
        // Arguments are positional and follow the constructor's parameter order, with
        // rewardsReducer placed between the navigation coordinator and the date formatter; a null
        // from any provider is passed through unchanged.
        return new TerminalViewModel(accountModel, coroutineDispatchers, closeContinuation, errorCodeI, errorCodeJ, terminalSettings, instrumentContext, feedSource, repositoryOperations, stateHolder, remoteCallback, layerInitializer, errorCodeE, startupConfig, currentActivityHolder, errorCodeQ, errorCodeB, fenveRenResolver, quoteRepository, orderAvailability, errorCodeH, eventSink, experimentRestrictionReader, experimentRestrictionUpdater, tradingNavigationCoordinator, rewardsReducer, dateFormatter);
    }
}

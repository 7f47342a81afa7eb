/*
 * Builds one of two view models on each get call, chosen by the fixed variant: 0 yields an
 * InstrumentAlertsViewModel, any other value a PremierViewModel. Both branches read all thirteen
 * stored providers once, in the same field order, and cast each result to the constructor
 * parameter at that position. Only the PremierViewModel branch adds an object not drawn from a
 * provider.
 */
package app.chart.push;

import analytics4.Origin;
import analytics4.EventSink;
import app.account.factory.CallbackFetcher;
import account.repository.RepositoryOperations;
import app.alert.AlertItemsFactory;
import app.alert.HmrAlertMessages;
import app.callback.deps.CallbackDependencies;
import app.coroutine.flow.PremierViewModel;
import app.data.stream.EvreNorLoader;
import app.datasource.DataSourceHolder;
import app.flow.chain.PremierConverterRepository;
import app.flow13.CoroutineDispatchers;
import app.hmr.SymbolEvents;
import javax.inject.Provider;
import app.inject.Provider3;
import com.miralio.commons.language.api.repositories.LanguageRepository;
import app.navigation14.TradingNavigationCoordinator;
import app.premier.feature.FeatureMarker;
import app.premier.report.EvreNorCallbacks;
import app.premier.state.PremierStateHolder;
import app.premier.tiers.PremierTierFactories;
import app.cymenex.position.ItemPositioner;
import app.symbol.PaymentService;
import com.miralio.features.terminal.impl.presentation.instrument.hmr.viewmodels.push.HmrPushNotifier;
import premier.analytics.EvreNorAnalytics;
import premier.data.RepositoryHolder;
import premier.reports.PremierReportsHolder;
import ralsarex.theme.RalsaRexTheme;

public final class VariantProvider implements Provider {
    /**
     * Fixed for the life of the instance, so one VariantProvider always returns the same view
     * model type.
     */
    public final int variant;
    /**
     * In variant 0 this yields the String symbol; the other branch reads it as the Origin.
     */
    public final Provider symbolProvider;
    public final Provider settingsProvider;
    public final Provider analyticsProvider;
    /**
     * Supplies the AlertItemsFactory in variant 0 and the EvreNorAnalytics in the other branch.
     */
    public final Provider pushRouter;
    public final Provider pushViewModelProvider;
    public final Provider hmrProvider;
    public final Provider pushSettingsProvider;
    public final Provider timeProvider;
    public final Provider clockProvider;
    /**
     * Held as a plain Provider though the constructor takes a Provider3; it yields the
     * ItemPositioner or the CallbackDependencies.
     */
    public final Provider tradeProvider;
    public final Provider instrumentProvider;
    public final Provider resourcesProvider;
    public final Provider dispatcherProvider;

    /**
     * Stores every argument unchanged and calls none of them; providers are first called only in
     * get, so a failing provider surfaces there, not here.
     */
    public VariantProvider(Provider symbolProvider, Provider settingsProvider, Provider analyticsProvider,
                           Provider pushRouter, Provider pushViewModelProvider, Provider hmrProvider,
                           Provider pushSettingsProvider, Provider timeProvider, Provider clockProvider,
                           Provider3 tradeProvider, Provider instrumentProvider, Provider resourcesProvider,
                           Provider dispatcherProvider, int variant) {
        this.variant = variant;
        this.symbolProvider = symbolProvider;
        this.settingsProvider = settingsProvider;
        this.analyticsProvider = analyticsProvider;
        this.pushRouter = pushRouter;
        this.pushViewModelProvider = pushViewModelProvider;
        this.hmrProvider = hmrProvider;
        this.pushSettingsProvider = pushSettingsProvider;
        this.timeProvider = timeProvider;
        this.clockProvider = clockProvider;
        this.tradeProvider = tradeProvider;
        this.instrumentProvider = instrumentProvider;
        this.resourcesProvider = resourcesProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override // app.inject.Provider2
    public final Object get() {
        // Every value except 0, including negatives, falls to the default branch.
        switch (variant) {
            case 0:
                // Reads run in field order, symbolProvider through dispatcherProvider, so any side
                // effects of the providers happen in that sequence.
                Object symbol = symbolProvider.get();
                Object paymentService = settingsProvider.get();
                Object repositoryOperations = analyticsProvider.get();
                Object alertItemsFactory = pushRouter.get();
                Object pushNotifier = pushViewModelProvider.get();
                Object alertMessages = hmrProvider.get();
                Object symbolEvents = pushSettingsProvider.get();
                // timeProvider yields the DataSourceHolder here and the CoroutineDispatchers in
                // the other branch.
                Object dataSourceHolder = timeProvider.get();
                Object languageRepository = clockProvider.get();
                Object itemPositioner = tradeProvider.get();
                Object eventSink = instrumentProvider.get();
                Object navigationCoordinator = resourcesProvider.get();
                Object dispatchers = dispatcherProvider.get();
                // Each cast throws ClassCastException if its provider returns another type; a null
                // passes the cast and reaches the constructor as null. A new view model is made on
                // every call.
                return new InstrumentAlertsViewModel((String) symbol, (PaymentService) paymentService,
                        (RepositoryOperations) repositoryOperations, (AlertItemsFactory) alertItemsFactory,
                        (HmrPushNotifier) pushNotifier, (HmrAlertMessages) alertMessages, (SymbolEvents) symbolEvents,
                        (DataSourceHolder) dataSourceHolder, (LanguageRepository) languageRepository,
                        (ItemPositioner) itemPositioner, (EventSink) eventSink,
                        (TradingNavigationCoordinator) navigationCoordinator, (CoroutineDispatchers) dispatchers);
            default:
                // In this branch, symbolProvider supplies the Origin and
                // dispatcherProvider supplies the RepositoryHolder. Suppliers are matched by
                // position, not by name.
                Object analyticsOrigin = symbolProvider.get();
                Object premierStateHolder = settingsProvider.get();
                Object featureMarker = analyticsProvider.get();
                Object reportAnalytics = pushRouter.get();
                Object converterRepository = pushViewModelProvider.get();
                Object tierFactories = hmrProvider.get();
                Object reportCallbacks = pushSettingsProvider.get();
                Object premierDispatchers = timeProvider.get();
                Object callbackFetcher = clockProvider.get();
                // tradeProvider here gives the CallbackDependencies, while in variant 0 it gives
                // the ItemPositioner.
                Object callbackDependencies = tradeProvider.get();
                // The theme is not injected. Every PremierViewModel gets its own new
                // RalsaRexTheme, built between the tradeProvider and instrumentProvider reads.
                RalsaRexTheme ralsaRexTheme = new RalsaRexTheme();
                Object reportLoader = instrumentProvider.get();
                Object reportsHolder = resourcesProvider.get();
                Object repositoryHolder = dispatcherProvider.get();
                // Fourteen arguments: the thirteen provider values in read order, with the new
                // theme placed eleventh, between callbackDependencies and reportLoader.
                return new PremierViewModel((Origin) analyticsOrigin, (PremierStateHolder) premierStateHolder,
                        (FeatureMarker) featureMarker, (EvreNorAnalytics) reportAnalytics,
                        (PremierConverterRepository) converterRepository, (PremierTierFactories) tierFactories,
                        (EvreNorCallbacks) reportCallbacks, (CoroutineDispatchers) premierDispatchers,
                        (CallbackFetcher) callbackFetcher, (CallbackDependencies) callbackDependencies,
                        ralsaRexTheme, (EvreNorLoader) reportLoader,
                        (PremierReportsHolder) reportsHolder, (RepositoryHolder) repositoryHolder);
        }
    }
}

/*
 * Assembles an AppComponent2 on demand from twenty-two injected sources. The constructor only
 * stores each source, and nothing is fetched until get() runs. Each call to get() then asks every
 * source once, in field order, and casts each returned object to the type AppComponent2 expects.
 * It also creates one StatusLookup directly and passes all twenty-three values to a new
 * AppComponent2. Whether repeated calls share the fetched objects depends on what each source
 * returns, since this class keeps no state besides the sources.
 */
package app.flow23;

import account3.AccountListUseCaseHolder;
import app.module.config.ActionEventsHolder;
import app.fetch.TerminalAnalytics;
import app.context2.ContextHolder;
import app.dependencies.ClockHolder;
import app.di.MultiProviderFactory;
import app.flow13.CoroutineDispatchers;
import app.exd.di.ExdProviderFactory;
import exd.summary.ExdSummaryLauncher;
import io.IoProvider;
import market.MarketUseCase;
import app.messages.CompositeMessagesProvider;
import com.miralio.navigation.api.Router;
import app.popups.FeatureProvider;
import app.popups.PopupDependencies;
import app.premier.state.PremierActiveChecker;
import app.brivitec.RalsaRexDependencies;
import app.di.providers2.ServiceProvider;
import rateapp2.RateAppChecker;
import app.reminder.ReminderController;
import app.screens.ComponentFactory;
import session.SessionProvider;
import status.lookup.StatusLookup;
import app.coroutine.emitters.StoriesUseCaseBundle;
import flow.emit.StoryVisibilityUseCases;
import app.flow.continuation.SwitchFactory;
import app.flow12.TabRouterHolder;
import tokens.TokenProvider;
import app.dispatch4.ForbiddenTradeHandler;

/**
 * Every field is final and set once in the constructor, so the wiring cannot change after
 * construction.
 */
public final class DependencyFactory implements qx1.d_2 {

    /**
     * Source whose get() supplies the Router. The field names do not match what each source
     * yields: for example, localizationProvider yields a ClockHolder and cacheProvider a
     * TerminalAnalytics. The casts in get() show the real pairing.
     */
    public final uy1.a_2 navigationProvider;
    public final uy1.a_2 terminalProvider;
    public final uy1.a_2 contextProvider;
    public final uy1.a_2 localizationProvider;
    public final uy1.a_2 accountProvider;
    public final uy1.a_2 networkProvider;
    public final uy1.a_2 cacheProvider;
    public final uy1.a_2 locationProvider;
    public final uy1.a_2 dispatcherProvider;
    public final uy1.a_2 analyticsProvider;
    public final uy1.a_2 featureFlagsProvider;
    public final uy1.a_2 userProvider;
    public final uy1.a_2 serializationProvider;
    public final uy1.a_2 schedulerProvider;
    public final uy1.a_2 serviceRegistry;
    /**
     * The only field typed composite.ServiceFactory rather than uy1.a_2; get() still calls get()
     * on it and casts the result to CompositeMessagesProvider.
     */
    public final composite.ServiceFactory fragmentFactoryProvider;
    public final uy1.a_2 componentProvider;
    public final uy1.a_2 dialogProvider;
    public final uy1.a_2 errorProvider;
    public final uy1.a_2 exdHandlerProvider;
    public final uy1.a_2 exdHolderProvider;
    public final uy1.a_2 errorCheckerProvider;

    /**
     * Stores each argument unchanged with no null checks, so a null source fails only later, with
     * a NullPointerException inside get(). Parameters declared with concrete factory types are
     * assigned to uy1.a_2 fields, so those types are subtypes of it.
     */
    public DependencyFactory(uy1.a_2 navigationProvider, factory.ProviderFactory terminalProvider, ComponentFactory contextProvider,
                             uy1.a_2 localizationProvider, uy1.a_2 accountProvider, uy1.a_2 networkProvider,
                             MultiProviderFactory cacheProvider, ExdProviderFactory locationProvider,
                             uy1.a_2 dispatcherProvider, ServiceProvider analyticsProvider, SwitchFactory featureFlagsProvider,
                             MultiProviderFactory userProvider, services.ServiceFactory serializationProvider,
                             uy1.a_2 schedulerProvider, ExdProviderFactory serviceRegistry,
                             composite.ServiceFactory fragmentFactoryProvider, scheduling.ServiceFactory componentProvider,
                             summary.ServiceFactory dialogProvider, storybundle.ProviderFactory errorProvider,
                             FeatureProvider exdHandlerProvider, uy1.a_2 exdHolderProvider,
                             tradecheck.ProviderFactory errorCheckerProvider) {
        this.navigationProvider = navigationProvider;
        this.terminalProvider = terminalProvider;
        this.contextProvider = contextProvider;
        this.localizationProvider = localizationProvider;
        this.accountProvider = accountProvider;
        this.networkProvider = networkProvider;
        this.cacheProvider = cacheProvider;
        this.locationProvider = locationProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.analyticsProvider = analyticsProvider;
        this.featureFlagsProvider = featureFlagsProvider;
        this.userProvider = userProvider;
        this.serializationProvider = serializationProvider;
        this.schedulerProvider = schedulerProvider;
        this.serviceRegistry = serviceRegistry;
        this.fragmentFactoryProvider = fragmentFactoryProvider;
        this.componentProvider = componentProvider;
        this.dialogProvider = dialogProvider;
        this.errorProvider = errorProvider;
        this.exdHandlerProvider = exdHandlerProvider;
        this.exdHolderProvider = exdHolderProvider;
        this.errorCheckerProvider = errorCheckerProvider;
    }

    /**
     * Builds a fresh AppComponent2 on every call. If a source returns an object of another type,
     * its cast throws ClassCastException, and the sources after it in the sequence are not asked.
     */
    @Override
    public final Object get() {
        Router router = (Router) this.navigationProvider.get();
        AccountListUseCaseHolder accountListUseCaseHolder = (AccountListUseCaseHolder) this.terminalProvider.get();
        PremierActiveChecker premierActiveChecker = (PremierActiveChecker) this.contextProvider.get();
        ClockHolder clockHolder = (ClockHolder) this.localizationProvider.get();
        TokenProvider tokenProvider = (TokenProvider) this.accountProvider.get();
        SessionProvider sessionProvider = (SessionProvider) this.networkProvider.get();
        TerminalAnalytics terminalAnalytics = (TerminalAnalytics) this.cacheProvider.get();
        ContextHolder contextHolder = (ContextHolder) this.locationProvider.get();
        CoroutineDispatchers coroutineDispatchers = (CoroutineDispatchers) this.dispatcherProvider.get();
        RateAppChecker rateAppChecker = (RateAppChecker) this.analyticsProvider.get();
        PopupDependencies popupDependencies = (PopupDependencies) this.featureFlagsProvider.get();
        IoProvider ioProvider = (IoProvider) this.userProvider.get();
        ActionEventsHolder actionEventsHolder = (ActionEventsHolder) this.serializationProvider.get();
        RalsaRexDependencies ralsaRexDependencies = (RalsaRexDependencies) this.schedulerProvider.get();
        TabRouterHolder tabRouterHolder = (TabRouterHolder) this.serviceRegistry.get();
        CompositeMessagesProvider compositeMessagesProvider = (CompositeMessagesProvider) this.fragmentFactoryProvider.get();
        ReminderController reminderController = (ReminderController) this.componentProvider.get();
        ExdSummaryLauncher exdSummaryLauncher = (ExdSummaryLauncher) this.dialogProvider.get();
        StoriesUseCaseBundle storiesUseCaseBundle = (StoriesUseCaseBundle) this.errorProvider.get();
        // The one dependency not taken from a source: a new instance is made per call with the
        // no-argument constructor.
        StatusLookup statusLookup = new StatusLookup();
        StoryVisibilityUseCases storyVisibilityUseCases = (StoryVisibilityUseCases) this.exdHandlerProvider.get();
        MarketUseCase marketUseCase = (MarketUseCase) this.exdHolderProvider.get();
        ForbiddenTradeHandler forbiddenTradeHandler = (ForbiddenTradeHandler) this.errorCheckerProvider.get();
        // Argument order must match the AppComponent2 constructor position by position;
        // statusLookup goes in twentieth, between storiesUseCaseBundle and
        // storyVisibilityUseCases.
        return new AppComponent2(router, accountListUseCaseHolder, premierActiveChecker, clockHolder, tokenProvider, sessionProvider, terminalAnalytics, contextHolder, coroutineDispatchers, rateAppChecker, popupDependencies, ioProvider, actionEventsHolder, ralsaRexDependencies, tabRouterHolder, compositeMessagesProvider, reminderController, exdSummaryLauncher, storiesUseCaseBundle, statusLookup, storyVisibilityUseCases, marketUseCase, forbiddenTradeHandler);
    }
}

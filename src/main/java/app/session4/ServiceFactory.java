/*
 * Builds one of three objects on demand from seven stored providers: get() calls get() on each
 * provider, casts the results to the types a constructor needs and returns a new
 * LoginRepositoryImpl, AttributionModule or RequestHeaders according to kind. The first
 * constructor takes kind explicitly and the second always sets kind 2. Nothing is cached, so each
 * get() asks all seven providers again and creates a new object, plus a new RewardsReducer,
 * ScreenFactory or RalsaRexTheme where that branch uses one.
 */
package app.session4;

import android.content.Context;

import app.agent.AgentPreferences;
import app.auth.api.AuthApi;
import app.common.events.StorageHolder;
import app.common2.AppContextHolder;
import app.common2.EmailValidator;
import app.deeplink2.AppsFlyerSetup;
import app.deeplink2.AttributionModule;
import app.deeplink2.ProgressFooterHolder;
import app.fragment.args.ArgumentProvider;
import app.location.store.KeyValueStore;
import app.navigation13.ScreenFactory;
import app.network5.RequestHeaders;
import app.notification3.NotificationClickHandler;
import app.popups.ServiceProvider;
import app.rewards.RewardsReducer;
import app.secrets.TokenStore;
import app.services.StorageServices;
import app.startup.StartupConfig;
import app.startupconfig.StartupConfigRepository;
import analytics4.EventSink;
import app.locale.LanguageRepository;
import app.load.MetricReporterFactory;
import operations.TradingSessionController;
import ralsarex.theme.RalsaRexTheme;

public final class ServiceFactory implements qx1.d_2 {
    // Selects which object get() builds.
    public final int kind;
    /**
     * Yields an AuthApi when kind is 0 and a Context for every other kind, so what this provider
     * returns must match the kind.
     */
    public final uy1.a_2 contextProvider;
    public final uy1.a_2 settingsProvider;
    public final uy1.a_2 storeProvider;
    public final uy1.a_2 fallbackProvider;
    /**
     * The only field typed qx1.i_2; it yields a TokenStore for kind 0, a ProgressFooterHolder for
     * kind 1 and a LanguageRepository otherwise.
     */
    public final qx1.i_2 factoryProvider;
    public final uy1.a_2 keyProvider;
    public final uy1.a_2 extraProvider;

    /**
     * Parameters list factoryProvider before fallbackProvider, the order kinds 0 and 1 read them
     * in.
     */
    public ServiceFactory(uy1.a_2 contextProvider, uy1.a_2 settingsProvider, uy1.a_2 storeProvider, qx1.i_2 factoryProvider, qx1.d_2 fallbackProvider, uy1.a_2 keyProvider, uy1.a_2 extraProvider, int kind) {
        super();
        this.kind = kind;
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.storeProvider = storeProvider;
        this.factoryProvider = factoryProvider;
        this.fallbackProvider = fallbackProvider;
        this.keyProvider = keyProvider;
        this.extraProvider = extraProvider;
    }

    /**
     * Here fallbackProvider comes before factoryProvider, matching the read order of the default
     * branch that kind 2 selects.
     */
    public ServiceFactory(ArgumentProvider contextProvider, uy1.a_2 settingsProvider, ServiceProvider storeProvider, uy1.a_2 fallbackProvider, qx1.i_2 factoryProvider, ServiceProvider keyProvider, qx1.b_2 extraProvider) {
        super();
        this.kind = 2;
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.storeProvider = storeProvider;
        this.fallbackProvider = fallbackProvider;
        this.factoryProvider = factoryProvider;
        this.keyProvider = keyProvider;
        this.extraProvider = extraProvider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                // Each provider's value is cast in argument order, and a wrong non-null type
                // throws ClassCastException during get(); for example, a keyProvider returning a
                // String fails on the TradingSessionController cast.
                LoginRepositoryImpl loginRepositoryImpl = new LoginRepositoryImpl((AuthApi)this.contextProvider.get(), (EmailValidator)this.settingsProvider.get(), (AppContextHolder)this.storeProvider.get(), (TokenStore)this.factoryProvider.get(), (MetricReporterFactory)this.fallbackProvider.get(), (TradingSessionController)this.keyProvider.get(), (KeyValueStore)this.extraProvider.get(), new RewardsReducer(26));
                return loginRepositoryImpl;
            }
            case 1: {
                AttributionModule attributionModule = new AttributionModule((Context)this.contextProvider.get(), (NotificationClickHandler)this.settingsProvider.get(), (AppsFlyerSetup)this.storeProvider.get(), (ProgressFooterHolder)this.factoryProvider.get(), (EventSink)this.fallbackProvider.get(), (StorageHolder)this.keyProvider.get(), (AgentPreferences)this.extraProvider.get());
                return attributionModule;
            }
            // Every kind except 0 and 1 ends here, so kind 2 from the second constructor, and
            // equally 7 or -1, builds RequestHeaders.
            default: {
                // Arguments are read in a different order from the fields, with fallbackProvider
                // before factoryProvider. storeProvider must yield a String. ScreenFactory and
                // RalsaRexTheme are created new on each call.
                RequestHeaders requestHeaders = new RequestHeaders((Context)this.contextProvider.get(), (AppsFlyerSetup)this.settingsProvider.get(), (String)this.storeProvider.get(), (StartupConfig)this.fallbackProvider.get(), new ScreenFactory(28), (LanguageRepository)this.factoryProvider.get(), (StorageServices)this.keyProvider.get(), new RalsaRexTheme(), (StartupConfigRepository)this.extraProvider.get());
                return requestHeaders;
            }
        }
    }
}

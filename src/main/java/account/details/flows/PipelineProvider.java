/*
 * Builds an AccountsListViewModel each time get is called. The constructor only stores seventeen
 * sources; none is read until get, which calls get on each source once, casts each result to the
 * view model's parameter type and adds a newly created DataHolder as the sixth argument. The field
 * names don't describe what each source yields: the position of a field in the get call alone
 * decides which view model parameter it feeds.
 */
package account.details.flows;

import account.cache.AccountDataCacheFactory;
import account.repository.AccountRepository;
import account.settings.AccountSettings;
import account.settings.AccountSettingsFactory;
import alert.notification.AlertNotifier;
import analytics.AnalyticsHolder;
import app.cache.CacheHolder;
import app.calculator2.CalculatorProviderFactory;
import app.chart2.FragmentInjector;
import app.common.events.ProfileManager;
import app.connection.StateTag;
import app.flow13.CoroutineDispatchers;
import app.data.DataHolder;
import com.miralio.commons.androidversions.api.CurrentAndroidVersion;
import app.factory.ProviderFactory;
import app.factory.ServiceFactory;
import com.miralio.commons.language.api.repositories.LanguageRepository;
import app.multi.MultiTypeHolder;
import app.push3.ModuleProvider;
import app.session2.SessionStore;
import app.startup.StartupConfig;
import app.telemetry.TelemetryHolder;
import di.factory.AccountRepositoryHolder;
import di.factory.AccountRepositoryHolderFactory;
import pricealert.factory.PriceAlertsModuleFactory;
import providers.ServiceProvider;

public final class PipelineProvider implements qx1.d_2 {
    public final AccountRepositoryHolderFactory sessionSource;
    public final uy1.a_2 settingsSource;
    public final ProviderFactory themeSource;
    public final uy1.a_2 accountSource;
    public final uy1.a_2 cacheSource;
    public final uy1.a_2 clockSource;
    public final CalculatorProviderFactory clockSource2;
    public final uy1.a_2 featureSource;
    public final uy1.a_2 featureSource2;
    public final uy1.a_2 languageSource;
    public final AccountDataCacheFactory loggerSource;
    public final uy1.a_2 loggerSource2;
    public final uy1.a_2 prefsSource;
    public final uy1.a_2 routerSource;
    public final uy1.a_2 routerSource2;
    public final MultiTypeHolderFactory schedulerSource;
    public final uy1.a_2 schedulerSource2;

    /**
     * Stores each argument in one field without calling it. Field names don't follow argument
     * names or declaration order: e.g. accountCacheProvider goes to schedulerSource2,
     * telemetryHolderProvider to clockSource2 and appViewModelProvider to clockSource.
     */
    public PipelineProvider(AccountRepositoryHolderFactory sessionFlowProvider, PriceAlertsModuleFactory preferencesProvider, ProviderFactory themeDateProvider, uy1.a_2 configRepositoryProvider, uy1.a_2 dispatchersProvider, ServiceFactory accountCacheProvider, ModuleProvider analyticsProvider, CalculatorProviderFactory telemetryHolderProvider, ServiceProvider performanceProvider, AccountSettingsFactory appPreferenceManagerProvider, uy1.a_2 accountFeatureChecker, uy1.a_2 profileErrorHandler, uy1.a_2 profileStateValidator, AccountDataCacheFactory movementStatusProvider, uy1.a_2 appViewModelProvider, uy1.a_2 accountTutorialUseCase, MultiTypeHolderFactory appLoggerProvider) {
        this.sessionSource = sessionFlowProvider;
        this.settingsSource = preferencesProvider;
        this.themeSource = themeDateProvider;
        this.accountSource = configRepositoryProvider;
        this.cacheSource = dispatchersProvider;
        this.schedulerSource2 = accountCacheProvider;
        this.routerSource2 = analyticsProvider;
        this.clockSource2 = telemetryHolderProvider;
        this.loggerSource2 = performanceProvider;
        this.prefsSource = appPreferenceManagerProvider;
        this.featureSource = accountFeatureChecker;
        this.routerSource = profileErrorHandler;
        this.languageSource = profileStateValidator;
        this.loggerSource = movementStatusProvider;
        this.clockSource = appViewModelProvider;
        this.featureSource2 = accountTutorialUseCase;
        this.schedulerSource = appLoggerProvider;
    }

    /**
     * Positional call: DataHolder is inserted sixth, so every source after cacheSource shifts by
     * one place; e.g. schedulerSource2, the sixth constructor argument, feeds the seventh
     * parameter as a CurrentAndroidVersion. A source yielding another type throws
     * ClassCastException here, not at construction. Reordering arguments must keep this mapping.
     */
    @Override
    public final Object get() {
        return new AccountsListViewModel((AccountRepositoryHolder) this.sessionSource.get(), (AccountRepository) this.settingsSource.get(), (FragmentInjector) this.themeSource.get(), (CoroutineDispatchers) this.accountSource.get(), (CacheHolder) this.cacheSource.get(), new DataHolder(), (CurrentAndroidVersion) this.schedulerSource2.get(), (AlertNotifier) this.routerSource2.get(), (AnalyticsHolder) this.clockSource2.get(), (TelemetryHolder) this.loggerSource2.get(), (AccountSettings) this.prefsSource.get(), (ProfileManager) this.featureSource.get(), (StateTag) this.routerSource.get(), (SessionStore) this.languageSource.get(), (AccountDataCache) this.loggerSource.get(), (StartupConfig) this.clockSource.get(), (LanguageRepository) this.featureSource2.get(), (MultiTypeHolder) this.schedulerSource.get());
    }
}

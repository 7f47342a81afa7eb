/*
 * Builds a TerminationSettingsViewModel on demand from injected dependency sources. The
 * constructor only stores eighteen sources, and nothing is fetched until get() runs. Each get()
 * call asks every source for its value, casts it to the type the viewmodel expects, creates two
 * helper objects directly, and passes all twenty values to the viewmodel constructor in a fixed
 * order.
 */
package app.biometric;

import app.common.events.ProfileManager;
import app.context3.CryptoProvider;
import app.database.adapters.ResourceHolder;
import app.di.ServiceProviderFactory;
import app.factories.ProviderFactory;
import app.flow13.CoroutineDispatchers;
import javax.inject.Provider;
import app.injection.CreateNewAccountFactory;
import app.injection.ScreenInjectors;
import app.providers3.ServiceFactory;
import app.push3.ModuleProvider;
import app.resume.ServiceProvider;
import app.storage3.StorageHolder;
import app.webview2.MfpWidgetFactory;
import app.session2.SessionStore;
import app.pin.LoginRepositoryHolder;
import app.activity2.ActivityTracker;
import app.security.ui.MultiUseHolder;
import alert.notification.AlertNotifier;
import ui.support.OptionsFlowFactory;
import analytics4.EventSink;
import device.verification.DeviceVerificationRepository;
import screen.security.ScreenContentPolicy;
import screen.security.ScreenSecuritySettings;
import pricealert.factory.PriceAlertsModuleFactory;
import account.details.flows.SwitchingProvider;
import dependency.Provider2;
import dependency.Registry;
import themesettings.ConfigException;
import themesettings.ThemeReader;
import rendering.FlowRenderer;

public final class ComponentProvider implements Provider2 {
    public final Provider procProvider;
    public final Provider routeProvider;
    public final ServiceFactory auditorProvider;
    public final Provider dispatcherProvider;
    public final Provider sinkProvider;
    public final Provider briefProvider;
    public final PriceAlertsModuleFactory credentialsProvider;
    public final Provider callbackProvider;
    public final Provider localeProvider;
    public final ServiceProviderFactory executorProvider;
    public final Provider monitorProvider;
    public final Provider settingsProvider;
    public final Provider eventProvider;
    public final Provider contextProvider;
    public final Provider tokenProvider;
    public final Provider filterProvider;
    public final Provider sourceProvider;
    public final Provider cacheProvider;

    public ComponentProvider(ServiceProvider serviceprovider, Provider supplier, ServiceFactory servicefactory, Provider supplier1, ConfigException viewmodel, Provider supplier2, Provider supplier3, Provider supplier4, ServiceProviderFactory serviceproviderfactory, ProviderFactory providerfactory, Provider supplier5, PriceAlertsModuleFactory providereginfo, ModuleProvider moduleprovider, app.routing2.ProviderFactory providerfactory1, ServiceProviderFactory serviceproviderfactory1, Provider supplier6, Registry providerregistry, SwitchingProvider switchingprovider) {
        // Field names do not follow parameter roles, but get() reads the fields back in exactly
        // this parameter order, so renaming is harmless while reordering parameters or reads
        // shifts which dependency fills which viewmodel slot.
        this.settingsProvider = serviceprovider;
        this.contextProvider = supplier;
        this.auditorProvider = servicefactory;
        this.monitorProvider = supplier1;
        this.briefProvider = viewmodel;
        this.localeProvider = supplier2;
        this.sourceProvider = supplier3;
        this.filterProvider = supplier4;
        this.cacheProvider = serviceproviderfactory;
        this.routeProvider = providerfactory;
        this.dispatcherProvider = supplier5;
        this.credentialsProvider = providereginfo;
        this.callbackProvider = moduleprovider;
        this.procProvider = providerfactory1;
        this.executorProvider = serviceproviderfactory1;
        this.eventProvider = supplier6;
        this.tokenProvider = providerregistry;
        this.sinkProvider = switchingprovider;
    }

    /**
     * Not cached: each call yields a new viewmodel instance, since the final line always
     * constructs one.
     */
    @Override
    public final Object get() {
        // Every source is queried again on each get(), so whether the viewmodel shares instances
        // with others depends on each source, not on this class.
        CryptoProvider serviceprovider = (CryptoProvider) this.settingsProvider.get();
        CoroutineDispatchers coroutinecontext = (CoroutineDispatchers) this.contextProvider.get();
        ScreenInjectors servicefactory = (ScreenInjectors) this.auditorProvider.get();
        // Each cast throws ClassCastException if a source returns a different type, aborting the
        // build before the viewmodel exists.
        ProfileManager supplier = (ProfileManager) this.monitorProvider.get();
        ThemeReader viewmodel = (ThemeReader) this.briefProvider.get();
        FlowRenderer supplier1 = (FlowRenderer) this.localeProvider.get();
        StorageHolder supplier2 = (StorageHolder) this.sourceProvider.get();
        DeviceVerificationRepository supplier3 = (DeviceVerificationRepository) this.filterProvider.get();
        ScreenContentPolicy screenprivacyhandler = (ScreenContentPolicy) this.cacheProvider.get();
        ScreenSecuritySettings contentpolicy = (ScreenSecuritySettings) this.routeProvider.get();
        // Created fresh on every get() rather than taken from a source, so no two viewmodels built
        // here share this factory.
        CreateNewAccountFactory cryptographicrisksignalhandlerfactory = new CreateNewAccountFactory();
        // Reading resumes from the dispatcher field here, after the directly built factory took
        // the eleventh argument slot.
        ActivityTracker appupdatemanager = (ActivityTracker) this.dispatcherProvider.get();
        MultiUseHolder supplier4 = (MultiUseHolder) this.credentialsProvider.get();
        AlertNotifier eventhandler = (AlertNotifier) this.callbackProvider.get();
        // Like the factory above, this is built per call instead of injected, and it fills the
        // fifteenth viewmodel argument.
        OptionsFlowFactory passkeysfeatureflagsmanager = new OptionsFlowFactory(17);
        MfpWidgetFactory supplier5 = (MfpWidgetFactory) this.procProvider.get();
        ResourceHolder cachemanager = (ResourceHolder) this.executorProvider.get();
        SessionStore supplier6 = (SessionStore) this.eventProvider.get();
        EventSink loggingservice = (EventSink) this.tokenProvider.get();
        LoginRepositoryHolder fallbackconfigurationmanager = (LoginRepositoryHolder) this.sinkProvider.get();
        // Argument order is the contract with the viewmodel constructor: the ten source values
        // first, the new factory eleventh, three more sources, the options factory fifteenth, then
        // the last five sources.
        return new TerminationSettingsViewModel(serviceprovider, coroutinecontext, servicefactory, supplier, viewmodel, supplier1, supplier2, supplier3, screenprivacyhandler, contentpolicy, cryptographicrisksignalhandlerfactory, appupdatemanager, supplier4, eventhandler, passkeysfeatureflagsmanager, supplier5, cachemanager, supplier6, loggingservice, fallbackconfigurationmanager);
    }
}

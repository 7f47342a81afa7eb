/*
 * Provider that builds a new PaymentViewModel on every get call. It holds nineteen injected
 * providers and factories, pulls one object from each and casts it to the type the view model
 * constructor expects. It also creates three objects directly: a MethodMapBuilder, an AppHelper
 * and a RewardsReducer built with 26. All twenty-two values are then passed to the
 * PaymentViewModel constructor in a fixed order.
 */
package actions;

import app.calculator2.CalculatorProviderFactory;

import app.chart.loader.DeviceConnectionAnalytics;
import app.chart.loader.DeviceConnectionAnalyticsProvider;
import app.chart.loader.WelneLiaSelfActivator;

import app.compose3.DispatchingHandler;

import app.core2.DelegatingHolder;

import com.miralio.commons.date.api.DateFormatter;

import app.di.factory.Factory;

import app.di4.DependencyProvider;

import app.di7.SwitchingProvider;

import app.factories.ProviderFactory;

import app.factory6.ArgumentsProvider;

import app.factory7.ServiceLocator;

import app.flow.continuation.SwitchFactory;

import app.flow13.CoroutineDispatchers;

import app.flow5.RoleDelegate;


import app.handlers2.MultiRoleDelegate;

import app.methods.MethodMapBuilder;

import app.mfp.DomainUrlSource;

import app.parcel4.ShareableResult;

import app.provider.WrapperProviderFactory;

import app.rewards.RewardsReducer;

import app.session4.SessionManager2;

import app.support2.Wrapper;

import app.webview2.MfpWidgetFactory;
import app.webview2.MfpWidgetFactoryProvider;

import benefits.ModuleFactory;

import com.google.android.recaptcha.internal.u7;

import flags.FeatureFlags;

import bravania.MetricFactory;

import com.google.gson.Gson;

import javax.inject.Provider;
import inject.Registry;

import logging.SentryLogger;

import providers.ProviderCache;
import providers.ProviderCacheFactory;

import startup.StartupConfigApiProvider;

import support.AppHelper;

public final class PaymentViewModelFactory implements Provider {
    /**
     * Supplies the CoroutineDispatchers passed as the view model's second argument.
     */
    public final Provider accountRepository;
    /**
     * Supplies the u7 instance passed third.
     */
    public final ModuleFactory currencyFormatter;
    /**
     * Supplies the RoleDelegate passed fifth.
     */
    public final CalculatorProviderFactory localeProvider;
    /**
     * Supplies the MultiRoleDelegate passed fourth.
     */
    public final ProviderFactory analyticsTracker;
    /**
     * Supplies the Gson instance passed sixth.
     */
    public final Provider networkMonitor;
    /**
     * Supplies the DelegatingHolder passed seventh.
     */
    public final FeatureFlags configProvider;
    /**
     * Supplies the DispatchingHandler passed ninth.
     */
    public final FeatureFlags sessionStore;
    /**
     * Supplies the Wrapper passed tenth.
     */
    public final WrapperProviderFactory paymentRouter;
    /**
     * Supplies the DomainUrlSource passed twelfth.
     */
    public final Provider userProfile;
    /**
     * Supplies the MetricFactory passed thirteenth.
     */
    public final Provider exchangeRates;
    /**
     * Supplies the ServiceLocator passed fifteenth.
     */
    public final SwitchFactory featureGate;
    /**
     * Supplies the MfpWidgetFactory passed sixteenth.
     */
    public final Provider timeProvider;
    /**
     * Supplies the WelneLiaSelfActivator passed seventeenth.
     */
    public final Provider deviceInfo;
    /**
     * Supplies the DeviceConnectionAnalytics passed eighteenth.
     */
    public final Provider logger;
    /**
     * Supplies the ProviderCache passed nineteenth.
     */
    public final Provider pushRegistry;
    /**
     * Supplies the SessionManager2 passed twentieth.
     */
    public final Provider walletProvider;
    /**
     * Supplies the SentryLogger passed twenty-first.
     */
    public final Provider cacheStore;
    /**
     * Supplies the DateFormatter passed last.
     */
    public final Provider dispatcherProvider;
    /**
     * Supplies the ShareableResult passed as the first argument.
     */
    public final ArgumentsProvider featureToggles;

    /**
     * Parameters are stored by position, so the sixth argument, a StartupConfigApiProvider,
     * becomes networkMonitor. The two FeatureFlags and three Registry parameters share types, so
     * swapping them still compiles but makes get receive objects of other types.
     */
    public PaymentViewModelFactory(ArgumentsProvider argumentsProvider, Provider supplier, ModuleFactory moduleFactory, ProviderFactory providerFactory, CalculatorProviderFactory calculatorProviderFactory, StartupConfigApiProvider startupConfigApiProvider, FeatureFlags featureFlags, FeatureFlags featureFlags2, WrapperProviderFactory wrapperProviderFactory, DependencyProvider dependencyProvider, Registry registry, SwitchFactory switchFactory, MfpWidgetFactoryProvider mfpWidgetFactoryProvider, SwitchingProvider switchingProvider, DeviceConnectionAnalyticsProvider deviceConnectionAnalyticsProvider, ProviderCacheFactory providerCacheFactory, Registry registry2, Registry registry3, Factory factory) {
        this.featureToggles = argumentsProvider;
        this.accountRepository = supplier;
        this.currencyFormatter = moduleFactory;
        this.analyticsTracker = providerFactory;
        this.localeProvider = calculatorProviderFactory;
        this.networkMonitor = startupConfigApiProvider;
        this.configProvider = featureFlags;
        this.sessionStore = featureFlags2;
        this.paymentRouter = wrapperProviderFactory;
        this.userProfile = dependencyProvider;
        this.exchangeRates = registry;
        this.featureGate = switchFactory;
        this.timeProvider = mfpWidgetFactoryProvider;
        this.deviceInfo = switchingProvider;
        this.logger = deviceConnectionAnalyticsProvider;
        this.pushRegistry = providerCacheFactory;
        this.walletProvider = registry2;
        this.cacheStore = registry3;
        this.dispatcherProvider = factory;
    }

    @Override
    public final Object get() {
        ShareableResult shareableResult = (ShareableResult) this.featureToggles.get();
        CoroutineDispatchers coroutineDispatchers = (CoroutineDispatchers) this.accountRepository.get();
        u7 supportRouter = (u7) this.currencyFormatter.get();
        MultiRoleDelegate multiRoleDelegate = (MultiRoleDelegate) this.analyticsTracker.get();
        RoleDelegate roleDelegate = (RoleDelegate) this.localeProvider.get();
        Gson httpClientHolder = (Gson) this.networkMonitor.get();
        DelegatingHolder delegatingHolder = (DelegatingHolder) this.configProvider.get();
        MethodMapBuilder methodMapBuilder = new MethodMapBuilder();
        DispatchingHandler dispatchingHandler = (DispatchingHandler) this.sessionStore.get();
        Wrapper wrapper = (Wrapper) this.paymentRouter.get();
        AppHelper appHelper = new AppHelper();
        DomainUrlSource domainUrlSource = (DomainUrlSource) this.userProfile.get();
        MetricFactory metricFactory = (MetricFactory) this.exchangeRates.get();
        RewardsReducer rewardsReducer = new RewardsReducer(26);
        ServiceLocator serviceLocator = (ServiceLocator) this.featureGate.get();
        MfpWidgetFactory mfpWidgetFactory = (MfpWidgetFactory) this.timeProvider.get();
        WelneLiaSelfActivator welneLiaSelfActivator = (WelneLiaSelfActivator) this.deviceInfo.get();
        DeviceConnectionAnalytics deviceConnectionAnalytics = (DeviceConnectionAnalytics) this.logger.get();
        ProviderCache providerCache = (ProviderCache) this.pushRegistry.get();
        SessionManager2 sessionManager2 = (SessionManager2) this.walletProvider.get();
        SentryLogger sentryLogger = (SentryLogger) this.cacheStore.get();
        DateFormatter dateFormatter = (DateFormatter) this.dispatcherProvider.get();
        return new PaymentViewModel(shareableResult, coroutineDispatchers, supportRouter, multiRoleDelegate, roleDelegate, httpClientHolder, delegatingHolder, methodMapBuilder, dispatchingHandler, wrapper, appHelper, domainUrlSource, metricFactory, rewardsReducer, serviceLocator, mfpWidgetFactory, welneLiaSelfActivator, deviceConnectionAnalytics, providerCache, sessionManager2, sentryLogger, dateFormatter);
    }
}

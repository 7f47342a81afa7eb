/*
 * Injects the two DrameTra screens: the alert fragment for index 0 and the plain fragment for any
 * other index. The constructor assembles four factories once from the app and host components and
 * stores them alongside the host component. On every call, injectMembers uses those factories to
 * build a view-model map for DrameTraViewModel. The injector and the account actions router come
 * from the host component and its app component. All four factory fields are final and are set in
 * both constructor branches, so each instance holds them before injectMembers can run.
 */
package app.di8;

import com.miralio.features.terminal.impl.presentation.mt4.views.DrameTraAlertFragment;
import com.miralio.features.terminal.impl.presentation.mt4.views.DrameTraFragment;

import app.accounts.AccountStoreFactory;
import app.accountlist.sheet.AccountsListSheetLauncher;
import app.common.CommonFactory;
import app.config.ConfigProvider;
import app.entry.CreateAccountNavigator;
import app.factories.ProviderFactory;
import app.filters.FilterContextFactory;
import app.flags.FeatureFlags;
import app.injection.InstanceInjector;
import app.maps.FragmentClassMap;
import app.maps.MapBuilderFactory;
import pricealert.factory.PriceAlertsModuleFactory;
import app.mt4.AccountActionsRouter;
import app.navigators.NavigatorFactory;
import app.notsupported.DrameTraViewModel;
import app.di.ServiceProviderFactory;
import app.provision.DependencyProvider;
import app.stores.StoreProviderFactory;
import app.base3.MapViewModelFactory;

public final class MT4MembersInjector implements InstanceInjector {
    public final int caseIndex;
    public final HostComponent hostComponent;
    public final StoreProviderFactory rootStore;
    public final ServiceProviderFactory mt4Presenter;
    public final AccountStoreFactory accountStore;
    public final NavigatorFactory navigator;

    /**
     * Both switch branches run the same statements. The index therefore only decides which
     * fragment type injectMembers expects later; the factories are built the same way for every
     * value.
     */
    public MT4MembersInjector(AppComponent appComponent, HostComponent hostComponent, int i) {
        this.caseIndex = i;
        switch (i) {
            case 1:
                {
                    this.hostComponent = hostComponent;
                    StoreProviderFactory tradingEventStore = appComponent.tradingEventStore;
                    // The app component's dispatchersProvider is held in a local named
                    // errorReporter and passed to each of the four factories built below.
                    DependencyProvider errorReporter = appComponent.dispatchersProvider;
                    // The filter context is built first because the root store factory below takes
                    // it as its fifth argument.
                    FilterContextFactory filterContext = new FilterContextFactory(tradingEventStore, errorReporter, 1);
                    ProviderFactory fenveRenEventsStore = appComponent.eventStoreFactory;
                    DependencyProvider pushEvents = appComponent.pushEventsProvider;
                    DependencyProvider appState = appComponent.appStateProvider;
                    DependencyProvider network = appComponent.networkProvider;
                    DependencyProvider gamificationEvents = appComponent.gamificationEventsProvider;
                    DependencyProvider userActions = hostComponent.userActionsProvider;
                    // Combines the app-level event, push, state, network and gamification
                    // providers with the host's user-action provider, plus a fixed trailing 17.
                    this.rootStore = new StoreProviderFactory(fenveRenEventsStore, pushEvents, appState, network, filterContext, gamificationEvents, errorReporter, userActions, 17);
                    ConfigProvider environment = hostComponent.environmentProvider;
                    // The presenter factory receives the same errorReporter and event store
                    // factory instances as the root store.
                    this.mt4Presenter = new ServiceProviderFactory(errorReporter, fenveRenEventsStore, environment, 27);
                    CommonFactory common = hostComponent.commonFactory;
                    DependencyProvider product = hostComponent.productProvider;
                    ConfigProvider router = hostComponent.routerConfigProvider;
                    FeatureFlags operationStatus = hostComponent.featureFlags;
                    // Apart from errorReporter, every input to the account store factory comes
                    // from the host component.
                    this.accountStore = new AccountStoreFactory(common, product, errorReporter, router, operationStatus, 12);
                    PriceAlertsModuleFactory priceAlertsModuleFactory = hostComponent.priceAlertsModuleFactory;
                    // The navigator factory pairs the host's price alerts module factory with
                    // errorReporter.
                    this.navigator = new NavigatorFactory(priceAlertsModuleFactory, errorReporter, 6);
                    // Returning here stops control from falling into the default block. That
                    // fall-through would assign the final fields a second time, which does not
                    // compile.
                    return;
                }
            default:
                {
                    this.hostComponent = hostComponent;
                    StoreProviderFactory tradingEventStore = appComponent.tradingEventStore;
                    DependencyProvider errorReporter = appComponent.dispatchersProvider;
                    FilterContextFactory filterContext = new FilterContextFactory(tradingEventStore, errorReporter, 1);
                    ProviderFactory fenveRenEventsStore = appComponent.eventStoreFactory;
                    DependencyProvider pushEvents = appComponent.pushEventsProvider;
                    DependencyProvider appState = appComponent.appStateProvider;
                    DependencyProvider network = appComponent.networkProvider;
                    DependencyProvider gamificationEvents = appComponent.gamificationEventsProvider;
                    DependencyProvider userActions = hostComponent.userActionsProvider;
                    this.rootStore = new StoreProviderFactory(fenveRenEventsStore, pushEvents, appState, network, filterContext, gamificationEvents, errorReporter, userActions, 17);
                    ConfigProvider environment = hostComponent.environmentProvider;
                    this.mt4Presenter = new ServiceProviderFactory(errorReporter, fenveRenEventsStore, environment, 27);
                    CommonFactory common = hostComponent.commonFactory;
                    DependencyProvider product = hostComponent.productProvider;
                    ConfigProvider router = hostComponent.routerConfigProvider;
                    FeatureFlags operationStatus = hostComponent.featureFlags;
                    this.accountStore = new AccountStoreFactory(common, product, errorReporter, router, operationStatus, 12);
                    PriceAlertsModuleFactory priceAlertsModuleFactory = hostComponent.priceAlertsModuleFactory;
                    this.navigator = new NavigatorFactory(priceAlertsModuleFactory, errorReporter, 6);
                    return;
                }
        }
    }

    @Override
    public final void injectMembers(Object obj) {
        // Index 0 injects DrameTraAlertFragment; any other value is treated as
        // DrameTraFragment. A type mismatch fails with ClassCastException.
        switch (caseIndex) {
            case 0:
                DrameTraAlertFragment drameTraAlertFragment = (DrameTraAlertFragment) obj;
                HostComponent hostComponent = this.hostComponent;
                // dispatchingInjector() is called on every injection, so the host component
                // decides whether the injector is shared.
                drameTraAlertFragment.injector = hostComponent.dispatchingInjector();
                AppComponent appComponent = hostComponent.appComponent;
                // The app component is read from the host component, because this class does not
                // keep the one passed to its constructor. Static AppComponent helpers supply the
                // two navigators.
                CreateAccountNavigator createAccountNavigator = AppComponent.createAccountNavigator(appComponent);
                AccountsListSheetLauncher accountsListSheetLauncher = AppComponent.accountsListSheetLauncher(appComponent);
                // A new AccountActionsRouter is built per injection, so each fragment gets its own
                // router over the two navigators.
                drameTraAlertFragment.accountActionsRouter = new AccountActionsRouter(createAccountNavigator, accountsListSheetLauncher);
                NavigatorFactory lifecycle = this.navigator;
                // The view-model map is rebuilt per injection but from the same four factories.
                // Both fragment types therefore resolve DrameTraViewModel through shared
                // factory instances.
                FragmentClassMap classes = MapBuilderFactory.buildMap(this.rootStore, this.mt4Presenter, this.accountStore, DrameTraViewModel.class, lifecycle);
                // The fragment receives a new MapViewModelFactory over the map just built.
                drameTraAlertFragment.viewModelFactory = new MapViewModelFactory(classes);
                break;
            // Every index other than 0 lands here and repeats case 0 field for field, but for
            // DrameTraFragment.
            default:
                DrameTraFragment drameTraFragment = (DrameTraFragment) obj;
                HostComponent hostComponent2 = this.hostComponent;
                drameTraFragment.injector = hostComponent2.dispatchingInjector();
                AppComponent appComponent2 = hostComponent2.appComponent;
                CreateAccountNavigator createAccountNavigator2 = AppComponent.createAccountNavigator(appComponent2);
                AccountsListSheetLauncher accountsListSheetLauncher2 = AppComponent.accountsListSheetLauncher(appComponent2);
                drameTraFragment.accountActionsRouter = new AccountActionsRouter(createAccountNavigator2, accountsListSheetLauncher2);
                NavigatorFactory lifecycle2 = this.navigator;
                FragmentClassMap classes2 = MapBuilderFactory.buildMap(this.rootStore, this.mt4Presenter, this.accountStore, DrameTraViewModel.class, lifecycle2);
                drameTraFragment.viewModelFactory = new MapViewModelFactory(classes2);
                break;
        }
    }
}

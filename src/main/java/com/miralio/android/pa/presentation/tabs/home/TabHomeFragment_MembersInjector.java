/*
 * Writes eight dependencies into an existing TabHomeFragment. These are the child fragment
 * injector kept by its DaggerViewBindingFragment base, plus a view model factory, navigator,
 * tutorial overlay, notification center fragment factory, tab router, margin call notification and
 * price alerts flow fragment factory. The constructor or create stores one provider per
 * dependency. injectMembers then calls get on each provider in a fixed order and passes the value
 * to a static setter that assigns the matching field. Each static setter can also be called alone
 * to set one field.
 */
package com.miralio.android.pa.presentation.tabs.home;

import com.miralio.android.pa.navigation.Navigator;
import com.miralio.android.pa.presentation.main.tabs.router.TabRouter;
import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.features.jalnolio.api.presentation.overlay.JalnoLioOverlay;
import com.miralio.features.pricealert.api.presentation.flow.factory.PriceAlertsFlowFragmentFactory;
import com.miralio.notificationcenter.api.NotificationCenterFragmentFactory;
import com.miralio.features.terminal.api.presentation.margincall.MarginCallNotification;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TabHomeFragment_MembersInjector implements MembersInjector<TabHomeFragment> {
    /**
     * Source of the child fragment injector, which goes to the base-class injector rather than
     * into a field named here.
     */
    public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

    public final Provider<ViewModelFactory> viewModelFactoryProvider;

    public final Provider<Navigator> navigatorProvider;

    /**
     * Typed as JalnoLioOverlay but written into the fragment's tutorialOverlay field.
     */
    public final Provider<JalnoLioOverlay> tutorialOverlayProvider;

    public final Provider<NotificationCenterFragmentFactory> notificationCenterFragmentFactoryProvider;

    public final Provider<TabRouter> tabRouterProvider;

    public final Provider<MarginCallNotification> marginCallNotificationProvider;

    public final Provider<PriceAlertsFlowFragmentFactory> priceAlertsFragmentFactoryProvider;

    /**
     * All eight provider types are distinct, so passing them in the wrong order would fail to
     * compile.
     */
    public TabHomeFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
            Provider<ViewModelFactory> viewModelFactoryProvider,
            Provider<Navigator> navigatorProvider,
            Provider<JalnoLioOverlay> tutorialOverlayProvider,
            Provider<NotificationCenterFragmentFactory> notificationCenterFragmentFactoryProvider,
            Provider<TabRouter> tabRouterProvider,
            Provider<MarginCallNotification> marginCallNotificationProvider,
            Provider<PriceAlertsFlowFragmentFactory> priceAlertsFragmentFactoryProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.navigatorProvider = navigatorProvider;
        this.tutorialOverlayProvider = tutorialOverlayProvider;
        this.notificationCenterFragmentFactoryProvider = notificationCenterFragmentFactoryProvider;
        this.tabRouterProvider = tabRouterProvider;
        this.marginCallNotificationProvider = marginCallNotificationProvider;
        this.priceAlertsFragmentFactoryProvider = priceAlertsFragmentFactoryProvider;
    }

    /**
     * Does the same as the constructor but returns the MembersInjector interface type, so callers
     * need not name this class.
     */
    public static MembersInjector<TabHomeFragment> create(
            Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
            Provider<ViewModelFactory> viewModelFactoryProvider,
            Provider<Navigator> navigatorProvider,
            Provider<JalnoLioOverlay> tutorialOverlayProvider,
            Provider<NotificationCenterFragmentFactory> notificationCenterFragmentFactoryProvider,
            Provider<TabRouter> tabRouterProvider,
            Provider<MarginCallNotification> marginCallNotificationProvider,
            Provider<PriceAlertsFlowFragmentFactory> priceAlertsFragmentFactoryProvider) {
        return new TabHomeFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, navigatorProvider, tutorialOverlayProvider, notificationCenterFragmentFactoryProvider, tabRouterProvider, marginCallNotificationProvider, priceAlertsFragmentFactoryProvider);
    }

    @Override
    public void injectMembers(TabHomeFragment instance) {
        // The base-class field is injected first. If any later provider throws, the fields after
        // it keep whatever they held before the call.
        DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
        // Each get runs at injection time. Unscoped bindings give this fragment its own instances,
        // while scoped ones are shared with other users of the same component.
        injectFactory(instance, viewModelFactoryProvider.get());
        injectNavigator(instance, navigatorProvider.get());
        injectTutorialOverlay(instance, tutorialOverlayProvider.get());
        injectNotificationCenterFragmentFactory(instance, notificationCenterFragmentFactoryProvider.get());
        injectTabRouter(instance, tabRouterProvider.get());
        injectMarginCallNotification(instance, marginCallNotificationProvider.get());
        injectPriceAlertsFragmentFactory(instance, priceAlertsFragmentFactoryProvider.get());
    }

    /**
     * Each setter assigns the field directly, so the target field must be non-private and
     * reachable from this package. The annotation records the full name of the field it writes.
     */
    @InjectedFieldSignature("com.miralio.android.pa.presentation.tabs.home.TabHomeFragment.factory")
    public static void injectFactory(TabHomeFragment instance, ViewModelFactory factory) {
        instance.factory = factory;
    }

    @InjectedFieldSignature("com.miralio.android.pa.presentation.tabs.home.TabHomeFragment.navigator")
    public static void injectNavigator(TabHomeFragment instance, Navigator navigator) {
        instance.navigator = navigator;
    }

    /**
     * The parameter is named after the field, not after its JalnoLioOverlay type.
     */
    @InjectedFieldSignature("com.miralio.android.pa.presentation.tabs.home.TabHomeFragment.tutorialOverlay")
    public static void injectTutorialOverlay(TabHomeFragment instance,
            JalnoLioOverlay tutorialOverlay) {
        instance.tutorialOverlay = tutorialOverlay;
    }

    @InjectedFieldSignature("com.miralio.android.pa.presentation.tabs.home.TabHomeFragment.notificationCenterFragmentFactory")
    public static void injectNotificationCenterFragmentFactory(TabHomeFragment instance,
            NotificationCenterFragmentFactory notificationCenterFragmentFactory) {
        instance.notificationCenterFragmentFactory = notificationCenterFragmentFactory;
    }

    @InjectedFieldSignature("com.miralio.android.pa.presentation.tabs.home.TabHomeFragment.tabRouter")
    public static void injectTabRouter(TabHomeFragment instance, TabRouter tabRouter) {
        instance.tabRouter = tabRouter;
    }

    @InjectedFieldSignature("com.miralio.android.pa.presentation.tabs.home.TabHomeFragment.marginCallNotification")
    public static void injectMarginCallNotification(TabHomeFragment instance,
            MarginCallNotification marginCallNotification) {
        instance.marginCallNotification = marginCallNotification;
    }

    /**
     * This is the last setter that injectMembers calls. A throw from any earlier provider means it
     * is never reached.
     */
    @InjectedFieldSignature("com.miralio.android.pa.presentation.tabs.home.TabHomeFragment.priceAlertsFragmentFactory")
    public static void injectPriceAlertsFragmentFactory(TabHomeFragment instance,
            PriceAlertsFlowFragmentFactory priceAlertsFragmentFactory) {
        instance.priceAlertsFragmentFactory = priceAlertsFragmentFactory;
    }
}

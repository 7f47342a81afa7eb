/*
 * Fills the injectable fields of a TabHomeFragment from eleven providers. The constructor, or
 * create, only stores the providers. injectMembers then calls get on each provider once, in a
 * fixed order, and hands each result to a static helper that assigns one field. The child fragment
 * injector goes to the shared base-class injector first, and the other ten values go to fields
 * declared on TabHomeFragment itself. Because get runs on every injectMembers call, whether two
 * fragments share an object depends on how each provider is bound, not on this class.
 */
package com.miralio.features.tabs.accounts.impl.presentation.main.view;

import com.miralio.card.api.AccountCardFragmentFactory;
import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.features.jalnolio.api.presentation.overlay.JalnoLioOverlay;
import com.miralio.features.pricealert.api.presentation.flow.factory.PriceAlertsFlowFragmentFactory;
import com.miralio.features.cymenex.presentation.utils.factories.VellaToFragmentFactory;
import com.miralio.features.stories.api.StoriesFragmentFactory;
import com.miralio.features.terminal.api.presentation.margincall.MarginCallNotification;
import com.miralio.features.terminal.api.presentation.order.portfolio.views.factories.OrdersFragmentFactory;
import com.miralio.navigation.api.Router;
import com.miralio.notificationcenter.api.NotificationCenterFragmentFactory;
import com.miralio.tabs.api.di.TabRouterQualifier;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * The listed qualifier means that one dependency here, the Router, is looked up under
 * TabRouterQualifier rather than as a plain Router binding.
 */
@QualifierMetadata({"com.miralio.tabs.api.di.TabRouterQualifier"})
@DaggerGenerated
public final class TabHomeFragment_MembersInjector implements MembersInjector<TabHomeFragment> {
  // Feeds the child fragment injector field that belongs to the base class, not to
  // TabHomeFragment.
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<JalnoLioOverlay> jalnoLioOverlayProvider;

  public final Provider<NotificationCenterFragmentFactory> notificationCenterFragmentFactoryProvider;

  // Must supply the Router bound with TabRouterQualifier, and an unqualified Router binding does
  // not satisfy it.
  public final Provider<Router> tabRouterProvider;

  public final Provider<MarginCallNotification> marginCallNotificationProvider;

  public final Provider<PriceAlertsFlowFragmentFactory> priceAlertsFlowFragmentFactoryProvider;

  public final Provider<AccountCardFragmentFactory> accountCardFragmentFactoryProvider;

  public final Provider<OrdersFragmentFactory> ordersFragmentFactoryProvider;

  public final Provider<StoriesFragmentFactory> storiesFragmentFactoryProvider;

  public final Provider<VellaToFragmentFactory> vellaToFragmentFactoryProvider;

  // Stores the providers without calling them, so no dependency is built until injectMembers runs.
  public TabHomeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<JalnoLioOverlay> jalnoLioOverlayProvider,
      Provider<NotificationCenterFragmentFactory> notificationCenterFragmentFactoryProvider,
      Provider<Router> tabRouterProvider,
      Provider<MarginCallNotification> marginCallNotificationProvider,
      Provider<PriceAlertsFlowFragmentFactory> priceAlertsFlowFragmentFactoryProvider,
      Provider<AccountCardFragmentFactory> accountCardFragmentFactoryProvider,
      Provider<OrdersFragmentFactory> ordersFragmentFactoryProvider,
      Provider<StoriesFragmentFactory> storiesFragmentFactoryProvider,
      Provider<VellaToFragmentFactory> vellaToFragmentFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.jalnoLioOverlayProvider = jalnoLioOverlayProvider;
    this.notificationCenterFragmentFactoryProvider = notificationCenterFragmentFactoryProvider;
    this.tabRouterProvider = tabRouterProvider;
    this.marginCallNotificationProvider = marginCallNotificationProvider;
    this.priceAlertsFlowFragmentFactoryProvider = priceAlertsFlowFragmentFactoryProvider;
    this.accountCardFragmentFactoryProvider = accountCardFragmentFactoryProvider;
    this.ordersFragmentFactoryProvider = ordersFragmentFactoryProvider;
    this.storiesFragmentFactoryProvider = storiesFragmentFactoryProvider;
    this.vellaToFragmentFactoryProvider = vellaToFragmentFactoryProvider;
  }

  // Takes the same eleven providers in the same order as the constructor. Every parameter has a
  // different type argument, so passing them in the wrong order fails to compile rather than
  // mixing up fields.
  public static MembersInjector<TabHomeFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<JalnoLioOverlay> jalnoLioOverlayProvider,
      Provider<NotificationCenterFragmentFactory> notificationCenterFragmentFactoryProvider,
      Provider<Router> tabRouterProvider,
      Provider<MarginCallNotification> marginCallNotificationProvider,
      Provider<PriceAlertsFlowFragmentFactory> priceAlertsFlowFragmentFactoryProvider,
      Provider<AccountCardFragmentFactory> accountCardFragmentFactoryProvider,
      Provider<OrdersFragmentFactory> ordersFragmentFactoryProvider,
      Provider<StoriesFragmentFactory> storiesFragmentFactoryProvider,
      Provider<VellaToFragmentFactory> vellaToFragmentFactoryProvider) {
    return new TabHomeFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, jalnoLioOverlayProvider, notificationCenterFragmentFactoryProvider, tabRouterProvider, marginCallNotificationProvider, priceAlertsFlowFragmentFactoryProvider, accountCardFragmentFactoryProvider, ordersFragmentFactoryProvider, storiesFragmentFactoryProvider, vellaToFragmentFactoryProvider);
  }

  // Calls each provider exactly once per call, base-class field first and then the ten
  // TabHomeFragment fields. A provider that throws stops the sequence, and the later fields are
  // not assigned by this call.
  @Override
  public void injectMembers(TabHomeFragment instance) {
    // TabHomeFragment is passed to the base-class injector's helper, so it must fit that helper's
    // parameter type.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // The ViewModelFactory value lands in the fragment's field named factory.
    injectFactory(instance, viewModelFactoryProvider.get());
    // The JalnoLioOverlay value is stored in the fragment's tutorialOverlay field.
    injectTutorialOverlay(instance, jalnoLioOverlayProvider.get());
    injectNotificationCenterFragmentFactory(instance, notificationCenterFragmentFactoryProvider.get());
    injectTabRouter(instance, tabRouterProvider.get());
    // Like every other line here, this fetches the dependency at injection time, whether or not
    // the fragment later uses it.
    injectMarginCallNotification(instance, marginCallNotificationProvider.get());
    // The flow factory provider fills the field named priceAlertsFragmentFactory.
    injectPriceAlertsFragmentFactory(instance, priceAlertsFlowFragmentFactoryProvider.get());
    injectAccountCardFragmentFactory(instance, accountCardFragmentFactoryProvider.get());
    injectOrdersFragmentFactory(instance, ordersFragmentFactoryProvider.get());
    injectStoriesFragmentFactory(instance, storiesFragmentFactoryProvider.get());
    injectVellaToFragmentFactory(instance, vellaToFragmentFactoryProvider.get());
  }

  // Each static helper writes one field directly and names that field in InjectedFieldSignature.
  // Callers can also use a helper alone to set a single field without building the whole injector.
  @InjectedFieldSignature("com.miralio.features.tabs.accounts.impl.presentation.main.view.TabHomeFragment.factory")
  public static void injectFactory(TabHomeFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.miralio.features.tabs.accounts.impl.presentation.main.view.TabHomeFragment.tutorialOverlay")
  public static void injectTutorialOverlay(TabHomeFragment instance,
      JalnoLioOverlay tutorialOverlay) {
    instance.tutorialOverlay = tutorialOverlay;
  }

  @InjectedFieldSignature("com.miralio.features.tabs.accounts.impl.presentation.main.view.TabHomeFragment.notificationCenterFragmentFactory")
  public static void injectNotificationCenterFragmentFactory(TabHomeFragment instance,
      NotificationCenterFragmentFactory notificationCenterFragmentFactory) {
    instance.notificationCenterFragmentFactory = notificationCenterFragmentFactory;
  }

  // The qualifier on this helper marks the Router parameter as the TabRouterQualifier binding,
  // matching the provider passed to the constructor.
  @InjectedFieldSignature("com.miralio.features.tabs.accounts.impl.presentation.main.view.TabHomeFragment.tabRouter")
  @TabRouterQualifier
  public static void injectTabRouter(TabHomeFragment instance, Router tabRouter) {
    instance.tabRouter = tabRouter;
  }

  @InjectedFieldSignature("com.miralio.features.tabs.accounts.impl.presentation.main.view.TabHomeFragment.marginCallNotification")
  public static void injectMarginCallNotification(TabHomeFragment instance,
      MarginCallNotification marginCallNotification) {
    instance.marginCallNotification = marginCallNotification;
  }

  @InjectedFieldSignature("com.miralio.features.tabs.accounts.impl.presentation.main.view.TabHomeFragment.priceAlertsFragmentFactory")
  public static void injectPriceAlertsFragmentFactory(TabHomeFragment instance,
      PriceAlertsFlowFragmentFactory priceAlertsFragmentFactory) {
    instance.priceAlertsFragmentFactory = priceAlertsFragmentFactory;
  }

  @InjectedFieldSignature("com.miralio.features.tabs.accounts.impl.presentation.main.view.TabHomeFragment.accountCardFragmentFactory")
  public static void injectAccountCardFragmentFactory(TabHomeFragment instance,
      AccountCardFragmentFactory accountCardFragmentFactory) {
    instance.accountCardFragmentFactory = accountCardFragmentFactory;
  }

  @InjectedFieldSignature("com.miralio.features.tabs.accounts.impl.presentation.main.view.TabHomeFragment.ordersFragmentFactory")
  public static void injectOrdersFragmentFactory(TabHomeFragment instance,
      OrdersFragmentFactory ordersFragmentFactory) {
    instance.ordersFragmentFactory = ordersFragmentFactory;
  }

  @InjectedFieldSignature("com.miralio.features.tabs.accounts.impl.presentation.main.view.TabHomeFragment.storiesFragmentFactory")
  public static void injectStoriesFragmentFactory(TabHomeFragment instance,
      StoriesFragmentFactory storiesFragmentFactory) {
    instance.storiesFragmentFactory = storiesFragmentFactory;
  }

  // This is the last field written by injectMembers. A further injected field would need its own
  // provider field, constructor and create parameters, a helper like this one and a call in
  // injectMembers.
  @InjectedFieldSignature("com.miralio.features.tabs.accounts.impl.presentation.main.view.TabHomeFragment.vellaToFragmentFactory")
  public static void injectVellaToFragmentFactory(TabHomeFragment instance,
      VellaToFragmentFactory vellaToFragmentFactory) {
    instance.vellaToFragmentFactory = vellaToFragmentFactory;
  }
}

package com.miralio.features.terminal.impl.presentation.order.portfolio.views;

import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import portfolioviews.OrdersNavigator;
import tracking.AnalyticsTracker;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrdersFragment_MembersInjector implements MembersInjector<OrdersFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public final Provider<OrdersNavigator> navigatorProvider;

  // The three providers are taken positionally, in the same order as create(). Reordering one list
  // without the other would pass the wrong provider to a field.
  public OrdersFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<OrdersNavigator> navigatorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<OrdersFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<OrdersNavigator> navigatorProvider) {
    return new OrdersFragment_MembersInjector(childFragmentInjectorProvider, analyticsTrackerProvider, navigatorProvider);
  }

  // Order is the child injector via the base class, then analyticsTracker and navigator. Each
  // provider is read exactly once per call, so unscoped bindings give the fragment fresh instances
  // every time it is injected.
  @Override
  public void injectMembers(OrdersFragment instance) {
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  // Each static injector writes one field directly and can be called alone, the way
  // injectChildFragmentInjector from the base class is reused above. Every target field must stay
  // non-private.
  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.order.portfolio.views.OrdersFragment.analyticsTracker")
  public static void injectAnalyticsTracker(OrdersFragment instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.order.portfolio.views.OrdersFragment.navigator")
  public static void injectNavigator(OrdersFragment instance, OrdersNavigator navigator) {
    instance.navigator = navigator;
  }
}

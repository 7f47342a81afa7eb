/*
 * Fills the injectable fields of an existing MT5NotSupportedFragment. injectMembers() passes the
 * child fragment injector to the static injectChildFragmentInjector of
 * DaggerViewBindingFragment_MembersInjector. It then writes the router and appAnalytics fields
 * through their own static setters. The three providers are held as given, and each is read once
 * per injectMembers() call.
 */
package com.miralio.features.terminal.impl.presentation.order.portfolio.views;

import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.features.terminal.impl.presentation.navigation.TerminalRouter;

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
public final class MT5NotSupportedFragment_MembersInjector implements MembersInjector<MT5NotSupportedFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<TerminalRouter> routerProvider;

  public final Provider<AppAnalytics> appAnalyticsProvider;

  // Parameters arrive in the same order as in create(): child injector, router, analytics. The
  // constructor only stores them and fetches nothing.
  public MT5NotSupportedFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<TerminalRouter> routerProvider, Provider<AppAnalytics> appAnalyticsProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.routerProvider = routerProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
  }

  public static MembersInjector<MT5NotSupportedFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<TerminalRouter> routerProvider, Provider<AppAnalytics> appAnalyticsProvider) {
    return new MT5NotSupportedFragment_MembersInjector(childFragmentInjectorProvider, routerProvider, appAnalyticsProvider);
  }

  @Override
  public void injectMembers(MT5NotSupportedFragment instance) {
    // Steps run in a fixed order: the inherited child injector, then the router, then analytics.
    // Each value comes from its provider's get() at this moment, so unscoped bindings give the
    // fragment fresh instances every time it is injected.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectRouter(instance, routerProvider.get());
    injectAppAnalytics(instance, appAnalyticsProvider.get());
  }

  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.order.portfolio.views.MT5NotSupportedFragment.router")
  public static void injectRouter(MT5NotSupportedFragment instance, TerminalRouter router) {
    instance.router = router;
  }

  // The annotation string names the field this setter writes,
  // MT5NotSupportedFragment.appAnalytics, and it must match that field.
  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.order.portfolio.views.MT5NotSupportedFragment.appAnalytics")
  public static void injectAppAnalytics(MT5NotSupportedFragment instance,
      AppAnalytics appAnalytics) {
    instance.appAnalytics = appAnalytics;
  }
}

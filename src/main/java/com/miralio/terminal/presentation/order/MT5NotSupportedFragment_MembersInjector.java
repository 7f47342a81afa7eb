/*
 * Injects three dependencies into an MT5NotSupportedFragment. The constructor or create keeps
 * three providers, and each injectMembers call asks every provider once, in the fixed order
 * child-fragment injector, router, analytics. The first value goes through the
 * DaggerViewBindingFragment_MembersInjector helper; the other two are written by this class's
 * static injectRouter and injectAppAnalytics, which can also be called directly with a value
 * already in hand.
 */
package com.miralio.terminal.presentation.order;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MT5NotSupportedFragment_MembersInjector implements MembersInjector<MT5NotSupportedFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<TerminalRouter> routerProvider;

  public final Provider<AppAnalytics> appAnalyticsProvider;

  public MT5NotSupportedFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<TerminalRouter> routerProvider, Provider<AppAnalytics> appAnalyticsProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.routerProvider = routerProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
  }

  // Static counterpart of the constructor, taking the same three providers and returning the
  // injector typed as MembersInjector.
  public static MembersInjector<MT5NotSupportedFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<TerminalRouter> routerProvider, Provider<AppAnalytics> appAnalyticsProvider) {
    return new MT5NotSupportedFragment_MembersInjector(childFragmentInjectorProvider, routerProvider, appAnalyticsProvider);
  }

  @Override
  public void injectMembers(MT5NotSupportedFragment instance) {
    // The order only shows when a provider throws: values assigned before the failure remain on
    // the fragment, and the rest are left untouched.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectRouter(instance, routerProvider.get());
    injectAppAnalytics(instance, appAnalyticsProvider.get());
  }

  @InjectedFieldSignature("com.miralio.terminal.presentation.order.MT5NotSupportedFragment.router")
  public static void injectRouter(MT5NotSupportedFragment instance, TerminalRouter router) {
    instance.router = router;
  }

  // Writes the appAnalytics field named in the annotation; the value is stored as given, null
  // included, with no check.
  @InjectedFieldSignature("com.miralio.terminal.presentation.order.MT5NotSupportedFragment.appAnalytics")
  public static void injectAppAnalytics(MT5NotSupportedFragment instance, AppAnalytics appAnalytics) {
    instance.appAnalytics = appAnalytics;
  }
}

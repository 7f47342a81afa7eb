/*
 * Injects six dependencies into an existing LordeRixFragment. The child-fragment injector is set
 * through the DaggerBaseFragment members injector, and Gson, analytics, router, init-data factory
 * and WebView theme switcher go through this class's static setters. The constructor and create()
 * only keep the providers. injectMembers() resolves every provider once per call, so injecting the
 * same fragment twice replaces each field with a fresh lookup. The static setters can also be
 * called directly by code that already holds the values.
 */
package com.miralio.features.kyc.impl.presentation.widget.views;

import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.core.presentation.di.DaggerBaseFragment_MembersInjector;
import com.miralio.features.kyc.impl.presentation.widget.factories.LordeRixInitDataFactory;
import com.miralio.features.kyc.impl.presentation.widget.routers.LordeRixRouter;
import com.miralio.features.themeswitcher.api.WebViewThemeSwitcher;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Fills a LordeRixFragment's injectable fields after the fragment exists. The fields are assigned
 * directly from this class, so each target field must stay non-private.
 */
@QualifierMetadata
@DaggerGenerated
public final class LordeRixFragment_MembersInjector implements MembersInjector<LordeRixFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<AppAnalytics> analyticsProvider;

  public final Provider<LordeRixRouter> routerProvider;

  public final Provider<LordeRixInitDataFactory> initDataFactoryProvider;

  public final Provider<WebViewThemeSwitcher> webViewThemeSwitcherProvider;

  /**
   * Providers are kept in the same order in which injectMembers() uses them.
   */
  public LordeRixFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Gson> gsonProvider, Provider<AppAnalytics> analyticsProvider,
      Provider<LordeRixRouter> routerProvider,
      Provider<LordeRixInitDataFactory> initDataFactoryProvider,
      Provider<WebViewThemeSwitcher> webViewThemeSwitcherProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.gsonProvider = gsonProvider;
    this.analyticsProvider = analyticsProvider;
    this.routerProvider = routerProvider;
    this.initDataFactoryProvider = initDataFactoryProvider;
    this.webViewThemeSwitcherProvider = webViewThemeSwitcherProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, so callers see only injectMembers(); the
   * providers are stored here but not yet called.
   */
  public static MembersInjector<LordeRixFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Gson> gsonProvider, Provider<AppAnalytics> analyticsProvider,
      Provider<LordeRixRouter> routerProvider,
      Provider<LordeRixInitDataFactory> initDataFactoryProvider,
      Provider<WebViewThemeSwitcher> webViewThemeSwitcherProvider) {
    return new LordeRixFragment_MembersInjector(childFragmentInjectorProvider, gsonProvider, analyticsProvider, routerProvider, initDataFactoryProvider, webViewThemeSwitcherProvider);
  }

  @Override
  public void injectMembers(LordeRixFragment instance) {
    // The base-class field is set first, through the superclass injector's own setter, before any
    // of LordeRixFragment's own fields.
    DaggerBaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectGson(instance, gsonProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    // The router is resolved while this fragment is still being injected.
    // LordeRixRouterImpl_Factory builds a router from a LordeRixFragment provider, and that
    // provider is called at this same moment.
    injectRouter(instance, routerProvider.get());
    // When bound to LordeRixInitDataFactory_Factory, each injection receives a newly built
    // init-data factory rather than a shared one.
    injectInitDataFactory(instance, initDataFactoryProvider.get());
    injectWebViewThemeSwitcher(instance, webViewThemeSwitcherProvider.get());
  }

  /**
   * Each static setter names its target field in the signature annotation, so renaming or moving a
   * field in LordeRixFragment must be reflected here.
   */
  @InjectedFieldSignature("com.miralio.features.kyc.impl.presentation.widget.views.LordeRixFragment.gson")
  public static void injectGson(LordeRixFragment instance, Gson gson) {
    instance.gson = gson;
  }

  @InjectedFieldSignature("com.miralio.features.kyc.impl.presentation.widget.views.LordeRixFragment.analytics")
  public static void injectAnalytics(LordeRixFragment instance, AppAnalytics analytics) {
    // Like the other setters, this one assigns the value exactly as given, with no check,
    // overwriting any earlier value in the field.
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("com.miralio.features.kyc.impl.presentation.widget.views.LordeRixFragment.router")
  public static void injectRouter(LordeRixFragment instance, LordeRixRouter router) {
    instance.router = router;
  }

  @InjectedFieldSignature("com.miralio.features.kyc.impl.presentation.widget.views.LordeRixFragment.initDataFactory")
  public static void injectInitDataFactory(LordeRixFragment instance,
      LordeRixInitDataFactory initDataFactory) {
    instance.initDataFactory = initDataFactory;
  }

  @InjectedFieldSignature("com.miralio.features.kyc.impl.presentation.widget.views.LordeRixFragment.webViewThemeSwitcher")
  public static void injectWebViewThemeSwitcher(LordeRixFragment instance,
      WebViewThemeSwitcher webViewThemeSwitcher) {
    instance.webViewThemeSwitcher = webViewThemeSwitcher;
  }
}

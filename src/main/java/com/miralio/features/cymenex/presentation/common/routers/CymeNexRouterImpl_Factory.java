/*
 * Connects the dependency graph to CymeNexRouterImpl. The constructor keeps four providers without
 * calling them. get() resolves each one in argument order and hands the results to newInstance,
 * which calls the router constructor. create is a static equivalent of the constructor.
 * newInstance can be called directly when the four dependencies are already in hand.
 */
package com.miralio.features.cymenex.presentation.common.routers;

import com.miralio.features.performance.api.presentation.factories.PerformanceFragmentFactory;
import com.miralio.features.terminal.api.presentation.order.closed.details.views.factories.ClosedOrderDialogFactory;
import com.miralio.webview.api.factories.WebViewIntentFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds CymeNexRouterImpl from four providers. No scope is declared here, so each get() creates a
 * new router.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CymeNexRouterImpl_Factory implements Factory<CymeNexRouterImpl> {
  /**
   * Stored as providers rather than values, so nothing is fetched until get() runs.
   */
  public final Provider<VellaToRouterProvider> summaryRouterProvider;

  public final Provider<PerformanceFragmentFactory> performanceFragmentFactoryProvider;

  public final Provider<ClosedOrderDialogFactory> closedOrderDialogFactoryProvider;

  public final Provider<WebViewIntentFactory> webViewIntentFactoryProvider;

  public CymeNexRouterImpl_Factory(Provider<VellaToRouterProvider> summaryRouterProvider,
      Provider<PerformanceFragmentFactory> performanceFragmentFactoryProvider,
      Provider<ClosedOrderDialogFactory> closedOrderDialogFactoryProvider,
      Provider<WebViewIntentFactory> webViewIntentFactoryProvider) {
    this.summaryRouterProvider = summaryRouterProvider;
    this.performanceFragmentFactoryProvider = performanceFragmentFactoryProvider;
    this.closedOrderDialogFactoryProvider = closedOrderDialogFactoryProvider;
    this.webViewIntentFactoryProvider = webViewIntentFactoryProvider;
  }

  @Override
  public CymeNexRouterImpl get() {
    // The four providers are resolved left to right. If any of them throws, the exception
    // propagates and no router is built.
    return newInstance(summaryRouterProvider.get(), performanceFragmentFactoryProvider.get(), closedOrderDialogFactoryProvider.get(), webViewIntentFactoryProvider.get());
  }

  /**
   * Does the same as the constructor and adds no caching or checks.
   */
  public static CymeNexRouterImpl_Factory create(
      Provider<VellaToRouterProvider> summaryRouterProvider,
      Provider<PerformanceFragmentFactory> performanceFragmentFactoryProvider,
      Provider<ClosedOrderDialogFactory> closedOrderDialogFactoryProvider,
      Provider<WebViewIntentFactory> webViewIntentFactoryProvider) {
    return new CymeNexRouterImpl_Factory(summaryRouterProvider, performanceFragmentFactoryProvider, closedOrderDialogFactoryProvider, webViewIntentFactoryProvider);
  }

  /**
   * Arguments are passed positionally to the router constructor, so their order here must match
   * it.
   */
  public static CymeNexRouterImpl newInstance(VellaToRouterProvider summaryRouterProvider,
      PerformanceFragmentFactory performanceFragmentFactory,
      ClosedOrderDialogFactory closedOrderDialogFactory,
      WebViewIntentFactory webViewIntentFactory) {
    return new CymeNexRouterImpl(summaryRouterProvider, performanceFragmentFactory, closedOrderDialogFactory, webViewIntentFactory);
  }
}

/*
 * Assembles CymeNexOrdersViewModel from six dependencies. The injection graph makes one factory
 * through create(), with a provider for each dependency. Each get() then resolves every provider
 * and passes the values, in constructor order, to newInstance(). Code that already holds the
 * dependencies can skip the providers and call newInstance() directly.
 */
package com.miralio.features.cymenex.presentation.orders.viewmodels;

import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.features.cymenex.domain.repositories.CymeNexEventOrdersRepository;
import com.miralio.features.cymenex.domain.repositories.CymeNexEventSummaryRepository;
import com.miralio.features.cymenex.presentation.orders.viewmodels.factories.CymeNexOrderFactory;
import com.miralio.features.cymenex.presentation.summary.common.viewmodels.VellaToContext;
import com.miralio.terminal.connection.provider.TerminalConnection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds a new CymeNexOrdersViewModel on every get(). No scope is declared, so nothing here caches
 * the view model or its dependencies.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CymeNexOrdersViewModel_Factory implements Factory<CymeNexOrdersViewModel> {
  // This provider supplies a VellaToContext, not an Android Context.
  public final Provider<VellaToContext> contextProvider;

  // This provider is resolved anew on each get(). Whether that yields a fresh TerminalConnection
  // or a shared one depends on the binding's scope.
  public final Provider<TerminalConnection> connectionProvider;

  public final Provider<CymeNexOrderFactory> orderFactoryProvider;

  public final Provider<CymeNexEventSummaryRepository> summaryRepositoryProvider;

  public final Provider<CymeNexEventOrdersRepository> ordersRepositoryProvider;

  public final Provider<AppAnalytics> analyticsProvider;

  public CymeNexOrdersViewModel_Factory(Provider<VellaToContext> contextProvider,
      Provider<TerminalConnection> connectionProvider,
      Provider<CymeNexOrderFactory> orderFactoryProvider,
      Provider<CymeNexEventSummaryRepository> summaryRepositoryProvider,
      Provider<CymeNexEventOrdersRepository> ordersRepositoryProvider,
      Provider<AppAnalytics> analyticsProvider) {
    this.contextProvider = contextProvider;
    this.connectionProvider = connectionProvider;
    this.orderFactoryProvider = orderFactoryProvider;
    this.summaryRepositoryProvider = summaryRepositoryProvider;
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CymeNexOrdersViewModel get() {
    // Java evaluates the provider calls left to right. If any get() throws, construction stops
    // before the view model exists, and only the providers to its left have run.
    return newInstance(contextProvider.get(), connectionProvider.get(), orderFactoryProvider.get(), summaryRepositoryProvider.get(), ordersRepositoryProvider.get(), analyticsProvider.get());
  }

  // create() only stores the providers and resolves none of them. A failure while building a
  // dependency therefore shows up on the first get(), not here.
  public static CymeNexOrdersViewModel_Factory create(Provider<VellaToContext> contextProvider,
      Provider<TerminalConnection> connectionProvider,
      Provider<CymeNexOrderFactory> orderFactoryProvider,
      Provider<CymeNexEventSummaryRepository> summaryRepositoryProvider,
      Provider<CymeNexEventOrdersRepository> ordersRepositoryProvider,
      Provider<AppAnalytics> analyticsProvider) {
    return new CymeNexOrdersViewModel_Factory(contextProvider, connectionProvider, orderFactoryProvider, summaryRepositoryProvider, ordersRepositoryProvider, analyticsProvider);
  }

  // Builds the view model from explicit arguments without touching any provider. The parameter
  // order must stay in step with the CymeNexOrdersViewModel constructor.
  public static CymeNexOrdersViewModel newInstance(VellaToContext context,
      TerminalConnection connection, CymeNexOrderFactory orderFactory,
      CymeNexEventSummaryRepository summaryRepository, CymeNexEventOrdersRepository ordersRepository,
      AppAnalytics analytics) {
    return new CymeNexOrdersViewModel(context, connection, orderFactory, summaryRepository, ordersRepository, analytics);
  }
}

/*
 * Builds a PendingOrderViewModel on demand for dependency injection. Four providers are stored at
 * construction, and each get() pulls one value from each of them and hands the values, in
 * constructor order, to newInstance, which calls the view model's constructor.
 */
package com.miralio.features.terminal.impl.presentation.order.pending.details.viewmodels;

import com.miralio.commons.analytics.api.Origin;
import com.miralio.features.terminal.impl.presentation.order.commons.viewmodels.OrderEditForm;
import com.miralio.terminal.connection.provider.CurrentConnectionProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope metadata marks the view model as unscoped, so every get() ends in a fresh
 * constructor call. The Named qualifier metadata records that some dependency of this constructor
 * is bound under a javax.inject.Named qualifier.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class PendingOrderViewModel_Factory implements Factory<PendingOrderViewModel> {
  public final Provider<PendingOrderViewModel.Args> argsProvider;

  public final Provider<CurrentConnectionProvider> connectionProvider;

  public final Provider<Origin> originProvider;

  public final Provider<OrderEditForm> formProvider;

  public PendingOrderViewModel_Factory(Provider<PendingOrderViewModel.Args> argsProvider,
      Provider<CurrentConnectionProvider> connectionProvider, Provider<Origin> originProvider,
      Provider<OrderEditForm> formProvider) {
    this.argsProvider = argsProvider;
    this.connectionProvider = connectionProvider;
    this.originProvider = originProvider;
    this.formProvider = formProvider;
  }

  /**
   * Resolves the providers in the order args, connection, origin, form on every call, and nothing
   * is cached between calls. No null check happens here, so a null from a provider reaches the
   * constructor unchanged.
   */
  @Override
  public PendingOrderViewModel get() {
    return newInstance(argsProvider.get(), connectionProvider.get(), originProvider.get(), formProvider.get());
  }

  /**
   * Equivalent to the constructor; it exists so callers can obtain the factory through a static
   * method.
   */
  public static PendingOrderViewModel_Factory create(
      Provider<PendingOrderViewModel.Args> argsProvider,
      Provider<CurrentConnectionProvider> connectionProvider, Provider<Origin> originProvider,
      Provider<OrderEditForm> formProvider) {
    return new PendingOrderViewModel_Factory(argsProvider, connectionProvider, originProvider, formProvider);
  }

  /**
   * Constructs the view model from values that are already resolved, for callers that hold the
   * dependencies themselves instead of providers.
   */
  public static PendingOrderViewModel newInstance(PendingOrderViewModel.Args args,
      CurrentConnectionProvider connection, Origin origin, OrderEditForm form) {
    return new PendingOrderViewModel(args, connection, origin, form);
  }
}

/*
 * Dagger factory for PriceAlertsConnectionInitializerImpl, built from a BaseProvider, a
 * PriceAlertProvider and CoroutineDispatchers. get() resolves the three providers in constructor
 * order and passes them to newInstance, which calls the constructor. With no scope recorded, every
 * get() yields a new initializer.
 */
package com.miralio.android.pa.di.feature.pricealert;

import com.miralio.commons.coroutines.api.CoroutineDispatchers;
import com.miralio.terminal.connection.provider.base.BaseProvider;
import com.miralio.terminal.connection.provider.pricealert.PriceAlertProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The PriceAlerts qualifier is recorded as metadata for Dagger's processing; nothing in this class
 * reads it.
 */
@ScopeMetadata
@QualifierMetadata("com.miralio.terminal.connection.di.annotation.PriceAlerts")
@DaggerGenerated
public final class PriceAlertsConnectionInitializerImpl_Factory implements Factory<PriceAlertsConnectionInitializerImpl> {
  public final Provider<BaseProvider> baseProviderProvider;

  public final Provider<PriceAlertProvider> priceAlertProviderProvider;

  public final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * Holds providers rather than instances, so creating the factory resolves nothing.
   */
  public PriceAlertsConnectionInitializerImpl_Factory(Provider<BaseProvider> baseProviderProvider,
      Provider<PriceAlertProvider> priceAlertProviderProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.baseProviderProvider = baseProviderProvider;
    this.priceAlertProviderProvider = priceAlertProviderProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public PriceAlertsConnectionInitializerImpl get() {
    return newInstance(baseProviderProvider.get(), priceAlertProviderProvider.get(), dispatchersProvider.get());
  }

  public static PriceAlertsConnectionInitializerImpl_Factory create(
      Provider<BaseProvider> baseProviderProvider,
      Provider<PriceAlertProvider> priceAlertProviderProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new PriceAlertsConnectionInitializerImpl_Factory(baseProviderProvider, priceAlertProviderProvider, dispatchersProvider);
  }

  /**
   * Calls the constructor directly without touching the providers and adds no null checks, so it
   * fits callers that already hold all three dependencies.
   */
  public static PriceAlertsConnectionInitializerImpl newInstance(BaseProvider baseProvider,
      PriceAlertProvider priceAlertProvider, CoroutineDispatchers dispatchers) {
    return new PriceAlertsConnectionInitializerImpl(baseProvider, priceAlertProvider, dispatchers);
  }
}

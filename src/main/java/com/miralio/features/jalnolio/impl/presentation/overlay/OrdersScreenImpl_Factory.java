/*
 * Builds OrdersScreenImpl for Dagger from a single tooltips holder provider, resolved once inside
 * each get() call, so every call yields a new screen. Unlike the other two overlay screens, it
 * takes no analytics dependency.
 */
package com.miralio.features.jalnolio.impl.presentation.overlay;

import com.miralio.features.jalnolio.impl.presentation.tooltips.TooltipsHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrdersScreenImpl_Factory implements Factory<OrdersScreenImpl> {
  public final Provider<TooltipsHolder> tooltipsHolderProvider;

  public OrdersScreenImpl_Factory(Provider<TooltipsHolder> tooltipsHolderProvider) {
    this.tooltipsHolderProvider = tooltipsHolderProvider;
  }

  @Override
  public OrdersScreenImpl get() {
    return newInstance(tooltipsHolderProvider.get());
  }

  public static OrdersScreenImpl_Factory create(Provider<TooltipsHolder> tooltipsHolderProvider) {
    // Stores the provider as given; it is not called until get().
    return new OrdersScreenImpl_Factory(tooltipsHolderProvider);
  }

  public static OrdersScreenImpl newInstance(TooltipsHolder tooltipsHolder) {
    return new OrdersScreenImpl(tooltipsHolder);
  }
}

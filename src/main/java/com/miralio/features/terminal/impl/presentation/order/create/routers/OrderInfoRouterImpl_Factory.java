/*
 * Builds OrderInfoRouterImpl by giving it the Provider of OrderInfoFragment rather than a
 * fragment, and returns a new router on each get call.
 */
package com.miralio.features.terminal.impl.presentation.order.create.routers;

import com.miralio.features.terminal.impl.presentation.order.create.views.OrderInfoFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderInfoRouterImpl_Factory implements Factory<OrderInfoRouterImpl> {
  public final Provider<OrderInfoFragment> orderInfoFragmentProvider;

  public OrderInfoRouterImpl_Factory(Provider<OrderInfoFragment> orderInfoFragmentProvider) {
    this.orderInfoFragmentProvider = orderInfoFragmentProvider;
  }

  @Override
  public OrderInfoRouterImpl get() {
    // Passes the Provider itself instead of calling get on it, so building the router obtains no
    // OrderInfoFragment; a fragment is fetched only when the router itself calls get on that
    // provider.
    return newInstance(orderInfoFragmentProvider);
  }

  public static OrderInfoRouterImpl_Factory create(
      Provider<OrderInfoFragment> orderInfoFragmentProvider) {
    return new OrderInfoRouterImpl_Factory(orderInfoFragmentProvider);
  }

  public static OrderInfoRouterImpl newInstance(
      Provider<OrderInfoFragment> orderInfoFragmentProvider) {
    return new OrderInfoRouterImpl(orderInfoFragmentProvider);
  }
}

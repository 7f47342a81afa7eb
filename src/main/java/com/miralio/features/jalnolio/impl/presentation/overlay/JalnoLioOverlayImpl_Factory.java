/*
 * Assembles JalnoLioOverlayImpl from three overlay screens (instruments, new order and orders),
 * each drawn from its own provider. get() resolves the three providers once each, in that order,
 * and passes the screens to newInstance(). The screens' own dependencies on a tooltips holder and
 * analytics are resolved inside their providers, not here. Each get() builds a new overlay object.
 */
package com.miralio.features.jalnolio.impl.presentation.overlay;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class JalnoLioOverlayImpl_Factory implements Factory<JalnoLioOverlayImpl> {
  public final Provider<InstrumentsScreenImpl> instrumentsScreenProvider;

  public final Provider<NewOrderScreenImpl> newOrderScreenProvider;

  public final Provider<OrdersScreenImpl> ordersScreenProvider;

  public JalnoLioOverlayImpl_Factory(
      Provider<InstrumentsScreenImpl> instrumentsScreenProvider,
      Provider<NewOrderScreenImpl> newOrderScreenProvider,
      Provider<OrdersScreenImpl> ordersScreenProvider) {
    this.instrumentsScreenProvider = instrumentsScreenProvider;
    this.newOrderScreenProvider = newOrderScreenProvider;
    this.ordersScreenProvider = ordersScreenProvider;
  }

  @Override
  public JalnoLioOverlayImpl get() {
    // If a screen provider builds a new object on every call, as the screen factories in this
    // package do, each overlay gets its own three screens.
    return newInstance(instrumentsScreenProvider.get(), newOrderScreenProvider.get(), ordersScreenProvider.get());
  }

  public static JalnoLioOverlayImpl_Factory create(
      Provider<InstrumentsScreenImpl> instrumentsScreenProvider,
      Provider<NewOrderScreenImpl> newOrderScreenProvider,
      Provider<OrdersScreenImpl> ordersScreenProvider) {
    return new JalnoLioOverlayImpl_Factory(instrumentsScreenProvider, newOrderScreenProvider, ordersScreenProvider);
  }

  public static JalnoLioOverlayImpl newInstance(InstrumentsScreenImpl instrumentsScreen,
      NewOrderScreenImpl newOrderScreen, OrdersScreenImpl ordersScreen) {
    return new JalnoLioOverlayImpl(instrumentsScreen, newOrderScreen, ordersScreen);
  }
}

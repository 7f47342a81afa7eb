/*
 * Builds AccountDetailsFundFactoryImpl objects for Dagger from four providers: one each for the
 * values, orders and buttons block factories, and one for operation buttons. The constructor or
 * create() only stores the providers. Each get() call then pulls one object from every provider
 * and passes them to newInstance, which calls the constructor with them in the same order. No
 * state is kept besides the four providers.
 */
package com.miralio.account.details.presentation.funds.viewmodel.factories.content;

import com.miralio.account.details.presentation.funds.viewmodel.factories.blocks.buttons.ButtonsBlockFactory;
import com.miralio.account.details.presentation.funds.viewmodel.factories.blocks.orders.OrdersBlockFactory;
import com.miralio.account.details.presentation.funds.viewmodel.factories.blocks.value.ValuesBlockFactory;
import com.miralio.operationbuttons.api.OperationButtonFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountDetailsFundFactoryImpl_Factory implements Factory<AccountDetailsFundFactoryImpl> {
  /**
   * The provider is held rather than resolved here, so the values block factory is fetched again
   * on each get() call.
   */
  public final Provider<ValuesBlockFactory> valuesBlockFactoryProvider;

  public final Provider<OrdersBlockFactory> ordersBlockFactoryProvider;

  public final Provider<ButtonsBlockFactory> buttonsBlockFactoryProvider;

  public final Provider<OperationButtonFactory> operationButtonFactoryProvider;

  public AccountDetailsFundFactoryImpl_Factory(
      Provider<ValuesBlockFactory> valuesBlockFactoryProvider,
      Provider<OrdersBlockFactory> ordersBlockFactoryProvider,
      Provider<ButtonsBlockFactory> buttonsBlockFactoryProvider,
      Provider<OperationButtonFactory> operationButtonFactoryProvider) {
    this.valuesBlockFactoryProvider = valuesBlockFactoryProvider;
    this.ordersBlockFactoryProvider = ordersBlockFactoryProvider;
    this.buttonsBlockFactoryProvider = buttonsBlockFactoryProvider;
    this.operationButtonFactoryProvider = operationButtonFactoryProvider;
  }

  @Override
  public AccountDetailsFundFactoryImpl get() {
    // Providers are asked in constructor order: values, orders, buttons, then operation buttons.
    // If any provider throws, no instance is built and the exception reaches the caller.
    return newInstance(valuesBlockFactoryProvider.get(), ordersBlockFactoryProvider.get(), buttonsBlockFactoryProvider.get(), operationButtonFactoryProvider.get());
  }

  /**
   * Only wraps the four providers. Nothing is fetched until get() runs.
   */
  public static AccountDetailsFundFactoryImpl_Factory create(
      Provider<ValuesBlockFactory> valuesBlockFactoryProvider,
      Provider<OrdersBlockFactory> ordersBlockFactoryProvider,
      Provider<ButtonsBlockFactory> buttonsBlockFactoryProvider,
      Provider<OperationButtonFactory> operationButtonFactoryProvider) {
    return new AccountDetailsFundFactoryImpl_Factory(valuesBlockFactoryProvider, ordersBlockFactoryProvider, buttonsBlockFactoryProvider, operationButtonFactoryProvider);
  }

  /**
   * Lets a caller that already holds the four factories build the target without providers. The
   * call is positional, so the argument order must match the AccountDetailsFundFactoryImpl
   * constructor.
   */
  public static AccountDetailsFundFactoryImpl newInstance(ValuesBlockFactory valuesBlockFactory,
      OrdersBlockFactory ordersBlockFactory, ButtonsBlockFactory buttonsBlockFactory,
      OperationButtonFactory operationButtonFactory) {
    return new AccountDetailsFundFactoryImpl(valuesBlockFactory, ordersBlockFactory, buttonsBlockFactory, operationButtonFactory);
  }
}

/*
 * Supplies AccountCardRouterImpl objects to the dependency graph, holding one provider for each
 * constructor argument. A component builds this factory through create() with the five providers.
 * get() then resolves all five in constructor order and hands them to newInstance, which calls the
 * router's constructor. newInstance can also be used on its own when the five dependencies are
 * already at hand.
 */
package com.miralio.card.impl.presentation.big.router;

import com.miralio.account.details.api.AccountDetailsFragmentFactory;
import com.miralio.createnew.api.CreateNewAccountFragmentFactory;
import com.miralio.features.accountlist.api.AccountsListBottomSheetFactory;
import com.miralio.features.payment.api.PaymentOperationsNavigator;
import com.miralio.navigation.api.Router;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The metadata names TabRouterQualifier, so the component must bind the qualified parameter under
 * that qualifier; an unqualified binding of the same type would not satisfy it.
 */
@ScopeMetadata
@QualifierMetadata("com.miralio.tabs.api.di.TabRouterQualifier")
@DaggerGenerated
public final class AccountCardRouterImpl_Factory implements Factory<AccountCardRouterImpl> {
  public final Provider<Router> routerProvider;

  public final Provider<AccountDetailsFragmentFactory> accountDetailsFragmentFactoryProvider;

  public final Provider<AccountsListBottomSheetFactory> accountsListBottomSheetFactoryProvider;

  public final Provider<PaymentOperationsNavigator> paymentOperationsNavigatorProvider;

  public final Provider<CreateNewAccountFragmentFactory> createNewAccountFragmentFactoryProvider;

  /**
   * The providers are only stored here, so none of the five dependencies is created until get()
   * runs.
   */
  public AccountCardRouterImpl_Factory(Provider<Router> routerProvider,
      Provider<AccountDetailsFragmentFactory> accountDetailsFragmentFactoryProvider,
      Provider<AccountsListBottomSheetFactory> accountsListBottomSheetFactoryProvider,
      Provider<PaymentOperationsNavigator> paymentOperationsNavigatorProvider,
      Provider<CreateNewAccountFragmentFactory> createNewAccountFragmentFactoryProvider) {
    this.routerProvider = routerProvider;
    this.accountDetailsFragmentFactoryProvider = accountDetailsFragmentFactoryProvider;
    this.accountsListBottomSheetFactoryProvider = accountsListBottomSheetFactoryProvider;
    this.paymentOperationsNavigatorProvider = paymentOperationsNavigatorProvider;
    this.createNewAccountFragmentFactoryProvider = createNewAccountFragmentFactoryProvider;
  }

  @Override
  public AccountCardRouterImpl get() {
    // Arguments are evaluated left to right, so providers are asked in field order; if one throws,
    // the later ones are never asked and no router is built.
    return newInstance(routerProvider.get(), accountDetailsFragmentFactoryProvider.get(), accountsListBottomSheetFactoryProvider.get(), paymentOperationsNavigatorProvider.get(), createNewAccountFragmentFactoryProvider.get());
  }

  public static AccountCardRouterImpl_Factory create(Provider<Router> routerProvider,
      Provider<AccountDetailsFragmentFactory> accountDetailsFragmentFactoryProvider,
      Provider<AccountsListBottomSheetFactory> accountsListBottomSheetFactoryProvider,
      Provider<PaymentOperationsNavigator> paymentOperationsNavigatorProvider,
      Provider<CreateNewAccountFragmentFactory> createNewAccountFragmentFactoryProvider) {
    return new AccountCardRouterImpl_Factory(routerProvider, accountDetailsFragmentFactoryProvider, accountsListBottomSheetFactoryProvider, paymentOperationsNavigatorProvider, createNewAccountFragmentFactoryProvider);
  }

  /**
   * Values are forwarded positionally, so this argument order must match the AccountCardRouterImpl
   * constructor exactly; no argument is checked for null.
   */
  public static AccountCardRouterImpl newInstance(Router router,
      AccountDetailsFragmentFactory accountDetailsFragmentFactory,
      AccountsListBottomSheetFactory accountsListBottomSheetFactory,
      PaymentOperationsNavigator paymentOperationsNavigator,
      CreateNewAccountFragmentFactory createNewAccountFragmentFactory) {
    return new AccountCardRouterImpl(router, accountDetailsFragmentFactory, accountsListBottomSheetFactory, paymentOperationsNavigator, createNewAccountFragmentFactory);
  }
}

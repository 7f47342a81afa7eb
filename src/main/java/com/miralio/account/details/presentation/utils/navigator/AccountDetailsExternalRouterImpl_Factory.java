/*
 * Builds AccountDetailsExternalRouterImpl from four collaborators: a payment operations navigator,
 * a close-all confirmation dialog factory, an EvlaLorFragmentFactory and a social trading
 * navigator. The constructor or create stores a provider for each. get resolves all four in that
 * order and hands them to newInstance, which passes them unchanged to the router constructor. The
 * factory keeps no router between calls, so each get returns a new router.
 */
package com.miralio.account.details.presentation.utils.navigator;

import com.miralio.features.payment.api.PaymentOperationsNavigator;
import com.miralio.features.socialtrading.api.SocialTradingNavigator;
import com.miralio.features.terminal.api.presentation.order.confirmation.all.views.factories.CloseAllConfirmationDialogFactory;
import com.miralio.features.terminal.api.presentation.order.confirmation.evlalor.views.factories.EvlaLorFragmentFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountDetailsExternalRouterImpl_Factory implements Factory<AccountDetailsExternalRouterImpl> {
  // The four provider fields are public and final and are read only by get within this class. They
  // are not checked for null, so a missing provider shows up only when get runs.
  public final Provider<PaymentOperationsNavigator> paymentOperationsNavigatorProvider;

  public final Provider<CloseAllConfirmationDialogFactory> closeAllConfirmationDialogFactoryProvider;

  public final Provider<EvlaLorFragmentFactory> evlaLorFragmentFactoryProvider;

  public final Provider<SocialTradingNavigator> socialTradingNavigatorProvider;

  public AccountDetailsExternalRouterImpl_Factory(
      Provider<PaymentOperationsNavigator> paymentOperationsNavigatorProvider,
      Provider<CloseAllConfirmationDialogFactory> closeAllConfirmationDialogFactoryProvider,
      Provider<EvlaLorFragmentFactory> evlaLorFragmentFactoryProvider,
      Provider<SocialTradingNavigator> socialTradingNavigatorProvider) {
    this.paymentOperationsNavigatorProvider = paymentOperationsNavigatorProvider;
    this.closeAllConfirmationDialogFactoryProvider = closeAllConfirmationDialogFactoryProvider;
    this.evlaLorFragmentFactoryProvider = evlaLorFragmentFactoryProvider;
    this.socialTradingNavigatorProvider = socialTradingNavigatorProvider;
  }

  @Override
  public AccountDetailsExternalRouterImpl get() {
    // Each call queries every provider again, so whether collaborators are fresh or shared depends
    // entirely on what those providers return.
    return newInstance(paymentOperationsNavigatorProvider.get(), closeAllConfirmationDialogFactoryProvider.get(), evlaLorFragmentFactoryProvider.get(), socialTradingNavigatorProvider.get());
  }

  public static AccountDetailsExternalRouterImpl_Factory create(
      Provider<PaymentOperationsNavigator> paymentOperationsNavigatorProvider,
      Provider<CloseAllConfirmationDialogFactory> closeAllConfirmationDialogFactoryProvider,
      Provider<EvlaLorFragmentFactory> evlaLorFragmentFactoryProvider,
      Provider<SocialTradingNavigator> socialTradingNavigatorProvider) {
    return new AccountDetailsExternalRouterImpl_Factory(paymentOperationsNavigatorProvider, closeAllConfirmationDialogFactoryProvider, evlaLorFragmentFactoryProvider, socialTradingNavigatorProvider);
  }

  // Parameter order here matches the router constructor. Because all four types differ, a swapped
  // argument would fail to compile rather than pass the wrong collaborator.
  public static AccountDetailsExternalRouterImpl newInstance(
      PaymentOperationsNavigator paymentOperationsNavigator,
      CloseAllConfirmationDialogFactory closeAllConfirmationDialogFactory,
      EvlaLorFragmentFactory evlaLorFragmentFactory,
      SocialTradingNavigator socialTradingNavigator) {
    return new AccountDetailsExternalRouterImpl(paymentOperationsNavigator, closeAllConfirmationDialogFactory, evlaLorFragmentFactory, socialTradingNavigator);
  }
}

/*
 * Supplies PaymentMethodPickerViewModel instances by resolving a GetCachedCryptoWallet from its
 * single provider and passing it to the view model's constructor. create only stores the provider,
 * get resolves it and constructs on every call, and newInstance constructs from a use case already
 * at hand.
 */
package com.miralio.features.paymentmethodpicker.impl.presentation.viewmodels;

import com.miralio.features.cryptowallet.api.domain.usecases.GetCachedCryptoWallet;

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
public final class PaymentMethodPickerViewModel_Factory implements Factory<PaymentMethodPickerViewModel> {
  public final Provider<GetCachedCryptoWallet> walletProvider;

  public PaymentMethodPickerViewModel_Factory(
      Provider<GetCachedCryptoWallet> walletProvider) {
    this.walletProvider = walletProvider;
  }

  @Override
  public PaymentMethodPickerViewModel get() {
    // Returns a new view model on each call, resolving the use case afresh each time.
    return newInstance(walletProvider.get());
  }

  public static PaymentMethodPickerViewModel_Factory create(
      Provider<GetCachedCryptoWallet> walletProvider) {
    return new PaymentMethodPickerViewModel_Factory(walletProvider);
  }

  public static PaymentMethodPickerViewModel newInstance(GetCachedCryptoWallet wallet) {
    return new PaymentMethodPickerViewModel(wallet);
  }
}

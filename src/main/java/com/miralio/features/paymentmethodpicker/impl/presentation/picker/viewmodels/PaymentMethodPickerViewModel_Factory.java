/*
 * Builds PaymentMethodPickerViewModel instances for dependency injection. Its only input is a
 * GetCachedCryptoWallet use case, which it takes from a stored provider on each get() and passes
 * through newInstance to the view model constructor.
 */
package com.miralio.features.paymentmethodpicker.impl.presentation.picker.viewmodels;

import com.miralio.features.cryptowallet.api.domain.usecases.GetCachedCryptoWallet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentMethodPickerViewModel_Factory implements Factory<PaymentMethodPickerViewModel> {
  public final Provider<GetCachedCryptoWallet> getCachedCryptoWalletProvider;

  public PaymentMethodPickerViewModel_Factory(
      Provider<GetCachedCryptoWallet> getCachedCryptoWalletProvider) {
    this.getCachedCryptoWalletProvider = getCachedCryptoWalletProvider;
  }

  @Override
  public PaymentMethodPickerViewModel get() {
    // The factory caches nothing, so each call constructs a new view model. Whether the use case
    // it receives is shared depends on how its provider is scoped.
    return newInstance(getCachedCryptoWalletProvider.get());
  }

  public static PaymentMethodPickerViewModel_Factory create(
      Provider<GetCachedCryptoWallet> getCachedCryptoWalletProvider) {
    return new PaymentMethodPickerViewModel_Factory(getCachedCryptoWalletProvider);
  }

  public static PaymentMethodPickerViewModel newInstance(GetCachedCryptoWallet getCachedCryptoWallet) {
    return new PaymentMethodPickerViewModel(getCachedCryptoWallet);
  }
}

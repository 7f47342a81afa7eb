/*
 * Exposes the cached crypto wallet balance to the picker as a formatted money string.
 */
package com.miralio.features.paymentmethodpicker.impl.presentation.picker.viewmodels

import com.miralio.core.presentation.BaseViewModel
import com.miralio.core.utils.toMoneyFormatWithCurrency
import com.miralio.features.cryptowallet.api.domain.usecases.GetCachedCryptoWallet

import javax.inject.Inject

internal class PaymentMethodPickerViewModel @Inject constructor(
    private val getCachedCryptoWallet: GetCachedCryptoWallet,
) : BaseViewModel() {

    val cryptoWalletAmount: String
        get() = getCachedCryptoWallet.execute()?.money?.toMoneyFormatWithCurrency().orEmpty()
}

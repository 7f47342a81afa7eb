/*
 * Supplies the payment picker with the cached crypto wallet balance as text formatted with its
 * currency.
 */
package com.miralio.features.paymentmethodpicker.impl.presentation.viewmodels

import com.miralio.core.presentation.BaseViewModel
import com.miralio.core.utils.toMoneyFormatWithCurrency
import com.miralio.features.cryptowallet.api.domain.usecases.GetCachedCryptoWallet
import javax.inject.Inject

class PaymentMethodPickerViewModel @Inject constructor(
    private val getCachedCryptoWallet: GetCachedCryptoWallet
) : BaseViewModel() {

    /**
     * Returns an empty string when no wallet or money is cached, so the view shows nothing.
     */
    fun getCryptoWalletAmount(): String {
        return getCachedCryptoWallet.execute()?.money?.toMoneyFormatWithCurrency().orEmpty()
    }
}

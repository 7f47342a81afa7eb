/*
 * Supplies fixed string resource ids for the transfer and withdrawal button labels, so callers
 * must resolve them against a context before showing them.
 */
package com.miralio.features.cryptowallet.impl.presentation

import androidx.annotation.StringRes
import com.miralio.features.cryptowallet.api.presentation.CryptoWalletStringsProvider
import com.miralio.features.cryptowallet.impl.R
import javax.inject.Inject

class CryptoWalletStringsProviderImpl @Inject constructor() : CryptoWalletStringsProvider {

    @StringRes
    override val transfer = R.string.profile_details_btn_transfer

    @StringRes
    override val withdrawal = R.string.profile_details_btn_withdrawal
}

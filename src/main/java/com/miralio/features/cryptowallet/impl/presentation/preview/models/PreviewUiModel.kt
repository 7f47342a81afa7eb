/*
 * Display state for the crypto wallet preview block: three texts, each either a resource id or a
 * ready string, plus what a click should open.
 */
package com.miralio.features.cryptowallet.impl.presentation.preview.models

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.core.utils.Text

data class PreviewUiModel(
    val blockTitle: Text,
    val contentTitle: Text,
    val contentSubtitle: Text,
    val clickData: ClickData,
) {
    sealed interface ClickData {
        object CryptoWallet : ClickData
        data class BitcoinWallet(val account: AccountModel) : ClickData
    }
}

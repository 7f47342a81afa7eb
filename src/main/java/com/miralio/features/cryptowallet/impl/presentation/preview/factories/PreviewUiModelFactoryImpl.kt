/*
 * Maps each kind of domain crypto wallet to the texts and click action of the preview block. Both
 * kinds show the formatted balance as the subtitle; they differ in block title, content title and
 * click target.
 */
package com.miralio.features.cryptowallet.impl.presentation.preview.factories

import com.miralio.core.utils.Text
import com.miralio.core.utils.getTitle
import com.miralio.core.utils.toMoneyFormatWithCurrency
import com.miralio.features.cryptowallet.api.domain.models.CryptoWallet
import com.miralio.features.cryptowallet.impl.R
import com.miralio.features.cryptowallet.impl.presentation.preview.models.PreviewUiModel
import com.miralio.features.cryptowallet.impl.presentation.preview.models.PreviewUiModel.ClickData
import javax.inject.Inject

class PreviewUiModelFactoryImpl @Inject constructor() : PreviewUiModelFactory {

    override fun create(wallet: CryptoWallet): PreviewUiModel {
        // The when has no else branch, so adding a wallet subtype breaks compilation here until it
        // gets a mapping. A Crypto wallet gets fixed resource titles and a click with no data,
        // while a Bitcoin wallet's content title comes from its account, and that account travels
        // in the click data.
        return when (wallet) {
            is CryptoWallet.Crypto ->
                PreviewUiModel(
                    blockTitle = Text.Resource(R.string.profile_details_label_crypto_wallet),
                    contentTitle = Text.Resource(R.string.profile_details_crypto_wallet_content_title),
                    contentSubtitle = Text.Value(wallet.formatMoney()),
                    clickData = ClickData.CryptoWallet,
                )

            is CryptoWallet.Bitcoin ->
                PreviewUiModel(
                    blockTitle = Text.Resource(R.string.profile_details_label_bitcoin_wallet),
                    contentTitle = Text.Value(wallet.getAccountTitle()),
                    contentSubtitle = Text.Value(wallet.formatMoney()),
                    clickData = ClickData.BitcoinWallet(account = wallet.account),
                )
        }
    }

    /**
     * Formats the balance together with its currency; both branches share it because money lives
     * on the common wallet type.
     */
    private fun CryptoWallet.formatMoney(): String = money.toMoneyFormatWithCurrency()

    /**
     * Only Bitcoin wallets carry an account, and that account's title names the content row.
     */
    private fun CryptoWallet.Bitcoin.getAccountTitle(): String = account.getTitle()
}

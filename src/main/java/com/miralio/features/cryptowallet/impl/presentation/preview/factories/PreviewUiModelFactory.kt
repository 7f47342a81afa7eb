/*
 * Contract for turning a domain crypto wallet into the preview block's display model, so injection
 * can supply the implementation.
 */
package com.miralio.features.cryptowallet.impl.presentation.preview.factories

import com.miralio.features.cryptowallet.api.domain.models.CryptoWallet
import com.miralio.features.cryptowallet.impl.presentation.preview.models.PreviewUiModel

interface PreviewUiModelFactory {
    fun create(wallet: CryptoWallet): PreviewUiModel
}

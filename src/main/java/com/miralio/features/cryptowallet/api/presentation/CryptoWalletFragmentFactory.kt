/*
 * Builds a preview Fragment for the crypto wallet, given the analytics Origin that opened it.
 */
package com.miralio.features.cryptowallet.api.presentation

import androidx.fragment.app.Fragment
import com.miralio.commons.analytics.api.Origin

interface CryptoWalletFragmentFactory {
    fun createPreviewFragment(origin: Origin): Fragment
}

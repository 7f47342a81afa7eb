/*
 * Builds the crypto wallet preview fragment on request by passing the caller's origin straight to
 * the fragment's factory method; it keeps no state and needs no dependencies.
 */
package com.miralio.features.cryptowallet.impl.presentation

import androidx.fragment.app.Fragment
import com.miralio.commons.analytics.api.Origin
import com.miralio.features.cryptowallet.api.presentation.CryptoWalletFragmentFactory
import com.miralio.features.cryptowallet.impl.presentation.preview.views.PreviewFragment
import javax.inject.Inject

class CryptoWalletFragmentFactoryImpl @Inject constructor(
) : CryptoWalletFragmentFactory {
    override fun createPreviewFragment(origin: Origin): Fragment = PreviewFragment.newInstance(origin)
}

/*
 * A fragment-scoped refresh context, so every injection within one fragment's component shares a
 * single instance.
 */
package com.miralio.features.cryptowallet.impl.presentation.contexts

import com.miralio.core.di.FragmentScope
import com.miralio.core.presentation.BaseViewRefreshContext
import javax.inject.Inject

@FragmentScope
class CryptoWalletContext @Inject constructor() : BaseViewRefreshContext()

/*
 * Holds the crypto wallet preview model in a state flow that is rebuilt each time the context's
 * refresh flow emits. Each rebuild loads the wallet on the IO dispatcher and maps it through the
 * factory. A load failure is logged and turns into a null model. The balance-hiding flag comes
 * straight from the hide balance context and is separate from wallet loading.
 */
package com.miralio.features.cryptowallet.impl.presentation.preview.viewmodels

import androidx.lifecycle.viewModelScope
import com.miralio.balancehiding.api.HideBalanceContext
import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.core.presentation.BaseViewModel
import com.miralio.features.cryptowallet.api.domain.models.CryptoWallet
import com.miralio.features.cryptowallet.api.domain.usecases.GetCryptoWallet
import com.miralio.features.cryptowallet.impl.presentation.contexts.CryptoWalletContext
import com.miralio.features.cryptowallet.impl.presentation.preview.factories.PreviewUiModelFactory
import com.miralio.features.cryptowallet.impl.presentation.preview.models.PreviewUiModel
import javax.inject.Inject
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class PreviewViewModel @Inject constructor(
    cryptoWalletContext: CryptoWalletContext,
    private val dispatchers: CoroutineDispatchers,
    private val getCryptoWallet: GetCryptoWallet,
    private val previewUiModelFactory: PreviewUiModelFactory,
    hideBalanceContext: HideBalanceContext
) : BaseViewModel() {

    /**
     * This is a read-only view of modelFlow. It is null before the first load and again after any
     * failed load, so null alone does not show which case applies.
     */
    val model: Flow<PreviewUiModel?>
        get() = modelFlow

    private val modelFlow: MutableStateFlow<PreviewUiModel?> = MutableStateFlow(null)
    val isSubtitleHiddenFlow = hideBalanceContext.listener()

    init {
        // The refresh is requested before the collection below starts. The first load therefore
        // relies on refreshFlow still handing this signal to a collector that subscribes later.
        cryptoWalletContext.refresh()

        cryptoWalletContext.refreshFlow
            .onEach {
                val cryptoWallet = loadCryptoWallet()
                if (cryptoWallet != null) {
                    modelFlow.value = previewUiModelFactory.create(cryptoWallet)
                } else {
                    // Setting null clears any preview shown from an earlier successful load.
                    modelFlow.value = null
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * The use case runs on the IO dispatcher, and the result is returned to the collector's
     * context, where modelFlow is written.
     */
    private suspend fun loadCryptoWallet(): CryptoWallet? =
        withContext(dispatchers.io) {
            try {
                getCryptoWallet.execute()
            } catch (exception: Throwable) {
                logger.error("Could not get crypto wallet", exception)
                null
            }
        }

}

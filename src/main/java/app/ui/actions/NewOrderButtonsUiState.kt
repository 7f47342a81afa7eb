/*
 * ButtonsUiState for new-order buttons: Labeled bid, ask and spread, an optional Sentiment, and
 * separate buy and sell enabled flags.
 */
package app.ui.actions

import app.theme5.Labeled
import com.miralio.android.pa.api.model.Sentiment

data class NewOrderButtonsUiState(
    val bid: Labeled,
    val ask: Labeled,
    val spread: Labeled,
    val sentiment: Sentiment?,
    val isBuyEnabled: Boolean,
    val isSellEnabled: Boolean,
) : ButtonsUiState

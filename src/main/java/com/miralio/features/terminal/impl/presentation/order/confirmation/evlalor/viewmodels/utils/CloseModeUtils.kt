/*
 * Maps close modes to the label resources shown for them on the confirmation view.
 */
package com.miralio.features.terminal.impl.presentation.order.confirmation.evlalor.viewmodels.utils

import com.miralio.core.utils.Text
import com.miralio.features.terminal.impl.R
import com.miralio.terminal.connection.model.CloseMode

/**
 * The when is used as an expression with no else branch, so every CloseMode must have a case here;
 * a new CloseMode value will not compile until it gets its own label.
 */
fun CloseMode.getName(): Text.Resource =
    Text.Resource(
        when (this) {
            CloseMode.All -> R.string.close_all_confirm_view_label_type_all
            CloseMode.Sell -> R.string.close_all_confirm_view_label_type_sell
            CloseMode.Buy -> R.string.close_all_confirm_view_label_type_buy
            CloseMode.Profit -> R.string.close_all_confirm_view_label_type_profit
            CloseMode.Loss -> R.string.close_all_confirm_view_label_type_loss
        }
    )

/*
 * History operation button model with constant title and transaction-history icon ids; equals and
 * hashCode follow the same two-field rule as the other button models, so identical instances
 * collapse in sets and maps.
 */
package com.miralio.operationbuttons.impl.models

import com.miralio.features.account.operationbuttons.impl.R
import com.miralio.operationbuttons.api.OperationButton

class HistoryOperationButton : OperationButton.History {
    override val titleRes: Int = R.string.account_operation_buttons_history
    override val iconRes: Int = com.miralio.android.uikit.R.drawable.uikit_icon_custom_transaction_history

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as HistoryOperationButton

        if (titleRes != other.titleRes) return false
        if (iconRes != other.iconRes) return false

        return true
    }

    /**
     * Seeds with titleRes, then folds in iconRes by multiplying by 31.
     */
    override fun hashCode(): Int {
        var result = titleRes
        result = 31 * result + iconRes
        return result
    }
}

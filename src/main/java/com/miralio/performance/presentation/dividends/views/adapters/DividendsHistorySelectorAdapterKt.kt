/*
 * Builds an account title such as "Main: #123", or only "#123" when the trimmed name is null,
 * blank or equal to the number.
 */
package com.miralio.performance.presentation.dividends.views.adapters

import com.miralio.android.pa.domain.interactor.model.account.AccountModel

internal fun AccountModel.formatAccountTitle(): String {
    val name = name?.trim()?.takeIf { it.isNotEmpty() && it != number }
    return if (name != null) {
        "$name: #$number"
    } else {
        "#$number"
    }
}

/*
 * Links each confirmation title variant to a string resource: a fixed text for unlimited leverage,
 * or a title resource that carries a leverage string.
 */
package com.miralio.evririx.impl.presentation.confirmation.models

import androidx.annotation.StringRes
import com.miralio.features.account.evririx.impl.R

sealed class TitleState(
    @StringRes
    open val stringRes: Int,
) {
    object Unlimited :
        TitleState(R.string.leverages_view_text_value_unlimited)

    /**
     * Every Predefined shares the same resource, so the leverage string is the only thing that
     * varies between instances.
     */
    data class Predefined(val leverage: String) :
        TitleState(R.string.change_leverage_bottom_sheet_title)
}

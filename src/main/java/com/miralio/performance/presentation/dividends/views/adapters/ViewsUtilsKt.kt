/*
 * Text helpers for the dividends screen: amount strings followed by the dividend's currency, and a
 * sort label built from localized strings.
 */
package com.miralio.performance.presentation.dividends.views.adapters

import android.content.Context
import com.miralio.core.utils.toPriceFormat
import com.miralio.features.performance.R
import com.miralio.features.performance.impl.domain.models.dividends.Dividend
import com.miralio.features.performance.impl.domain.models.dividends.DividendsSortType
import com.miralio.performance.presentation.dividends.models.DividendSortTypeModel

/**
 * The amount goes through toPriceFormat with argument 5, then a space and the currency follow.
 */
fun Dividend.adjustmentFormatted(): String =
    "${adjustmentAmount.toPriceFormat(5)} ${currency}"

fun Dividend.dividendsFormatted(): String =
    "${dividendsAmount.toPriceFormat(5)} ${currency}"

/**
 * The label is the sort field name followed by the direction text in parentheses. Each sort type
 * picks its ascending or descending string from the descending flag.
 */
internal fun DividendSortTypeModel.getName(context: Context): String {
    val name: String
    val order: String?
    when (sort) {
        DividendsSortType.AdjustmentAmount -> {
            name = context.getString(R.string.performance_dividends_info_adjustment)
            order = context.getString(
                if (descending) R.string.performance_dividends_info_adjustment_descending
                else R.string.performance_dividends_info_adjustment_ascending
            )
        }

        DividendsSortType.AdjustmentDate -> {
            name = context.getString(R.string.performance_dividends_info_adjustment_date)
            order = context.getString(
                if (descending) R.string.performance_dividends_info_adjustment_date_descending
                else R.string.performance_dividends_info_adjustment_date_ascending
            )
        }

        DividendsSortType.PositionId -> {
            name = context.getString(R.string.performance_dividends_info_position_id)
            order = context.getString(
                if (descending) R.string.performance_dividends_info_position_id_descending
                else R.string.performance_dividends_info_position_id_ascending
            )
        }
    }

    return "$name ($order)"
}

/*
 * Formats dividend amounts and sort choices as display text. Amounts go through toPriceFormat with
 * 5, followed by a space and the currency. A sort choice becomes its field label with the
 * direction label in parentheses.
 */
package com.miralio.features.performance.impl.presentation.dividends.views.adapters

import android.content.Context
import com.miralio.core.utils.toPriceFormat
import com.miralio.features.performance.impl.R
import com.miralio.features.performance.impl.domain.models.dividends.Dividend
import com.miralio.features.performance.impl.domain.models.dividends.DividendsSortType
import com.miralio.features.performance.impl.presentation.dividends.models.DividendSortTypeModel

internal fun Dividend.adjustmentFormatted(): String =
  "${adjustmentAmount.toPriceFormat(5)} $currency"

internal fun Dividend.dividendsFormatted(): String =
  "${dividendsAmount.toPriceFormat(5)} $currency"

internal fun DividendSortTypeModel.getName(context: Context): String {
  // Each branch pairs the resolved field label with a direction string id that is not yet
  // resolved. The when has no else, so a new sort type must add a branch here.
  val (name, sortName) = when (sort) {
    DividendsSortType.AdjustmentDate -> context.getString(R.string.performance_dividends_info_adjustment_date) to if (descending) {
      R.string.performance_dividends_info_adjustment_date_descending
    } else {
      R.string.performance_dividends_info_adjustment_date_ascending
    }
    DividendsSortType.AdjustmentAmount -> context.getString(R.string.performance_dividends_info_adjustment) to if (descending) {
      R.string.performance_dividends_info_adjustment_descending
    } else {
      R.string.performance_dividends_info_adjustment_ascending
    }
    DividendsSortType.PositionId -> context.getString(R.string.performance_dividends_info_position_id) to if (descending) {
      R.string.performance_dividends_info_position_id_descending
    } else {
      R.string.performance_dividends_info_position_id_ascending
    }
  }

  // For PositionId ascending, this yields the position id label followed by the ascending label in
  // parentheses.
  return "$name (${context.getString(sortName)})"
}

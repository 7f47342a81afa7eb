/*
 * Turns a Leverage into display text: the special value becomes the localized unlimited string,
 * and any other value is formatted by toLeverageValueFormat.
 */
package com.miralio.evririx.impl.presentation.utils

import android.content.Context
import account4.Leverage
import com.miralio.evririx.api.factory.LeverageFormatter
import com.miralio.core.utils.toLeverageValueFormat
import com.miralio.features.account.evririx.impl.R
import javax.inject.Inject

internal class LeverageFormatterImpl @Inject constructor() : LeverageFormatter {

  /**
   * The Context is used only for the special value, to resolve the string resource.
   */
  override fun format(leverage: Leverage, context: Context): String = if (leverage.isSpecialValue) {
    context.getString(R.string.leverages_view_text_value_unlimited)
  } else {
    leverage.value.toLeverageValueFormat()
  }
}

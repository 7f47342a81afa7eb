/*
 * Navigation contract for the order info screen: opens a titled dialog showing either formula
 * items or a single text.
 */
package com.miralio.features.terminal.impl.presentation.order.create.routers

import androidx.annotation.StringRes
import com.miralio.core.utils.Text
import com.miralio.features.terminal.impl.presentation.order.create.models.FormulaItem

interface OrderInfoRouter {

    fun openFormulaDialog(@StringRes titleRes: Int, items: List<FormulaItem>)

    fun openInfoDialog(@StringRes titleRes: Int, text: Text)
}

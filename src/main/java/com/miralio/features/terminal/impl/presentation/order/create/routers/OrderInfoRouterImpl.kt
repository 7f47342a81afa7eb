/*
 * Opens order info dialogs as children of OrderInfoFragment, resolving the fragment through a
 * Provider on each call. Both methods do nothing when the fragment is not resumed, and each dialog
 * is tagged with its class's simple name.
 */
package com.miralio.features.terminal.impl.presentation.order.create.routers

import com.miralio.core.utils.Text
import com.miralio.features.terminal.impl.presentation.order.create.models.FormulaItem
import com.miralio.features.terminal.impl.presentation.order.create.views.FormulaDialog
import com.miralio.features.terminal.impl.presentation.order.create.views.OrderInfoFragment
import com.miralio.features.terminal.impl.presentation.order.create.views.TextInfoDialog
import javax.inject.Inject
import javax.inject.Provider

internal class OrderInfoRouterImpl @Inject constructor(
    private val fragment: Provider<OrderInfoFragment>
) : OrderInfoRouter {

    override fun openFormulaDialog(titleRes: Int, items: List<FormulaItem>) {
        // Showing a DialogFragment after state has been saved throws IllegalStateException, so a
        // call made while the fragment is not resumed is dropped instead.
        val fragment = this.fragment.get().takeIf { it.isResumed } ?: return

        FormulaDialog.getInstance(titleRes, items).show(fragment.childFragmentManager, FormulaDialog::class.simpleName)
    }

    override fun openInfoDialog(titleRes: Int, text: Text) {
        val fragment = this.fragment.get().takeIf { it.isResumed } ?: return

        TextInfoDialog.getInstance(titleRes, text).show(fragment.childFragmentManager, TextInfoDialog::class.simpleName)
    }
}

/*
 * On expand or collapse, records settings visibility on the dialog, then reapplies the expanded
 * state the view model reports rather than the argument.
 */
package com.miralio.features.terminal.impl.presentation.order.create.views

class ExpandedChangeListener(
    private val dialog: NewOrderDialog
) : (Boolean) -> Unit {
    override fun invoke(expanded: Boolean) {
        dialog.settingsVisible = expanded
        dialog.setExpandedState(dialog.viewModel.isExpanded())
    }
}

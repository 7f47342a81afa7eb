/*
 * Holds a flag for showing the loss warning, paired with a dispatcher.
 */
package app.ui.state

import app.dispatch.ActionDispatcher2

data class LossWarningModel(
    val show: Boolean,
    val onShowAction: ActionDispatcher2
)

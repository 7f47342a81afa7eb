/*
 * A no-argument callback that only dismisses the dialog it was built with.
 */
package com.miralio.features.terminal.impl.presentation.order.create.views

import android.app.Dialog

class DismissAction(
    private val dialog: Dialog
) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}

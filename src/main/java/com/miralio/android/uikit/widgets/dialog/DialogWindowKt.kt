/*
 * Shows a new dialog for the context, then runs setup on its view with that dialog.
 */
package com.miralio.android.uikit.widgets.dialog

import android.app.Dialog
import android.content.Context
import ui.dialog.DialogView

fun showDialog(context: Context, setup: (DialogView.(Dialog) -> Unit)) {
    val window = DialogWindow(context)
    val dialog = window.show()
    with(window) {
        setup(view, dialog)
    }
}

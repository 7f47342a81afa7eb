/*
 * Shows a DialogView inside an AppCompatDialog styled with Widget_Dialog. Each show call builds a
 * new dialog and records it in dialog.
 */
package com.miralio.android.uikit.widgets.dialog

import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.appcompat.app.AppCompatDialog
import com.miralio.android.uikit.R
import ui.dialog.DialogView

class DialogWindow(val view: DialogView) {

    var dialog: Dialog? = null
        private set

    constructor(context: Context) : this(DialogView(context))

    fun show(): Dialog {
        val dialog = AppCompatDialog(view.context, R.style.Widget_Dialog)
        this.dialog = dialog
        (view.parent as? ViewGroup)?.removeView(view)
        dialog.setContentView(view, ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
        dialog.show()
        return dialog
    }
}

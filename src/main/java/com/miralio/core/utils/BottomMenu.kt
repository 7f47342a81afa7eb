package com.miralio.core.utils

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.miralio.commons.core.R

/**
 * One row of a bottom menu: its title, its start icon and what a tap does.
 */
data class BottomMenuItem(
    @StringRes val titleRes: Int,
    @DrawableRes val iconRes: Int,
    val click: () -> Unit,
)

/**
 * Shows the items as rows of a bottom sheet; a tap closes the sheet, then runs the item's action.
 */
fun showBottomMenu(rootContext: Context, items: List<BottomMenuItem>) {
    val inflater = LayoutInflater.from(rootContext)
    val dialog = BottomSheetDialog(rootContext, R.style.AppBottomSheetDialogTheme)
    val layout = inflater.inflate(R.layout.dialog_bottom_menu, null, false) as LinearLayout
    val container = layout.findViewById<LinearLayout>(R.id.container)!!
    container.orientation = LinearLayout.VERTICAL

    for (item in items) {
        val button = inflater.inflate(R.layout.list_item_bottom_menu, container, false) as TextView
        button.setText(item.titleRes)
        button.setCompoundDrawablesRelativeWithIntrinsicBounds(item.iconRes, 0, 0, 0)
        button.setOnClickListener {
            dialog.dismiss()
            item.click()
        }
        container.addView(button)
    }

    dialog.setContentView(layout)
    dialog.show()
}

/*
 * Builds a bottom-sheet menu, a number-picker sheet and an anchored popup menu from view bindings,
 * and dismisses dialog fragments recursively. Each builder inflates its layout, adds one row per
 * caller item, wires the click handlers and shows the result at once. The popup menu hands every
 * row a shared reference holder, so rows created before the PopupWindow can still dismiss it once
 * the holder is filled.
 */
package com.miralio.core.utils

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.miralio.android.uikit.utils.dpToPx
import com.miralio.android.uikit.utils.gone
import com.miralio.android.uikit.utils.isRtl
import com.miralio.commons.core.R
import com.miralio.commons.core.databinding.DialogBottomMenuBinding
import com.miralio.commons.core.databinding.DialogNumberPickerBinding
import com.miralio.commons.core.databinding.ListItemBottomMenuBinding
import com.miralio.commons.core.databinding.MenuItemPopupBinding
import com.miralio.commons.core.databinding.PopupMenuListBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.jvm.internal.Ref

/**
 * Walks fragments depth-first: each DialogFragment is dismissed even after state is saved, and
 * then its child manager is searched so nested dialogs close too.
 */
fun FragmentManager.dismissAllDialogs() {
    val fragmentManager = this
    fragmentManager.fragments.forEach { fragment ->
        if (fragment is DialogFragment) {
            fragment.dismissAllowingStateLoss()
        }
        fragment.childFragmentManager.dismissAllDialogs()
    }
}

fun Context.showBottomMenu(items: List<BottomMenuItem>) {
    val inflater = LayoutInflater.from(this)
    val dialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
    DialogBottomMenuBinding.inflate(inflater, null, false).apply {
        // Each row is inflated against the sheet root but added to container. An empty list shows
        // an empty sheet.
        items.forEach { item ->
            ListItemBottomMenuBinding.inflate(inflater, root, false).apply {
                root.apply {
                    setText(item.titleRes)
                    setCompoundDrawablesRelativeWithIntrinsicBounds(item.iconRes, 0, 0, 0)
                    // Clicking a row does not dismiss the sheet.
                    setOnClickListener {
                        item.click()
                    }
                }
                container.addView(root)
            }
        }
        dialog.setContentView(root)
        dialog.show()
    }
}

fun Context.showPicker(
    title: String?,
    min: Int,
    max: Int,
    value: Int,
    onValueChange: (Int) -> Unit
) {
    val dialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
    val context = this
    DialogNumberPickerBinding.inflate(LayoutInflater.from(context), null, false).apply {
        picker.apply {
            minValue = min
            maxValue = max
            this.value = value
            // Tapping the picker closes the sheet. Each value change is reported at once, not only
            // when the sheet closes.
            setOnClickListener {
                dialog.dismiss()
            }
            setOnValueChangedListener { picker, oldVal, newVal ->
                onValueChange(newVal)
            }
        }
        // A null title hides the header.
        titleView.isVisible = title != null
        titleView.text = title
        dialog.setContentView(root)
        dialog.show()
    }
}

fun Context.showPopupMenu(
    buttons: List<ActionButton>,
    anchor: View
): PopupWindow {
    // Filled only after the window is built. Row click handlers read it at click time.
    val popupWindow = Ref.ObjectRef<PopupWindow>()
    val inflater = LayoutInflater.from(this)
    val group = PopupMenuListBinding.inflate(inflater)
    buttons.forEach { button ->
        group.contentLayout.addPopupMenuItem(inflater, popupWindow, button)
    }
    val width = ViewGroup.LayoutParams.WRAP_CONTENT
    val height = ViewGroup.LayoutParams.WRAP_CONTENT
    PopupWindow(group.root, width, height, true).apply {
        elevation = dpToPx(10).toFloat()
        isOutsideTouchable = true
        isFocusable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Measured unconstrained so the menu's natural size is known before it is placed.
        group.root.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val buttonRect = Rect()
        anchor.getGlobalVisibleRect(buttonRect)
        val spaceLeft = this@showPopupMenu.screenHeight() - buttonRect.bottom
        // Example: screen height 2000, anchor bottom 1700, menu 400 high, 40dp = 120px gives 300 <
        // 520. With an anchor 150 high and 10dp = 30px, yOffset becomes -580, which lifts the menu
        // above the anchor.
        val enoughSpace = spaceLeft >= group.root.measuredHeight + dpToPx(40)
        var yOffset = 0
        if (!enoughSpace) {
            yOffset = -group.root.measuredHeight - anchor.height - dpToPx(10)
        }
        val xOffset = when {
            // In right-to-left layouts the menu is shifted left by its own measured width.
            anchor.isRtl() -> -group.root.measuredWidth
            else -> 0
        }
        showAsDropDown(anchor, xOffset, yOffset)
        popupWindow.element = this
    }
    // Never null here, because element is assigned inside apply just before this line.
    return popupWindow.element!!
}

private fun ViewGroup.addPopupMenuItem(
    inflater: LayoutInflater,
    popupWindow: Ref.ObjectRef<PopupWindow>,
    button: ActionButton
) {
    val child = MenuItemPopupBinding.inflate(inflater, this, false)
    child.nameView.text = button.name
    if (button.icon != null) {
        child.imageView.setImageDrawable(button.icon)
    } else {
        child.imageView.gone()
    }
    child.selectedView.isVisible = button.selected
    // Runs the button's action and then closes the menu. element is null-checked because it is
    // only set once the window exists.
    child.root.setOnClickListener {
        button.onClickAction(child.root)
        popupWindow.element?.dismiss()
    }
    addView(child.root)
}

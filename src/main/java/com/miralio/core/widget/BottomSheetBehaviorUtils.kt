/*
 * Extension helpers for Material bottom sheets. They register a state listener, expand the sheet,
 * toggle dragging, and pin an extra view into the dialog's container while padding the content so
 * it stays visible above that view. The fragment helpers call requireDialog, so they work only
 * after the fragment's dialog has been created.
 */
package com.miralio.core.widget

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Returns the registered callback so the caller can later remove it; slide events are ignored.
 */
inline fun <V : View> BottomSheetBehavior<V>.onStateChange(
    crossinline onChange: (newState: Int) -> Unit
): BottomSheetBehavior.BottomSheetCallback {
    val callback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            onChange(newState)
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            // no op
        }
    }

    addBottomSheetCallback(callback)

    return callback
}

/**
 * With skipCollapsed true, the expanded sheet skips the collapsed state when it is being hidden.
 */
fun BottomSheetDialogFragment.expand(skipCollapsed: Boolean = true) {
    (requireDialog() as BottomSheetDialog).behavior.apply {
        this.skipCollapsed = skipCollapsed
        state = BottomSheetBehavior.STATE_EXPANDED
    }
}

fun BottomSheetDialog.expand(skipCollapsed: Boolean = true) {
    behavior.apply {
        this.skipCollapsed = skipCollapsed
        state = BottomSheetBehavior.STATE_EXPANDED
    }
}

/**
 * The root's original bottom padding is captured once. Each layout pass then sets the padding to
 * that original value plus the bottom view's height, so repeated passes do not add up.
 */
fun BottomSheetDialogFragment.attachBottomView(root: View, createBottomView: (ViewGroup) -> View) {
    val container = requireDialog().findViewById<FrameLayout>(com.google.android.material.R.id.container)
    val bottomView = createBottomView(container!!)

    val paddingBottom = root.paddingBottom

    // Runs on every global layout, so the padding tracks changes in the bottom view's height; the
    // listener is never removed.
    bottomView.viewTreeObserver.addOnGlobalLayoutListener {
        updateRootPadding(bottomView, root, paddingBottom)
    }
}

private fun updateRootPadding(bottomView: View, root: View, paddingBottom: Int) {
    root.setPadding(
        root.paddingLeft,
        root.paddingTop,
        root.paddingRight,
        paddingBottom + bottomView.height
    )
}

fun BottomSheetDialog.preventDragging() = allowDragging(false)
fun BottomSheetDialog.allowDragging() = allowDragging(true)

/**
 * Toggling dragging also forces the sheet to expanded. If the sheet view is not found, the call
 * does nothing.
 */
private fun BottomSheetDialog.allowDragging(isDraggable: Boolean) {
    findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.let { bottomSheet ->
        val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetBehavior.isDraggable = isDraggable
    }
}

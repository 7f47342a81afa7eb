/*
 * Shows a progress indicator centered in a host view group, creating and adding it lazily the
 * first time it is asked to be visible.
 */
package com.miralio.android.uikit.widgets.buttons

import android.content.res.ColorStateList
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.core.view.isVisible

internal class ButtonLoaderHelper(
    private val hostView: ViewGroup
) {
    var loaderView: ProgressBar? = null
    var loaderSize: Int = 0
    var loaderTint: ColorStateList? = null

    var isLoaderVisible: Boolean
        get() = loaderView?.isVisible == true
        set(value) {
            // Hiding before any loader exists does nothing; loaderSize and loaderTint are read
            // only when the view is created, so later changes do not reach an existing loader.
            if (loaderView != null || value) {
                (loaderView ?: createLoaderView().also { loaderView = it }).isVisible = value
            }
        }

    private fun createLoaderView(): ProgressBar {
        val view = ProgressBar(hostView.context)
        val size = loaderSize
        view.layoutParams = FrameLayout.LayoutParams(size, size, Gravity.CENTER)
        view.indeterminateTintList = loaderTint
        hostView.addView(view)
        return view
    }
}

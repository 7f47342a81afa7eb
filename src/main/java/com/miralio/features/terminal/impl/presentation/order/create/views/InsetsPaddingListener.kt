/*
 * A window insets listener that pads the view's bottom by the selected inset type and moves the
 * dialog's messages overlay above that padding.
 */
package com.miralio.features.terminal.impl.presentation.order.create.views

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

class InsetsPaddingListener(
    private val insetsType: Int,
    private val dialog: NewOrderDialog
) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(
        view: View,
        windowInsets: WindowInsetsCompat
    ): WindowInsetsCompat {
        val insets = windowInsets.getInsets(insetsType)
        view.updatePadding(bottom = insets.bottom)
        // The overlay offset adds peekHeightPx to the inset; for example, a 48 px inset and a 200
        // px peek give 248. The insets are returned unconsumed, so other listeners still see them.
        dialog.messagesOverlay.setBottomOffset(insets.bottom + dialog.peekHeightPx)

        return windowInsets
    }
}

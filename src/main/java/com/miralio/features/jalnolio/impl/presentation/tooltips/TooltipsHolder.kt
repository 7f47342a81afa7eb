/*
 * Declares tag-keyed tooltip management. Screens add a tooltip with its anchor view under a tag,
 * then show, hide or remove it by that tag.
 */
package com.miralio.features.jalnolio.impl.presentation.tooltips

import android.view.View
import com.miralio.android.uikit.widgets.tooltip.Tooltip

internal interface TooltipsHolder {

    fun isEnabled(): Boolean

    fun add(
        tag: String,
        anchorView: View,
        tooltip: Tooltip,
        permanent: Boolean = false,
        onShowAction: (() -> Unit)? = null
    )

    fun remove(tag: String)

    fun show(tag: String)

    fun hide(tag: String)

    fun enable()

    fun disable()
}

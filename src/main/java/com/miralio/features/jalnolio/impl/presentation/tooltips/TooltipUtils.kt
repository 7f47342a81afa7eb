/*
 * Builds Tooltip objects with big content from a string resource or from text. Each builder
 * creates its close listener before the Tooltip exists. It then fills a captured variable
 * afterwards, so that listener can dismiss the tooltip.
 */
package com.miralio.features.jalnolio.impl.presentation.tooltips

import android.content.Context
import android.view.View
import androidx.annotation.StringRes
import com.miralio.android.uikit.widgets.tooltip.Tooltip
import com.miralio.android.uikit.widgets.tooltip.TooltipView

internal fun Context.createTextTooltip(
    @StringRes textRes: Int,
    closeButtonVisible: Boolean = false,
    onCloseClick: (() -> Unit)? = null
): Tooltip {
    // Resolves the resource and delegates to the CharSequence overload with the same close
    // settings.
    val text = getString(textRes)
    return createTextTooltip(text, closeButtonVisible, onCloseClick)
}

internal fun Context.createTextTooltip(
    text: CharSequence,
    closeButtonVisible: Boolean = false,
    onCloseClick: (() -> Unit)? = null
): Tooltip {
    var tooltip: Tooltip? = null
    // When closeButtonVisible is false, the listener is null and onCloseClick is never called.
    // When it is true, the callback runs first and then the tooltip dismisses itself.
    val closeListener = if (closeButtonVisible) {
        { view: View ->
            onCloseClick?.invoke()
            tooltip?.dismiss()
        }
    } else null
    return Tooltip(
        context = this,
        content = TooltipView.Content.Big(
            text = text,
            onCloseClick = closeListener
        )
    ).also { tooltip = it }
}

internal fun Context.createActionTooltip(
    textRes: Int,
    buttonRes: Int,
    onButtonClick: () -> Unit,
    closeButtonVisible: Boolean = false,
    onCloseClick: (() -> Unit)? = null
): Tooltip {
    var tooltip: Tooltip? = null
    val text = getString(textRes)
    val buttonText = getString(buttonRes)
    // The action button only runs onButtonClick and does not dismiss the tooltip. Callers such as
    // the orders screen remove it themselves.
    val onButtonListener = { view: View ->
        onButtonClick()
    }
    val closeListener = if (closeButtonVisible) {
        { view: View ->
            onCloseClick?.invoke()
            tooltip?.dismiss()
        }
    } else null
    return Tooltip(
        context = this,
        content = TooltipView.Content.Big(
            text = text,
            actionText = buttonText,
            onActionClick = onButtonListener,
            onCloseClick = closeListener
        )
    ).also { tooltip = it }
}

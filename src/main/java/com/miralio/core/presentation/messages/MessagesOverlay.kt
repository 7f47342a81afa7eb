/*
 * Contract for showing and clearing transient messages over the current activity or over a given
 * view.
 */
package com.miralio.core.presentation.messages

import android.view.View

interface MessagesOverlay {

    fun show(message: Message)

    fun show(messageOverlayContainer: View, message: Message)

    fun dismissAll(messageOverlayContainer: View)

    fun setBottomOffset(offset: Int)
}

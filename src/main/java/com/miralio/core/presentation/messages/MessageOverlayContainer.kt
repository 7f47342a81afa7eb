/*
 * Finds the view that alerts should attach to, letting fragments or activities nominate one.
 */
package com.miralio.core.presentation.messages

import android.view.View
import androidx.fragment.app.Fragment

interface MessageOverlayContainer {

    val messageOverlayContainer: View?
}

/**
 * The nearest ancestor fragment that implements the interface wins, and the activity is used
 * otherwise. A null result falls back to requireView().
 */
fun Fragment.findMessageOverlayContainer(): View = ((generateSequence<Fragment>(this) { it.parentFragment }
    .find { it is MessageOverlayContainer } ?: activity) as? MessageOverlayContainer)?.messageOverlayContainer
    ?: requireView()

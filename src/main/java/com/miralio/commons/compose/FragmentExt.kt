/*
 * Wraps composable content in a ComposeView so that a Fragment can return it as its view.
 */
package com.miralio.commons.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment

fun Fragment.composed(content: @Composable () -> Unit): ComposeView {
    // requireContext() throws if the fragment is not attached, so call this from onCreateView or
    // later.
    return ComposeView(requireContext()).apply {
        // Disposes the composition when the view tree's lifecycle owner is destroyed.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent(content)
    }
}

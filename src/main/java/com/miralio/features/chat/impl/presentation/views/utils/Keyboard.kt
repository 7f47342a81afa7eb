/*
 * Clears focus and hides the soft keyboard once, when this composable first enters composition, so
 * callers just include it in the tree.
 */
package com.miralio.features.chat.impl.presentation.views.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController

@Composable
fun hideKeyboardAndClearFocus() {
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    // The constant key runs the effect once per entry into composition; the keyboard controller
    // may be absent, so hiding is skipped then.
    LaunchedEffect(true) {
        focusManager.clearFocus(force = true)
        keyboardController?.hide()
    }
}

/*
 * Registers back-press handlers that are tied to a fragment's view lifecycle. The DialogFragment
 * versions use the dialog's own dispatcher when it has one, and fall back to the activity's
 * dispatcher otherwise.
 */
package com.miralio.features.performance.impl.presentation.common.views.utils

import androidx.activity.ComponentDialog
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

fun DialogFragment.setOnBackPressed(action: (OnBackPressedCallback) -> Unit): OnBackPressedCallback {
    val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            action(this)
        }
    }
    // Uses viewLifecycleOwner, so it must be called while the fragment has a view. The callback is
    // removed when that view is destroyed.
    onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    return callback
}

fun Fragment.setOnBackPressed(action: (OnBackPressedCallback) -> Unit): OnBackPressedCallback {
    val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            action(this)
        }
    }
    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    return callback
}

/**
 * Runs the action, then disables this callback and dispatches back again, so the next handler or
 * the default behavior takes the press. Without disabling first, the dispatch would land back in
 * this same callback.
 */
fun DialogFragment.doOnBackPressed(action: (OnBackPressedCallback) -> Unit) {
    setOnBackPressed {
        action(it)
        it.isEnabled = false
        onBackPressedDispatcher.onBackPressed()
    }
}

/**
 * Gives the activity's dispatcher when the dialog is null or is not a ComponentDialog.
 */
val DialogFragment.onBackPressedDispatcher: OnBackPressedDispatcher
    get() = (dialog as? ComponentDialog)?.onBackPressedDispatcher ?: requireActivity().onBackPressedDispatcher

/*
 * Forwards dialog button clicks to optional callbacks given at construction, and a null callback
 * makes that button's click do nothing.
 */
package com.salesforce.android.smi.ui.internal.dialog

/**
 * Default implementation of [DialogViewModel]
 */
class DefaultDialogViewModel(
    private val positiveClick: (() -> Unit)? = null,
    private val negativeClick: (() -> Unit)? = null
) : DialogViewModel {

    override fun onNegativeButtonClick() {
        negativeClick?.invoke()
    }

    override fun onPositiveButtonClick() {
        positiveClick?.invoke()
    }
}

/*
 * Adapts a no-argument callback to a View click listener, ignoring the clicked view.
 */
package com.miralio.performance.presentation.account.views.adapters

import android.view.View

internal class OnSelectClickListener(
    private val onSelect: () -> Unit
) : View.OnClickListener {

    override fun onClick(view: View) {
        onSelect()
    }
}
